/*
 * Defines a client-side blood drop particle and the provider that builds one for each request. The
 * provider passes the position and velocity through unchanged and picks a sprite from its set with
 * the given random source. The constructor then sets the fall strength, lifespan and tint, and
 * getLayer has the drop drawn as opaque.
 */
package com.nortevel.bleedingslash.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

/** A drop of blood: a dark red quad that falls and lives a short while. */
public class BloodParticle extends SingleQuadParticle {

    protected BloodParticle(ClientLevel level, double x, double y, double z,
                            double xd, double yd, double zd, TextureAtlasSprite sprite) {
        super(level, x, y, z, xd, yd, zd, sprite);
        // Scales the downward pull applied each tick, so the drop falls instead of floating.
        this.gravity = 0.8f;
        // Counted in ticks, so the drop lasts one second at twenty ticks per second.
        this.lifetime = 20;
        this.setColor(0.55f, 0.0f, 0.0f); // dark red
    }

    @Override
    protected Layer getLayer() {
        return Layer.OPAQUE;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                       double xd, double yd, double zd, RandomSource random) {
            return new BloodParticle(level, x, y, z, xd, yd, zd, sprites.get(random));
        }
    }
}
