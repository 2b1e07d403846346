// Stand-in for Minecraft: a vanilla particle is its name.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String CRIT = "crit";
    public static final String ENCHANTED_HIT = "enchanted_hit";
    public static final String ELECTRIC_SPARK = "electric_spark";
    public static final String SOUL_FIRE_FLAME = "soul_fire_flame";
    public static final String SOUL = "soul";
    public static final String PORTAL = "portal";
    public static final String REVERSE_PORTAL = "reverse_portal";
}
