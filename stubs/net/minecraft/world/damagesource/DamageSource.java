// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource: what hurt an entity.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    @Nullable
    private final Entity entity;

    public DamageSource(String pMsgId, @Nullable Entity pEntity) {
        this.msgId = pMsgId;
        this.entity = pEntity;
    }

    @Nullable
    public Entity getEntity() {
        return this.entity;
    }

    @Override
    public String toString() {
        // Gives the bare id; Minecraft wraps it in "DamageSource (...)".
        return this.msgId;
    }
}
