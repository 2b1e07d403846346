// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final ServerLevel level;
    /**
     * These are final, so delta movement never moves the entity here.
     */
    private final double x, y, z;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    public boolean hurtMarked;
    public int tickCount;

    protected Entity(ServerLevel level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        level.entities.add(this);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    /**
     * Returns the same size for every entity, while Minecraft uses the entity type's size.
     */
    public float getBbWidth() {
        return 0.6f;
    }

    public float getBbHeight() {
        return 1.8f;
    }

    public final boolean hurt(DamageSource source, float amount) {
        return hurtServer(level, source, amount);
    }

    public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);
}
