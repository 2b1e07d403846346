// Stand-in for Minecraft.
package net.minecraft.client.particle;

public abstract class Particle {
    public float gravity;
    public int lifetime;
}
