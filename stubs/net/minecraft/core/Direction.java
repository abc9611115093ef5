// Stand-in for Minecraft's net.minecraft.core.Direction: the six block faces.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(int pStepX, int pStepY, int pStepZ) {
        this.stepX = pStepX;
        this.stepY = pStepY;
        this.stepZ = pStepZ;
    }

    /** The horizontal direction faced at a yaw: 0 is south, 90 west, 180 north, 270 east. */
    public static Direction fromYRot(double pYRot) {
        return new Direction[]{SOUTH, WEST, NORTH, EAST}[(int) Math.floor(pYRot / 90.0D + 0.5D) & 3];
    }

    public Axis m_122434_() {
        return this.stepX != 0 ? Axis.X : this.stepY != 0 ? Axis.Y : Axis.Z;
    }

    public int getStepX() {
        return this.stepX;
    }

    public int getStepZ() {
        return this.stepZ;
    }

    /** The horizontal direction a quarter turn clockwise seen from above. */
    public Direction getClockWise() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> this;
        };
    }

    public enum Axis {
        X,
        Y,
        Z
    }
}
