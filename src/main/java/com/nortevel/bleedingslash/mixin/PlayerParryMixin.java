/*
 * Lets a player holding a parry-enchanted sword in the main hand cancel a hit and strike back. The
 * handler runs before Player.hurtServer. When the sword, a positive enchantment level, a living
 * direct attacker and a swing at most 3 ticks old all line up, it cancels the hit and deals
 * counter damage to the attacker. It then plays sounds and bursts particles between the two.
 */
package com.nortevel.bleedingslash.mixin;

import com.nortevel.bleedingslash.BleedingSlash;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerParryMixin {

    /**
     * Resolved against the server's enchantment registry on each hit; if no entry exists, the
     * handler returns and damage proceeds normally.
     */
    @Unique
    private static final ResourceKey<Enchantment> PARRY_KEY =
            ResourceKey.create(Registries.ENCHANTMENT,
                    Identifier.fromNamespaceAndPath(BleedingSlash.MOD_ID, "parry"));

    // 반격 중에는 패링하지 않음
    @Unique
    private static boolean bleedingslash$countering;

    @Inject(method = "hurtServer", at = @At("HEAD"), cancellable = true)
    private void bleedingslash$onHurt(ServerLevel serverLevel, DamageSource source,
                                      float amount, CallbackInfoReturnable<Boolean> cir) {
        // The flag is static and shared by every player. While a counter is being dealt, a
        // parrying attacker's own handler returns here, so the counter cannot be parried back in a
        // loop.
        if (bleedingslash$countering) return;
        Player player = (Player)(Object)this;
        ItemStack weapon = player.getMainHandItem();
        if (!weapon.is(ItemTags.SWORDS)) return;

        Holder<Enchantment> parryHolder = serverLevel.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT)
                .get(PARRY_KEY).orElse(null);
        if (parryHolder == null) return;

        int level = weapon.getEnchantments().getLevel(parryHolder);
        if (level <= 0) return;

        // Only the direct entity counts, so a projectile's hit is not parried, because the
        // projectile itself is not a LivingEntity.
        Entity attacker = source.getDirectEntity();
        if (!(attacker instanceof LivingEntity livingAttacker)) return;

        // 패링 판정: 스윙이 시작된 직후 3틱 이내여야 함
        if (!player.swinging || player.swingTime > 3) return;

        // With cancellable set, returning false ends hurtServer here, so the player takes no
        // damage from this hit.
        cir.setReturnValue(false);

        // 반격 피해: 들어오는 공격 면역 후 즉시 반격
        float baseDamage = (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE);
        // Example: attack damage 7 gives 7 × 1.5 + 2 = 12.5 counter damage.
        float counterDamage = baseDamage * 1.5f + 2.0f;
        bleedingslash$countering = true;
        livingAttacker.hurt(serverLevel.damageSources().playerAttack(player), counterDamage);
        // Cleared right after the counter so the next incoming hit can be parried again.
        bleedingslash$countering = false;

        // 강렬한 성공 피드백 사운드
        serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.SHIELD_BLOCK, SoundSource.PLAYERS, 1.2f, 1.4f);
        serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.ANVIL_LAND, SoundSource.PLAYERS, 0.3f, 2.0f);

        // 패링 성공 파티클 — 플레이어와 공격자 사이 중간에서 폭발
        double midX = (player.getX() + livingAttacker.getX()) / 2.0;
        // Raised one block above the average feet height; with both at y 64, the burst appears at
        // 65.
        double midY = (player.getY() + livingAttacker.getY()) / 2.0 + 1.0;
        double midZ = (player.getZ() + livingAttacker.getZ()) / 2.0;
        serverLevel.sendParticles(ParticleTypes.CRIT,          midX, midY, midZ, 25, 0.3, 0.3, 0.3, 0.5);
        serverLevel.sendParticles(ParticleTypes.ENCHANTED_HIT, midX, midY, midZ, 15, 0.2, 0.2, 0.2, 0.3);
        serverLevel.sendParticles(ParticleTypes.ELECTRIC_SPARK, midX, midY, midZ, 10, 0.15, 0.15, 0.15, 0.2);
    }
}
