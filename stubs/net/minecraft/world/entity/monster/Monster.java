// Stand-in for Minecraft's Monster: a hostile mob.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Monster extends Mob {
    public Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_33035_() {
        return LivingEntity.createLivingAttributes();
    }

    /** The stand-in's monster spawn rule: a solid block to stand on. */
    public static boolean m_219013_(EntityType<? extends Monster> type, Level level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The game also requires darkness and a non-peaceful difficulty; here only the block below
        // matters.
        return level.m_8055_(pos.m_7495_()).m_60804_(level, pos.m_7495_());
    }
}
