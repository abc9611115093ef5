// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister: collects a mod's entries and registers them in the registry step.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> pRegistry, String pModid) {
        this.registry = pRegistry;
        this.modid = pModid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> pRegistry, String pModid) {
        return new DeferredRegister<>(pRegistry, pModid);
    }

    public <I extends T> RegistryObject<I> register(String pName, Supplier<? extends I> pSupplier) {
        ResourceLocation id = new ResourceLocation(this.modid, pName);
        // A repeated name silently replaces the earlier supplier; Forge throws on a duplicate
        // registration.
        this.entries.put(id, pSupplier);
        return new RegistryObject<>(id, this.registry);
    }

    /**
     * Attaches this register to the mod bus: each registry step for its registry builds every entry anew.
     */
    public void register(IEventBus pBus) {
        // This may attach to buses repeatedly; Forge throws when a register is attached to more
        // than one bus.
        pBus.register(new EventDispatcher());
    }

    public class EventDispatcher {
        @SubscribeEvent
        public void handleEvent(RegisterEvent pEvent) {
            if (pEvent.getForgeRegistry() == DeferredRegister.this.registry) {
                DeferredRegister.this.entries.forEach((id, supplier) -> DeferredRegister.this.registry.register(id, supplier.get()));
            }
        }
    }
}
