/*
 * Defines a plant wolf: a wolf subclass whose landed bites heal it by 2 and poison the target,
 * that takes half damage from three checked damage types, and that refuses poison itself. Each
 * tick rechecks the max health base against 50, reruns reapplyCustomStats when it differs, and on
 * the client emits a particle every 40 ticks. On its first death to a player on the server it
 * spawns a tamed full-health copy. The arena end runs separately, on every death whose source
 * entity is a player.
 */
package com.welnolor.elementalwolf.entity;

import com.welnolor.elementalwolf.arena.ElementalArenaManager;
import com.welnolor.elementalwolf.goals.Excavacion;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EntityPlantWolf extends Wolf implements IElementalWolf {

    @Override
    public String getElementType() {
        return "PLANT";
    }

    /**
     * Set on a wolf that has spawned its replacement and on the replacement, so each revives at
     * most once; saved and loaded under "HasRevived".
     */
    private boolean hasRevived = false;

    public EntityPlantWolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);

        reapplyCustomStats();
    }

    /**
     * These values must match reapplyCustomStats; the tick check compares only max health with the
     * 50 here.
     */
    public static AttributeSupplier.Builder m_30425_() {
        return Wolf.m_30425_()
                .m_22268_(Attributes.f_22276_, 50.0)
                .m_22268_(Attributes.f_22281_, 7.0)
                .m_22268_(Attributes.f_22279_, 0.47)
                .m_22268_(Attributes.f_22284_, 12.0)
                .m_22268_(Attributes.f_22278_, 0.4);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Block food interaction by canceling only for specific food items
        if (stack.m_150930_(Items.f_42500_)) {
            // FAIL stops the parent from handling this one item; all others, bones included, fall
            // through.
            return InteractionResult.FAIL;
        }

        // Allow other interactions like taming with bones, etc.
        return super.m_6071_(player, hand);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Remove default panic goal
        this.f_21345_.m_148105_().removeIf(goal -> goal.m_26015_() instanceof PanicGoal);

        // Add custom behaviors
        this.f_21345_.m_25352_(6, new Excavacion(this));
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);

        // Only a bite the parent reports as landed on a living target triggers this: 2 health
        // back, then poison for 100 ticks at amplifier 1, and particles only on a server level.
        if (hit && target instanceof LivingEntity livingTarget) {
            // Apply healing effect to the wolf

            m_5634_(2.0F);

            // Apply poison effect to target
            livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1));

            // Spawn some particles for visual effect
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                for (int i = 0; i < 10; ++i) {
                    double particleX = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * this.m_20205_();
                    double particleY = this.m_20186_() + this.f_19796_.m_188500_() * this.m_20206_();
                    double particleZ = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * this.m_20205_();

                    // With a count of 0 each call sends one particle at its random point inside
                    // the wolf's box, moving along the 0, 0.1, 0 direction scaled by speed 1.0, so
                    // it drifts upward.
                    serverLevel.m_8767_(ParticleTypes.f_123748_, particleX, particleY, particleZ, 0, 0, 0.1, 0, 1.0);
                }
            }
        }

        return hit;
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        // Take half damage from these damage types
        if (damageSource.m_276093_(DamageTypes.f_268671_) || // Wither effect
                damageSource.m_276093_(DamageTypes.f_268515_) || // Magic damage
                damageSource.m_276093_(DamageTypes.f_268566_)) { // Sweet berries
            // An 8 damage hit of these types reaches the parent as 4.
            return super.m_6469_(damageSource, amount * 0.5F);
        }

        return super.m_6469_(damageSource, amount);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Only the max health base is compared; if it is not 50, all five bases are rewritten, but
        // a change to another attribute alone goes unnoticed.
        ensurePlantWolfStats();

        // This runs only on the client, on ticks that are a multiple of 40; the particle sits at
        // 60% of the wolf's height, up to a quarter block higher or lower.
        if (this.m_9236_().f_46443_ && this.f_19797_ % 40 == 0) { // Every 40 ticks
            double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * this.m_20205_();
            double y = this.m_20186_() + this.m_20206_() * 0.6 + (this.f_19796_.m_188500_() - 0.5) * 0.5;
            double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * this.m_20205_();
            this.m_9236_().m_7106_(ParticleTypes.f_123748_, x, y, z, 0.0, 0.02, 0.0);
        }
    }
    private boolean onGroundHelper() {
        BlockState belowState = this.m_9236_().m_8055_(this.m_20183_().m_7495_());
        return this.f_19862_ || this.f_19863_ || belowState.m_60804_(this.m_9236_(), this.m_20183_().m_7495_());
    }
    @Override
    public void m_7105_(boolean tamed) {
        // The parent's tame handling runs first and may reset bases, so the custom values are
        // written after it.
        super.m_7105_(tamed);

        // Reapply custom stats when tamed status changes
        this.reapplyCustomStats();
    }

    /**
     * Missing attributes are skipped; health is only lowered to the new maximum, never raised.
     */
    private void reapplyCustomStats() {
        if (this.m_21051_(Attributes.f_22276_) != null) {
            this.m_21051_(Attributes.f_22276_).m_22100_(50.0);
        }

        if (this.m_21051_(Attributes.f_22281_) != null) {
            this.m_21051_(Attributes.f_22281_).m_22100_(7.0);
        }

        if (this.m_21051_(Attributes.f_22279_) != null) {
            this.m_21051_(Attributes.f_22279_).m_22100_(0.47);
        }

        if (this.m_21051_(Attributes.f_22284_) != null) {
            this.m_21051_(Attributes.f_22284_).m_22100_(12.0);
        }

        if (this.m_21051_(Attributes.f_22278_) != null) {
            this.m_21051_(Attributes.f_22278_).m_22100_(0.4);
        }

        if (this.m_21223_() > this.m_21233_()) {
            this.m_21153_(this.m_21233_());
        }
    }
    private void ensurePlantWolfStats() {
        if (this.m_21051_(Attributes.f_22276_).m_22115_() != 50.0) {
            this.reapplyCustomStats();
        }
    }

    @Override
    public boolean m_147207_(MobEffectInstance effectInstance, Entity source) {
        // Make the wolf immune to poison effects (but it can still use them)
        if (effectInstance.m_19544_() == MobEffects.f_19614_) {
            // Returning false means this effect is never added; other effects go to the parent,
            // and the wolf can still inflict it on targets.
            return false;
        }
        return super.m_147207_(effectInstance, source);
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        super.m_6667_(damageSource);

        if (!this.m_9236_().f_46443_ && !hasRevived) {
            // Revival runs only on the server and once, because both this wolf and the copy get
            // hasRevived before the copy is added.
            Entity killer = damageSource.m_7639_();
            if (killer instanceof Player player) {
                hasRevived = true;

                EntityPlantWolf newWolf = new EntityPlantWolf(ModEntities.PLANT_WOLF.get(), this.m_9236_());
                newWolf.hasRevived = true;

                newWolf.m_7678_(
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        this.m_146908_(), this.m_146909_()
                );

                // The copy is tamed to the killer with the killer's UUID as owner, healed to full
                // and marked persistent before it is added.
                newWolf.m_21828_(player);
                newWolf.m_21816_(player.m_20148_());
                newWolf.m_21153_(newWolf.m_21233_());
                newWolf.m_21530_();

                this.m_9236_().m_7967_(newWolf);
            }
        }
        // This check is outside the revival block, so the arena also ends when a revived wolf is
        // killed by a player.
        Entity killer = damageSource.m_7639_();
        if (killer instanceof Player player) {
            ElementalArenaManager.endArena(player);
        }
    }
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("HasRevived", hasRevived);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A missing key reads back as false, so a wolf saved without the tag can still revive
        // once.
        hasRevived = compound.m_128471_("HasRevived");
    }
}
