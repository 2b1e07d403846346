// Stand-in for the game and Fabric Loader: starts the mod and ticks its one level.
package net.minecraft.server;

import com.nortevel.bleedingslash.BleedingSlash;
import com.nortevel.bleedingslash.BleedingSlashClient;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel();

    public MinecraftServer() {
        new BleedingSlash().onInitialize();
        new BleedingSlashClient().onInitializeClient();
    }

    public void tick() {
        level.entities.forEach(entity -> entity.tickCount++);
        ServerTickEvents.END_SERVER_TICK.handlers.forEach(handler -> handler.onEndTick(this));
    }

    /** Ticks with the effect on the entity for that many ticks, as /effect puts it. */
    public void applyEffect(LivingEntity entity, Holder<MobEffect> effect, int amplifier, int duration) {
        for (int remaining = duration; remaining > 0; remaining--) {
            tick();
            if (effect.value().shouldApplyEffectTickThisTick(remaining, amplifier)) {
                // The result is ignored here, while in Minecraft a false return ends the effect.
                effect.value().applyEffectTick(level, entity, amplifier);
            }
        }
    }

    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        LivingEntity mob = new LivingEntity(server.level, 0, 64, 0);
        server.applyEffect(mob, BleedingSlash.BLEEDING_EFFECT, 0, 40);
        server.applyEffect(mob, BleedingSlash.SOULFIRE_EFFECT, 0, 40);
        System.out.println("After 40 ticks of Bleeding and 40 of Soulfire: health " + mob.health
                + ", blood particles " + server.level.particlesSent.get(BleedingSlash.BLOOD_PARTICLE)
                + ", soul fire flames " + server.level.particlesSent.get(ParticleTypes.SOUL_FIRE_FLAME));
    }
}
