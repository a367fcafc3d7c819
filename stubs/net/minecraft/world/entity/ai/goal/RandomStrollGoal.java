// Stand-in for Minecraft's RandomStrollGoal: vanilla AI that the stand-in does not rebuild, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomStrollGoal extends Goal {
    public RandomStrollGoal(Mob mob, double speedModifier) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
