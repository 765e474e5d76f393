// Stand-in for Forge: holds only what this project calls.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

/** The game's own entries are not listed here: each id gets its entry the first time it is asked for. */
public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();
    private final Function<ResourceLocation, V> factory;

    IForgeRegistry(Function<ResourceLocation, V> factory) {
        this.factory = factory;
    }

    public V getValue(ResourceLocation key) {
        return values.computeIfAbsent(key, id -> {
            V value = factory.apply(id);
            keys.put(value, id);
            return value;
        });
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }
}
