// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.MoveControl: steers a mob each AI step; the plain one
// has no path to follow and leaves the mob as it is.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob mob;

    public MoveControl(Mob pMob) {
        this.mob = pMob;
    }

    public void m_8126_() {
    }
}
