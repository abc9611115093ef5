// Stand-in for Minecraft's net.minecraft.world.level.material.FluidState: the flat stand-in world has no fluids.
package net.minecraft.world.level.material;

public class FluidState {
    public static final FluidState EMPTY = new FluidState();

    public boolean isEmpty() {
        return this == EMPTY;
    }
}
