// Stand-in for Minecraft: health, no item or attribute.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    public float health = 20.0f;
    public boolean swinging;
    public int swingTime;

    public LivingEntity(ServerLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public ItemStack getMainHandItem() {
        return new ItemStack();
    }

    public double getAttributeValue(String attribute) {
        return 0.0;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Subtracts the full amount with no armour, invulnerability pause or death, unlike
        // Minecraft.
        health -= amount;
        return true;
    }
}
