// Stand-in for Minecraft: counts the particles sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class ServerLevel {
    public final List<Entity> entities = new ArrayList<>();
    public final Map<Object, Integer> particlesSent = new HashMap<>();

    public RegistryAccess registryAccess() {
        return new RegistryAccess();
    }

    public DamageSources damageSources() {
        return new DamageSources();
    }

    public List<Entity> getEntities(Entity except, AABB box) {
        return entities.stream()
                .filter(entity -> entity != except && box.contains(entity.getX(), entity.getY(), entity.getZ()))
                .toList();
    }

    public void sendParticles(Object particle, double x, double y, double z, int count,
                              double xDist, double yDist, double zDist, double speed) {
        particlesSent.merge(particle, count, Integer::sum);
    }

    /**
     * Plays nothing, while Minecraft broadcasts the sound.
     */
    public void playSound(Entity except, double x, double y, double z, Object sound, SoundSource source,
                          float volume, float pitch) {
    }
}
