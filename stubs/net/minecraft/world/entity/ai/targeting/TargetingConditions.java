// Stand-in for Minecraft's net.minecraft.world.entity.ai.targeting.TargetingConditions: who a mob may target. For
// combat, dead entities, spectators and creative players are never targets; a range, when set, bounds the distance.
package net.minecraft.world.entity.ai.targeting;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
    public static final TargetingConditions f_26872_ = m_148352_();
    private double range = -1.0D;

    public static TargetingConditions m_148352_() {
        return new TargetingConditions();
    }

    public TargetingConditions m_26883_(double pRange) {
        this.range = pRange;
        return this;
    }

    public boolean test(@Nullable LivingEntity pAttacker, LivingEntity pTarget) {
        if (pAttacker == pTarget || !pTarget.m_6084_() || pTarget.m_5833_()) {
            return false;
        }
        if (pTarget instanceof Player player && player.m_7500_()) {
            return false;
        }
        return pAttacker == null || this.range < 0.0D
                || pAttacker.position().m_82531_(pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_()) <= this.range * this.range;
    }
}
