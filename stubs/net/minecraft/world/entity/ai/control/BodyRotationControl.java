// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.BodyRotationControl: turns a mob's body to its yaw.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class BodyRotationControl {
    private final Mob mob;

    public BodyRotationControl(Mob pMob) {
        this.mob = pMob;
    }

    public void m_8121_() {
        this.mob.f_20883_ = this.mob.m_146908_();
    }
}
