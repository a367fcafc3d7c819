// Stand-in for Minecraft's Wolf: its goals, bone taming, and max health 20 when tamed, 8 when wild.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
        m_7105_(false);
    }

    public static AttributeSupplier.Builder m_30425_() {
        return LivingEntity.createLivingAttributes()
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22276_, 8.0)
                .m_22268_(Attributes.f_22281_, 2.0);
    }

    @Override
    protected void m_8099_() {
        // The game's wolf also adds goals for sitting, leaping, following its owner, breeding,
        // begging and picking targets; none exist here.
        f_21345_.m_25352_(1, new FloatGoal(this));
        f_21345_.m_25352_(1, new PanicGoal(this, 1.5));
        f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.0, true));
        f_21345_.m_25352_(8, new RandomStrollGoal(this, 1.0));
        f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8.0F));
        f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
    }

    /** A wild wolf is tamed by the player who gives it a bone. */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!m_21824_() && stack.m_150930_(Items.f_42500_)) {
            if (!player.m_7500_()) {
                stack.m_41774_(1);
            }
            // Here one bone always tames; in the game each bone tames with a one-in-three chance.
            m_21828_(player);
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_7105_(boolean tame) {
        super.m_7105_(tame);
        m_21051_(Attributes.f_22276_).m_22100_(tame ? 20.0 : 8.0);
    }
}
