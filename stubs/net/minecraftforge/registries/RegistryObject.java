// Stand-in for Forge's net.minecraftforge.registries.RegistryObject: a registry entry looked up by id when asked.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final IForgeRegistry<?> registry;

    RegistryObject(ResourceLocation pId, IForgeRegistry<?> pRegistry) {
        this.id = pId;
        this.registry = pRegistry;
    }

    /**
     * Throws until the registry step has registered this id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object value = this.registry.getValue(this.id);
        if (value == null) {
            throw new NullPointerException("Registry object " + this.id + " is not registered yet");
        }
        return (T) value;
    }

    public ResourceLocation getId() {
        return this.id;
    }
}
