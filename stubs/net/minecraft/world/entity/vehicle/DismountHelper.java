// Stand-in for Minecraft's net.minecraft.world.entity.vehicle.DismountHelper: where a passenger can get off.
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class DismountHelper {
    /** The eight blocks around a vehicle facing pDirection as x and z offsets: its sides first, then behind, ahead
     * and the corners. */
    public static int[][] m_38467_(Direction pDirection) {
        Direction right = pDirection.getClockWise();
        Direction left = right.getClockWise().getClockWise();
        int fx = pDirection.getStepX();
        int fz = pDirection.getStepZ();
        int rx = right.getStepX();
        int rz = right.getStepZ();
        return new int[][]{{rx, rz}, {left.getStepX(), left.getStepZ()}, {-fx, -fz}, {fx, fz},
                {rx - fx, rz - fz}, {-rx - fx, -rz - fz}, {rx + fx, rz + fz}, {-rx + fx, -rz + fz}};
    }

    /** A floor height from Level.m_45573_ that stands on something and leaves the block free. */
    public static boolean m_38439_(double pFloorHeight) {
        return !Double.isInfinite(pFloorHeight) && pFloorHeight < 1.0D;
    }

    public static boolean m_38456_(Level pLevel, LivingEntity pPassenger, AABB pBox) {
        return pLevel.noCollision(pBox);
    }
}
