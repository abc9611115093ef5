// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.Goal: one behaviour that a GoalSelector runs. The
// selector updates goals every second tick, so tick delays are halved.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public abstract boolean m_8036_();

    public boolean m_8045_() {
        return this.m_8036_();
    }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public void m_8037_() {
    }

    protected int m_183277_(int pTicks) {
        return m_186073_(pTicks);
    }

    protected static int m_186073_(int pTicks) {
        return (pTicks + 1) / 2;
    }
}
