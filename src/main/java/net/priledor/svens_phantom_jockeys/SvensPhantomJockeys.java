/*
 * Entry point for the mod id svens_phantom_jockeys: it fetches the mod event bus and hands it
 * first to the item registrations, then to the entity registrations.
 */
package net.priledor.svens_phantom_jockeys;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.priledor.svens_phantom_jockeys.entity.ModEntities;
import net.priledor.svens_phantom_jockeys.item.ModItems;

@Mod("svens_phantom_jockeys")
public class SvensPhantomJockeys {
    public SvensPhantomJockeys() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
    }
}
