package com.nortevel.bleedingslash.effect;

import com.nortevel.bleedingslash.BleedingSlash;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * 출혈 효과
 *
 * 특징:
 *  - 매 5틱: 핏방울 입자 생성
 *  - 매 20틱: 출혈 피해 (기본 1 + 증폭 단계당 1)
 */
public class BleedingEffect extends MobEffect {

    public BleedingEffect() {
        super(MobEffectCategory.HARMFUL, 0x8B0000); // 짙은 빨강
    }

    /** 매 틱 효과 진행 허용 */
    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Lets applyEffectTick run every tick, so the 5- and 20-tick spacing comes from tickCount
        // below.
        return true;
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        // 핏방울 입자 (5틱 간격, 몸 주변)
        if (entity.tickCount % 5 == 0) {
            level.sendParticles(
                BleedingSlash.BLOOD_PARTICLE,
                entity.getX(), entity.getY() + entity.getBbHeight() * 0.5, entity.getZ(),
                2 + amplifier,
                entity.getBbWidth() * 0.3, entity.getBbHeight() * 0.3, entity.getBbWidth() * 0.3,
                0.05
            );
        }

        // 출혈 피해 (20틱 간격)
        if (entity.tickCount % 20 == 0) {
            // Amplifier 2 gives 3 damage per hit, so 40 ticks from a fresh entity give hits at 20
            // and 40, 6 in all.
            entity.hurt(level.damageSources().generic(), 1.0f + amplifier);
        }

        // True keeps the effect on.
        return true;
    }
}
