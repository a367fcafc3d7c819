// Stand-in for Minecraft's MeleeAttackGoal: the mob walks straight at its live target and bites it once every 20 ticks when in reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MeleeAttackGoal extends Goal {
    private final Mob mob;
    private int ticksUntilNextAttack;

    /**
     * The speed modifier and the sight flag are ignored, so each step uses the plain movement
     * speed.
     */
    public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && !target.m_213877_() && target.m_21223_() > 0.0f;
    }

    @Override
    public void m_8056_() {
        ticksUntilNextAttack = 0;
    }

    /** A step toward the target at the mob's movement speed; within reach, a bite once the last is 20 ticks old. */
    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        double reach = mob.m_20205_() + target.m_20205_();
        if (mob.m_20280_(target) > reach * reach) {
            double dx = target.m_20185_() - mob.m_20185_();
            double dz = target.m_20189_() - mob.m_20189_();
            double distance = Math.sqrt(dx * dx + dz * dz);
            double step = distance == 0.0 ? 0.0 : Math.min(mob.m_21051_(Attributes.f_22279_).m_22115_(), distance) / distance;
            mob.m_6027_(mob.m_20185_() + dx * step, mob.m_20186_(), mob.m_20189_() + dz * step);
        } else if (ticksUntilNextAttack == 0) {
            ticksUntilNextAttack = 20;
            mob.m_7327_(target);
        }
    }
}
