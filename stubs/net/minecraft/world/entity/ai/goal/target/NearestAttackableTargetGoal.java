// Stand-in for Minecraft's NearestAttackableTargetGoal: vanilla targeting that the stand-in does not rebuild, so it never starts.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Class<T> targetType;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.targetType = targetType;
    }

    public Class<T> targetType() {
        return targetType;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
