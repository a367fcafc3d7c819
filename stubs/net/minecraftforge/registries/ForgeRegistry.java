// Stand-in for Forge's ForgeRegistry: the registered values of one kind, by id.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new LinkedHashMap<>();

    public void register(ResourceLocation id, V value) {
        if (values.containsKey(id) || keys.containsKey(value)) {
            throw new IllegalStateException("Already registered: " + id);
        }
        values.put(id, value);
        keys.put(value, id);
    }

    /**
     * An unknown id gives null, not the registry default.
     */
    public V getValue(ResourceLocation id) {
        return values.get(id);
    }

    public Set<ResourceLocation> getKeys() {
        return values.keySet();
    }
}
