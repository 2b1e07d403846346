// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class SingleQuadParticle extends Particle {
    public float rCol, gCol, bCol;

    /**
     * Ignores every argument, while Minecraft stores the position, velocity and sprite.
     */
    protected SingleQuadParticle(ClientLevel level, double x, double y, double z,
                                 double xd, double yd, double zd, TextureAtlasSprite sprite) {
    }

    public void setColor(float r, float g, float b) {
        rCol = r;
        gCol = g;
        bCol = b;
    }

    protected abstract Layer getLayer();

    public enum Layer {
        OPAQUE
    }
}
