// Stand-in for Minecraft's net.minecraft.world.entity.ItemBasedSteering: a steerable entity's saddle flag, kept in
// its synched data and saved as "Saddle".
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;

public class ItemBasedSteering {
    private final SynchedEntityData entityData;
    private final EntityDataAccessor<Boolean> hasSaddleAccessor;

    public ItemBasedSteering(SynchedEntityData pEntityData, EntityDataAccessor<Integer> pBoostTimeAccessor, EntityDataAccessor<Boolean> pHasSaddleAccessor) {
        this.entityData = pEntityData;
        this.hasSaddleAccessor = pHasSaddleAccessor;
    }

    /** The steering's own boost starts only through its boost(), which nothing here calls, so there is none to count. */
    public void m_274606_() {
    }

    public void m_20847_(CompoundTag pTag) {
        pTag.m_128379_("Saddle", this.m_20851_());
    }

    public void m_20852_(CompoundTag pTag) {
        this.m_20849_(pTag.m_128471_("Saddle"));
    }

    public void m_20849_(boolean pSaddled) {
        this.entityData.m_135381_(this.hasSaddleAccessor, pSaddled);
    }

    public boolean m_20851_() {
        return this.entityData.m_135370_(this.hasSaddleAccessor);
    }
}
