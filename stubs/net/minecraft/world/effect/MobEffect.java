// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public abstract class MobEffect {
    /**
     * Discards the category and colour, which Minecraft stores.
     */
    protected MobEffect(MobEffectCategory category, int color) {
    }

    public abstract boolean shouldApplyEffectTickThisTick(int duration, int amplifier);

    public abstract boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier);
}
