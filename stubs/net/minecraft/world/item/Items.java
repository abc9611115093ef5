// Stand-in for Minecraft's net.minecraft.world.item.Items: the game's items that the mod names, registered under
// the minecraft namespace.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers each item at class load with the game's durabilities, but the iron armor pieces are
 * plain items, not armor.
 */
public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item f_42411_ = register("bow", new Item(new Item.Properties().m_41499_(384)));
    public static final Item f_42450_ = register("saddle", new SaddleItem(new Item.Properties()));
    public static final Item f_42468_ = register("iron_helmet", new Item(new Item.Properties().m_41499_(165)));
    public static final Item f_42469_ = register("iron_chestplate", new Item(new Item.Properties().m_41499_(240)));
    public static final Item f_42470_ = register("iron_leggings", new Item(new Item.Properties().m_41499_(225)));
    public static final Item f_42471_ = register("iron_boots", new Item(new Item.Properties().m_41499_(195)));
    public static final Item f_42685_ = register("warped_fungus_on_a_stick", new Item(new Item.Properties().m_41499_(100)));

    private static Item register(String pName, Item pItem) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(pName), pItem);
        return pItem;
    }
}
