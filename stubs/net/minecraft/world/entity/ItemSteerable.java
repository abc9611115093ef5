// Stand-in for Minecraft's net.minecraft.world.entity.ItemSteerable: an entity that an item on a stick steers.
package net.minecraft.world.entity;

public interface ItemSteerable {
    boolean m_6746_();
}
