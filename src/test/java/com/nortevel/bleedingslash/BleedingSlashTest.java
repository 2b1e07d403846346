/*
 * Checks bleeding damage and blood particles, soulfire damage and the vortex pull through a stub
 * server. Every test shares one server, so entities from earlier tests stay in its level and keep
 * ticking, and particle counts add up across tests.
 */
package com.nortevel.bleedingslash;

import static org.junit.jupiter.api.Assertions.*;

import com.nortevel.bleedingslash.particle.BloodParticle;

import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class BleedingSlashTest {
    /**
     * Built once for the class, and its constructor runs both mod initializers before any test.
     */
    static final MinecraftServer server = new MinecraftServer();

    @Test
    void bleedingHurtsEveryTwentyTicksByAmplifierAndSendsDarkRedBlood() {
        LivingEntity strong = new LivingEntity(server.level, 0, 0, 0);
        server.applyEffect(strong, BleedingSlash.BLEEDING_EFFECT, 2, 40);
        // Amplifier 2 makes each hit 1 + 2 = 3. Over 40 ticks the new entity's tickCount reaches
        // 20 and 40, so two hits take 20 down to 14.
        assertEquals(20 - 2 * 3.0f, strong.health);
        assertTrue(server.level.particlesSent.get(BleedingSlash.BLOOD_PARTICLE) > 0);
        // A null level and random work here only because the stub sprite set and particle base
        // ignore them.
        BloodParticle blood = (BloodParticle) ParticleProviderRegistry.PROVIDERS.get(BleedingSlash.BLOOD_PARTICLE)
                .createParticle(BleedingSlash.BLOOD_PARTICLE, null, 0, 0, 0, 0, 0, 0, null);
        assertTrue(blood.rCol > 0.3f && blood.rCol < 0.8f && blood.gCol == 0 && blood.bCol == 0);
    }

    @Test
    void soulfireHurtsEveryTenTicksByAmplifier() {
        LivingEntity mob = new LivingEntity(server.level, 0, 0, 0);
        server.applyEffect(mob, BleedingSlash.SOULFIRE_EFFECT, 2, 40);
        // Expects four hits of 2 over 40 ticks, which is one hit every ten ticks.
        assertEquals(20 - 4 * 2.0f, mob.health);
    }

    @Test
    void vortexPullsLivingEntitiesInItsRadiusButItsOwnerForFortyTicks() {
        Player owner = new Player(server.level, 1, 0, 0);
        LivingEntity near = new LivingEntity(server.level, 5, 0.5, 0);
        LivingEntity far = new LivingEntity(server.level, 10, 10, 0);
        VortexHandler.createVortex(server.level, 0, 0, 0, 1, owner.getUUID());
        server.tick();
        assertTrue(near.getDeltaMovement().x() < 0);
        assertEquals(new Vec3(0, 0, 0), owner.getDeltaMovement());
        assertEquals(new Vec3(0, 0, 0), far.getDeltaMovement());
        // Runs ticks 2 to 40, so the vortex has had forty ticks in all.
        for (int tick = 1; tick < 40; tick++) {
            server.tick();
        }
        Vec3 pulled = near.getDeltaMovement();
        // A 41st tick must leave the velocity as it was.
        server.tick();
        assertEquals(pulled, near.getDeltaMovement());
    }
}
