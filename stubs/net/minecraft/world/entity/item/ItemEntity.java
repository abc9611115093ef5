// Stand-in for Minecraft's net.minecraft.world.entity.item.ItemEntity: an item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * No random toss motion, pickup delay or despawn age, unlike Minecraft's.
 */
public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;

    public ItemEntity(EntityType<? extends ItemEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ItemEntity(Level pLevel, double pX, double pY, double pZ, ItemStack pItem) {
        this(EntityType.ITEM, pLevel);
        this.setPos(pX, pY, pZ);
        this.item = pItem;
    }

    public ItemStack getItem() {
        return this.item;
    }
}
