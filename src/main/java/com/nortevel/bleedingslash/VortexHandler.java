/*
 * Keeps short-lived vortexes that pull living entities toward a point. createVortex appends an
 * instance, and tick, run once per server tick from BleedingSlash, advances each one and drops
 * those that report expiry. While alive, an instance adds velocity toward its centre to living
 * entities in range except its owner, and emits particles and sound on a schedule keyed to its
 * remaining ticks.
 */
package com.nortevel.bleedingslash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VortexHandler {
    /**
     * Static state shared by all levels; entries leave only through tick.
     */
    private static final List<VortexInstance> activeVortexes = new ArrayList<>();

    public static void createVortex(ServerLevel level, double x, double y, double z, int enchantLevel, UUID ownerUUID) {
        activeVortexes.add(new VortexInstance(level, x, y, z, enchantLevel, ownerUUID));
    }

    public static void tick() {
        Iterator<VortexInstance> it = activeVortexes.iterator();
        while (it.hasNext()) {
            VortexInstance vortex = it.next();
            if (vortex.tick()) {
                // Removing through the iterator lets expired vortexes drop out mid-loop without a
                // ConcurrentModificationException.
                it.remove();
            }
        }
    }

    private static class VortexInstance {
        private final ServerLevel level;
        private final double x, y, z;
        private final int enchantLevel;
        private final UUID ownerUUID;
        private int ticksRemaining;
        private final double pullRadius;
        private final double pullStrength;

        VortexInstance(ServerLevel level, double x, double y, double z, int enchantLevel, UUID ownerUUID) {
            this.level = level;
            this.x = x;
            this.y = y;
            this.z = z;
            this.enchantLevel = enchantLevel;
            this.ownerUUID = ownerUUID;
            // The decrement comes before the expiry check, so a vortex pulls on 39 calls and
            // expires on the 40th.
            this.ticksRemaining = 40;
            this.pullRadius = 4.0 + enchantLevel * 8.0;       // Lv1=12, Lv2=20, Lv3=28
            this.pullStrength = 0.05 + enchantLevel * 0.15;   // Lv1=0.20, Lv2=0.35, Lv3=0.50
        }

        /** Returns true when the vortex has expired. */
        boolean tick() {
            ticksRemaining--;
            if (ticksRemaining <= 0) return true;

            // Pull nearby entities toward the vortex center
            AABB box = new AABB(x - pullRadius, y - pullRadius, z - pullRadius,
                                x + pullRadius, y + pullRadius, z + pullRadius);
            List<Entity> nearby = level.getEntities(null, box);

            for (Entity entity : nearby) {
                if (!(entity instanceof LivingEntity)) continue;
                if (entity instanceof Player player && player.getUUID().equals(ownerUUID)) continue;

                double dx = x - entity.getX();
                double dy = y + 0.5 - entity.getY();
                double dz = z - entity.getZ();
                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // Entities within 0.5 of the target are left alone, which keeps dist away from
                // zero in the division below. The query box is a cube, so entities in its corners
                // lie beyond pullRadius and are skipped here.
                if (dist < 0.5 || dist > pullRadius) continue;

                // Pull falls linearly to zero at the edge. At level 1 (radius 12, strength 0.20),
                // an entity 6 blocks away gains 0.2 × 0.5 = 0.1 per tick toward the centre.
                double factor = pullStrength * (1.0 - dist / pullRadius);
                Vec3 pull = new Vec3(dx / dist * factor, dy / dist * factor, dz / dist * factor);
                entity.setDeltaMovement(entity.getDeltaMovement().add(pull));
                // Flags the entity so its changed velocity is sent to clients.
                entity.hurtMarked = true;
            }

            // Particles every 2 ticks
            if (ticksRemaining % 2 == 0) {
                level.sendParticles(ParticleTypes.PORTAL,
                        x, y + 0.5, z,
                        8 + enchantLevel * 4, pullRadius * 0.3, 0.5, pullRadius * 0.3, 0.1);
                level.sendParticles(ParticleTypes.REVERSE_PORTAL,
                        x, y + 0.5, z,
                        5 + enchantLevel * 3, 0.3, 0.3, 0.3, 0.5);
            }

            // Ambient sound every 10 ticks
            if (ticksRemaining % 10 == 0) {
                // Plays at ticksRemaining 30, 20 and 10, because at 0 the method has already
                // returned.
                level.playSound(null, x, y, z,
                        SoundEvents.ENDER_EYE_DEATH, SoundSource.PLAYERS,
                        0.6f + enchantLevel * 0.2f, 0.3f + enchantLevel * 0.15f);
            }

            return false;
        }
    }
}
