// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry: a plain IForgeRegistry over two maps.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    /**
     * A key registered again (a later load of the mod) replaces its earlier value.
     */
    @Override
    public void register(ResourceLocation pKey, V pValue) {
        V old = this.values.put(pKey, pValue);
        if (old != null) {
            this.keys.remove(old);
        }
        this.keys.put(pValue, pKey);
    }

    @Override
    public V getValue(ResourceLocation pKey) {
        return this.values.get(pKey);
    }

    @Override
    public ResourceLocation getKey(V pValue) {
        return this.keys.get(pValue);
    }

    @Override
    public Collection<V> getValues() {
        return this.values.values();
    }
}
