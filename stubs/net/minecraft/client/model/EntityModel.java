// Stand-in for Minecraft's net.minecraft.client.model.EntityModel: a model posed from an entity every frame.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    public float attackTime;
    public boolean riding;
    public boolean young = true;

    public abstract void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch);

    public void m_6839_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick) {
    }

    public void m_102624_(EntityModel<T> pModel) {
        pModel.attackTime = this.attackTime;
        pModel.riding = this.riding;
        pModel.young = this.young;
    }
}
