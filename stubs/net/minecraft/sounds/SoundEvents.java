// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    public static final Holder<String> SHIELD_BLOCK = new Holder<>("item.shield.block");
    public static final Holder<String> SOUL_ESCAPE = new Holder<>("particle.soul_escape");
    public static final String ANVIL_LAND = "block.anvil.land";
    public static final String ENDER_EYE_DEATH = "entity.ender_eye.death";
}
