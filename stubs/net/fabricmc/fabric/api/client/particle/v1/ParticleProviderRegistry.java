// Stand-in for Fabric API: makes providers at once.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;

public class ParticleProviderRegistry {
    public static final Map<SimpleParticleType, ParticleProvider<SimpleParticleType>> PROVIDERS = new HashMap<>();

    public static ParticleProviderRegistry getInstance() {
        return new ParticleProviderRegistry();
    }

    public void register(SimpleParticleType type, PendingParticleProvider<SimpleParticleType> provider) {
        // Builds the provider at once with blank sprites. Fabric builds it only once the particle
        // sprites load.
        PROVIDERS.put(type, provider.create(random -> new TextureAtlasSprite()));
    }

    public interface PendingParticleProvider<T> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
