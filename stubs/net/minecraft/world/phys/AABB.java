// Stand-in for Minecraft's net.minecraft.world.phys.AABB: an axis-aligned box.
package net.minecraft.world.phys;

/**
 * Corners are sorted on construction, so either order of points gives the same box.
 */
public class AABB {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public AABB(double pX1, double pY1, double pZ1, double pX2, double pY2, double pZ2) {
        this.minX = Math.min(pX1, pX2);
        this.minY = Math.min(pY1, pY2);
        this.minZ = Math.min(pZ1, pZ2);
        this.maxX = Math.max(pX1, pX2);
        this.maxY = Math.max(pY1, pY2);
        this.maxZ = Math.max(pZ1, pZ2);
    }

    public AABB m_82377_(double pX, double pY, double pZ) {
        return new AABB(this.minX - pX, this.minY - pY, this.minZ - pZ, this.maxX + pX, this.maxY + pY, this.maxZ + pZ);
    }

    public AABB m_82400_(double pValue) {
        return this.m_82377_(pValue, pValue, pValue);
    }

    public AABB m_82383_(Vec3 pOffset) {
        return new AABB(this.minX + pOffset.f_82479_, this.minY + pOffset.f_82480_, this.minZ + pOffset.f_82481_,
                this.maxX + pOffset.f_82479_, this.maxY + pOffset.f_82480_, this.maxZ + pOffset.f_82481_);
    }

    public boolean m_82381_(AABB pOther) {
        return this.minX < pOther.maxX && this.maxX > pOther.minX && this.minY < pOther.maxY && this.maxY > pOther.minY
                && this.minZ < pOther.maxZ && this.maxZ > pOther.minZ;
    }
}
