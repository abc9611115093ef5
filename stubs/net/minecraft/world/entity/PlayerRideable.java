// Stand-in for Minecraft's net.minecraft.world.entity.PlayerRideable: marks an entity that players may ride.
package net.minecraft.world.entity;

public interface PlayerRideable {
}
