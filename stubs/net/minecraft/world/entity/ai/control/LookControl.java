// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.LookControl: turns a mob's head; the plain one has
// nothing to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob mob;

    public LookControl(Mob pMob) {
        this.mob = pMob;
    }

    public void m_8128_() {
    }
}
