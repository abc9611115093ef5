// Stand-in for Minecraft's net.minecraft.world.level.NaturalSpawner: where a mob may spawn.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class NaturalSpawner {
    /** Plain: a block with nothing solid in it and no fluid. */
    public static boolean m_47056_(Level pLevel, BlockPos pPos, BlockState pBlockState, FluidState pFluidState, EntityType<?> pEntityType) {
        return !pBlockState.isSolid() && pFluidState.isEmpty();
    }
}
