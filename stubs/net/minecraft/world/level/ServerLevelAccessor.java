// Stand-in for Minecraft's net.minecraft.world.level.ServerLevelAccessor: what finalizing a spawn reaches of a
// server level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor {
    ServerLevel m_6018_();

    RandomSource m_213780_();

    boolean m_7967_(Entity pEntity);

    DifficultyInstance m_6436_(BlockPos pPos);
}
