// Stand-in for Minecraft: every registry it looks up is empty.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    public <E> Registry<E> lookupOrThrow(ResourceKey<Registry<E>> key) {
        return new Registry<>();
    }
}
