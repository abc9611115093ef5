// Stand-in for Minecraft's net.minecraft.world.entity.EntityDimensions: an entity's width and height.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

/**
 * No fixed flag: Minecraft's fixed sizes skip scaling; m_20388_ always scales.
 */
public class EntityDimensions {
    public final float f_20377_;
    public final float f_20378_;

    public EntityDimensions(float pWidth, float pHeight) {
        this.f_20377_ = pWidth;
        this.f_20378_ = pHeight;
    }

    public EntityDimensions m_20388_(float pFactor) {
        return new EntityDimensions(this.f_20377_ * pFactor, this.f_20378_ * pFactor);
    }

    public AABB makeBoundingBox(double pX, double pY, double pZ) {
        double half = this.f_20377_ / 2.0F;
        return new AABB(pX - half, pY, pZ - half, pX + half, pY + this.f_20378_, pZ + half);
    }
}
