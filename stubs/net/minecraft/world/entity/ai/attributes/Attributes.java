// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final String ATTACK_DAMAGE = "attack_damage";
}
