// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector: runs a mob's goals, lower priority
// numbers first, every second tick: a running goal stops when it can't continue, else ticks; an idle one starts when
// it can be used.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();
    private int tickCount;

    public void m_25352_(int pPriority, Goal pGoal) {
        int index = 0;
        while (index < this.priorities.size() && this.priorities.get(index) <= pPriority) {
            index++;
        }
        this.goals.add(index, pGoal);
        this.priorities.add(index, pPriority);
    }

    public void tick() {
        if (this.tickCount++ % 2 != 0) {
            return;
        }
        for (Goal goal : this.goals) {
            if (this.running.contains(goal)) {
                if (goal.m_8045_()) {
                    goal.m_8037_();
                } else {
                    this.running.remove(goal);
                    goal.m_8041_();
                }
            } else if (goal.m_8036_()) {
                this.running.add(goal);
                goal.m_8056_();
                goal.m_8037_();
            }
        }
    }
}
