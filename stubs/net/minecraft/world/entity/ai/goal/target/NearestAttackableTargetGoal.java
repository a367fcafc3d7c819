// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of a class within the mob's follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;

    /**
     * mustSee is ignored here, while Minecraft's goal then requires line of sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
    }

    /** Asked every tick, so the mob's target is kept the nearest; players in creative or spectator mode are not counted. */
    @Override
    public boolean m_8036_() {
        double range = mob.m_21051_(Attributes.f_22277_).m_22115_();
        LivingEntity nearest = mob.m_9236_().entities().stream()
                .filter(entity -> entity != mob && targetType.isInstance(entity)).map(LivingEntity.class::cast)
                .filter(entity -> !(entity instanceof Player player && (player.m_7500_() || player.m_5833_())))
                .filter(entity -> mob.m_20280_(entity) <= range * range)
                .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        if (nearest != null) {
            mob.m_6710_(nearest);
        }
        return nearest != null;
    }
}
