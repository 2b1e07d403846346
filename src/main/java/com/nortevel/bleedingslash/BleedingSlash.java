/*
 * Registers the mod's content and wires its server-side tick. Static fields put the bleeding and
 * soulfire mob effects and a simple blood particle type into the built-in registries when the
 * class is initialised. onInitialize then hooks VortexHandler.tick to the end of every server
 * tick.
 */
package com.nortevel.bleedingslash;

import com.nortevel.bleedingslash.effect.BleedingEffect;
import com.nortevel.bleedingslash.effect.SoulfireEffect;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BleedingSlash implements ModInitializer {
    /**
     * Namespace for every identifier registered here and for the parry enchantment key in
     * PlayerParryMixin.
     */
    public static final String MOD_ID = "bleedingslash";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Bleeding status effect
    public static final Holder<MobEffect> BLEEDING_EFFECT = Registry.registerForHolder(
            BuiltInRegistries.MOB_EFFECT,
            Identifier.fromNamespaceAndPath(MOD_ID, "bleeding"),
            new BleedingEffect()
    );

    // Soulfire debuff
    public static final Holder<MobEffect> SOULFIRE_EFFECT = Registry.registerForHolder(
            BuiltInRegistries.MOB_EFFECT,
            Identifier.fromNamespaceAndPath(MOD_ID, "soulfire"),
            new SoulfireEffect()
    );

    // Blood particle type
    public static final SimpleParticleType BLOOD_PARTICLE = Registry.register(
            BuiltInRegistries.PARTICLE_TYPE,
            Identifier.fromNamespaceAndPath(MOD_ID, "blood"),
            FabricParticleTypes.simple()
    );

    /**
     * The tick listener ignores its server argument, so all active vortexes, whatever level they
     * hold, advance once per server tick.
     */
    @Override
    public void onInitialize() {
        // Tick active vortexes
        ServerTickEvents.END_SERVER_TICK.register(server -> VortexHandler.tick());

        LOGGER.info("BleedingSlash loaded - swords now cause bleeding!");
    }
}
