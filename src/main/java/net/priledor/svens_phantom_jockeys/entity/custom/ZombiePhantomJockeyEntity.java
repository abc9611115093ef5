/*
 * Zombie-ridden variant of the skeleton jockey that replaces spawn finalization. It anchors the
 * jockey five blocks above its block position, resets the size to 0, seats a newly made zombie on
 * it, and then finishes through the parent's finalizeSpawnForSubclasses with the spawn arguments
 * unchanged. The rider step has to follow the jockey's own placement, because the zombie copies
 * the jockey's current coordinates and yaw.
 */
package net.priledor.svens_phantom_jockeys.entity.custom;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ZombiePhantomJockeyEntity extends SkeletonPhantomJockeyEntity {

    public ZombiePhantomJockeyEntity(EntityType<? extends ZombiePhantomJockeyEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Returns the parent's stored size; there is no separate zombie size.
     */
    public int getZombiePhantomEntitySize() {
        return this.getSkeletonPhantomEntitySize();
    }

    private void spawnWithZombie(ServerLevelAccessor level, DifficultyInstance difficulty) {
        Zombie zombie = EntityType.f_20501_.m_20615_(level.m_6018_());
        // If the zombie cannot be created, the spawn goes ahead without a rider.
        if (zombie == null) return;

        // The zombie is positioned before riding and added to the level last.
        zombie.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
        zombie.m_21530_();
        zombie.m_20329_(this);
        level.m_7967_(zombie);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        this.anchorPoint = this.m_20183_().m_6630_(5);
        this.setSkeletonPhantomEntitySize(0);
        this.spawnWithZombie(pLevel, pDifficulty);
        return super.finalizeSpawnForSubclasses(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }
}
