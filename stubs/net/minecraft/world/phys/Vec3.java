// Stand-in for Minecraft's net.minecraft.world.phys.Vec3: an immutable vector of doubles.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

/**
 * A vector whose operations each return a new Vec3.
 */
public class Vec3 {
    public static final Vec3 f_82478_ = new Vec3(0.0D, 0.0D, 0.0D);
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;

    public Vec3(double pX, double pY, double pZ) {
        this.f_82479_ = pX;
        this.f_82480_ = pY;
        this.f_82481_ = pZ;
    }

    public static Vec3 m_82528_(Vec3i pPos) {
        return new Vec3(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_());
    }

    public static Vec3 m_82514_(Vec3i pPos, double pYOffset) {
        return new Vec3(pPos.m_123341_() + 0.5D, pPos.m_123342_() + pYOffset, pPos.m_123343_() + 0.5D);
    }

    public Vec3 m_82520_(double pX, double pY, double pZ) {
        return new Vec3(this.f_82479_ + pX, this.f_82480_ + pY, this.f_82481_ + pZ);
    }

    public Vec3 m_82549_(Vec3 pOther) {
        return this.m_82520_(pOther.f_82479_, pOther.f_82480_, pOther.f_82481_);
    }

    public Vec3 m_82546_(Vec3 pOther) {
        return this.m_82520_(-pOther.f_82479_, -pOther.f_82480_, -pOther.f_82481_);
    }

    public Vec3 m_82490_(double pFactor) {
        return new Vec3(this.f_82479_ * pFactor, this.f_82480_ * pFactor, this.f_82481_ * pFactor);
    }

    public double m_82531_(double pX, double pY, double pZ) {
        double dx = pX - this.f_82479_;
        double dy = pY - this.f_82480_;
        double dz = pZ - this.f_82481_;
        return dx * dx + dy * dy + dz * dz;
    }

    public double length() {
        return Math.sqrt(this.m_82531_(0.0D, 0.0D, 0.0D));
    }

    @Override
    public String toString() {
        // Unlike the game, which prints full doubles, this rounds each part to two places, so 1.0
        // shows as 1.00.
        return String.format("(%.2f, %.2f, %.2f)", this.f_82479_, this.f_82480_, this.f_82481_);
    }
}
