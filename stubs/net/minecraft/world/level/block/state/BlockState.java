// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState: here only air or a solid block.
package net.minecraft.world.level.block.state;

public class BlockState {
    public static final BlockState AIR = new BlockState(false);
    public static final BlockState STONE = new BlockState(true);
    private final boolean solid;

    private BlockState(boolean pSolid) {
        this.solid = pSolid;
    }

    public boolean isSolid() {
        return this.solid;
    }

    public boolean isAir() {
        return !this.solid;
    }
}
