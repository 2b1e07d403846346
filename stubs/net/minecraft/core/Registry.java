// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<Identifier, Holder<T>> holders = new HashMap<>();

    public static <T> Holder<T> registerForHolder(Registry<T> registry, Identifier id, T value) {
        Holder<T> holder = new Holder<>(value);
        // Silently replaces a duplicate id, where Minecraft throws.
        registry.holders.put(id, holder);
        return holder;
    }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        registerForHolder(registry, id, value);
        return value;
    }

    public Optional<Holder<T>> get(ResourceKey<T> key) {
        return Optional.ofNullable(holders.get(key.location()));
    }
}
