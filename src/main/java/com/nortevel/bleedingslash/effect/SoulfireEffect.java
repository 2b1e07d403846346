package com.nortevel.bleedingslash.effect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * 혼불 효과
 *
 * 특징:
 *  - 매 틱: 혼불 화염 입자 생성
 *  - 매 5틱: 영혼 입자 생성
 *  - 매 10틱: 소량의 화염(onFire) 피해 + 혼불 방출 사운드
 */
public class SoulfireEffect extends MobEffect {

    public SoulfireEffect() {
        super(MobEffectCategory.HARMFUL, 0x00FFFF); // 청록색 (시안)
    }

    /** 매 틱 효과 진행 허용 */
    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Returning true makes applyEffectTick run every tick. The 5- and 10-tick intervals below
        // then use the entity's own tickCount, not the effect's remaining duration.
        return true;
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        // ── 혼불 화염 입자 (매 틱, 몸 주변) ─────────────────
        int particles = 3 + (amplifier + 1) * 2;
        level.sendParticles(
            ParticleTypes.SOUL_FIRE_FLAME,
            entity.getX(), entity.getY() + entity.getBbHeight() * 0.4, entity.getZ(),
            particles,
            entity.getBbWidth() * 0.4, entity.getBbHeight() * 0.5, entity.getBbWidth() * 0.4,
            0.03
        );

        // ── 영혼 입자 (5틱 간격, 머리 위) ──────────────────
        if (entity.tickCount % 5 == 0) {
            level.sendParticles(
                ParticleTypes.SOUL,
                entity.getX(), entity.getY() + entity.getBbHeight(), entity.getZ(),
                1 + amplifier,
                entity.getBbWidth() * 0.2, 0.1, entity.getBbWidth() * 0.2,
                0.02
            );
        }

        // ── 디버프 피해 + 혼불 사운드 (10틱 간격) ─────────
        if (entity.tickCount % 10 == 0) {
            // 낮은 화염 피해 (기본 1 + 증폭 단계당 0.5)
            float damage = 1.0f + amplifier * 0.5f;
            // Amplifier 0 deals 1.0 damage and amplifier 2 deals 2.0.
            entity.hurt(level.damageSources().onFire(), damage);

            // 혼불 방출 사운드 — 증폭 단계가 높을수록 더 큼 (최대 1.2)
            float volume = Math.min(0.5f + amplifier * 0.2f, 1.2f);
            // Volume climbs 0.5, 0.7, 0.9, 1.1 for amplifiers 0 to 3 and is held at 1.2 from
            // amplifier 4.
            level.playSound(null,
                entity.getX(), entity.getY(), entity.getZ(),
                SoundEvents.SOUL_ESCAPE.value(), SoundSource.HOSTILE,
                volume,
                0.6f  // 낮은 음높이: 혼불 현상의 어두운 느낌
            );
        }

        // Returning true keeps the effect active until its duration ends.
        return true;
    }
}
