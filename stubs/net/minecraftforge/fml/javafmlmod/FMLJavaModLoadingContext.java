// Stand-in for Forge's net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext: gives the mod being constructed its mod bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus;

    public FMLJavaModLoadingContext(IEventBus pModEventBus) {
        this.modEventBus = pModEventBus;
    }

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    /**
     * Set by the loader before it constructs the mod class.
     */
    public static void set(FMLJavaModLoadingContext pContext) {
        current = pContext;
    }

    public IEventBus getModEventBus() {
        return this.modEventBus;
    }
}
