/*
 * Declares the mod's items in a DeferredRegister keyed by the mod id: one ClockOnAStick and a
 * spawn egg for each of the three jockey entity types. The entries are only created after register
 * attaches the register to the mod event bus.
 */
package net.priledor.svens_phantom_jockeys.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.priledor.svens_phantom_jockeys.entity.ModEntities;
import net.priledor.svens_phantom_jockeys.item.custom.ClockOnAStick;

public class ModItems {
    public static final DeferredRegister<Item> ITEM = DeferredRegister.create(ForgeRegistries.ITEMS, "svens_phantom_jockeys");

    public static final RegistryObject<Item> CLOCK_ON_A_STICK = ITEM.register("clock_on_a_stick",
            () -> new ClockOnAStick(new Item.Properties()));

    /**
     * Passes the RegistryObject itself rather than its value, so the entity type is looked up
     * later, not when the item is built; the three eggs share the first colour value and differ in
     * the second.
     */
    public static final RegistryObject<Item> CREEPER_PHANTOM_JOCKEY_SPAWN_EGG = ITEM.register("creeper_phantom_jockey_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.CREEPER_PHANTOM_JOCKEY, 0x3C487B, 0x0C940A, new Item.Properties()));

    public static final RegistryObject<Item> SKELETON_PHANTOM_JOCKEY_SPAWN_EGG = ITEM.register("skeleton_phantom_jockey_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SKELETON_PHANTOM_JOCKEY, 0x3C487B, 0xC1C1C1, new Item.Properties()));

    public static final RegistryObject<Item> ZOMBIE_PHANTOM_JOCKEY_SPAWN_EGG = ITEM.register("zombie_phantom_jockey_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ZOMBIE_PHANTOM_JOCKEY, 0x3C487B, 0x425538, new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEM.register(eventBus);
    }
}
