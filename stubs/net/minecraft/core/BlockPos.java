// Stand-in for Minecraft's net.minecraft.core.BlockPos: the position of one block.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int pX, int pY, int pZ) {
        super(pX, pY, pZ);
    }

    public static BlockPos containing(double pX, double pY, double pZ) {
        return new BlockPos((int) Math.floor(pX), (int) Math.floor(pY), (int) Math.floor(pZ));
    }

    /**
     * Always a new BlockPos here; Minecraft returns the same position for a zero offset.
     */
    public BlockPos m_7918_(int pDx, int pDy, int pDz) {
        return new BlockPos(this.x + pDx, this.y + pDy, this.z + pDz);
    }

    public BlockPos m_6630_(int pDistance) {
        return this.m_7918_(0, pDistance, 0);
    }

    public BlockPos m_6625_(int pDistance) {
        return this.m_7918_(0, -pDistance, 0);
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos m_122178_(int pX, int pY, int pZ) {
            this.x = pX;
            this.y = pY;
            this.z = pZ;
            return this;
        }
    }
}
