// Stand-in for Minecraft's GoalSelector: each tick stops goals that cannot go on, ticks the running ones and starts those that can.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    /**
     * Priority is kept but never read, while Minecraft uses it to settle conflicts over controls.
     */
    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    public Set<WrappedGoal> m_148105_() {
        return availableGoals;
    }

    public void tick() {
        for (WrappedGoal wrapped : new ArrayList<>(availableGoals)) {
            Goal goal = wrapped.m_26015_();
            if (wrapped.running) {
                if (goal.m_8045_()) {
                    goal.m_8037_();
                } else {
                    wrapped.running = false;
                }
            } else if (goal.m_8036_()) {
                wrapped.running = true;
                goal.m_8056_();
            }
        }
    }
}
