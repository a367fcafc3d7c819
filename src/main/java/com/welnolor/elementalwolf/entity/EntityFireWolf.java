/*
 * Defines a fire wolf: a wolf subclass that ignores the three fire and lava damage types it
 * checks, and whose landed bites set a dry target burning or, if the target is in water, deal
 * extra damage and push it away with particles. Its stat values are kept in two places, the
 * attribute builder and reapplyCustomStats. The constructor and tame changes call
 * reapplyCustomStats to restore them. On its first death to a player on the server it spawns a
 * full-health copy tamed to that player and ends that player's arena. The saved hasRevived flag
 * limits this to once.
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

public class EntityFireWolf extends Wolf implements IElementalWolf {

    @Override
    public String getElementType() {
        return "FIRE";
    }
    /**
     * Set on a wolf that has spawned its replacement and on the replacement itself, so each wolf
     * revives at most once; persisted by the save and load overrides at the end.
     */
    private boolean hasRevived = false;

    public EntityFireWolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);

        // Set stats AFTER super constructor
        reapplyCustomStats();
    }

    /**
     * These values must match reapplyCustomStats, which rewrites the same five bases whenever it
     * runs; changing only one place lets the other overwrite it.
     */
    public static AttributeSupplier.Builder m_30425_() {
        return Wolf.m_30425_()
                .m_22268_(Attributes.f_22276_, 60.0)
                .m_22268_(Attributes.f_22281_, 9.5)
                .m_22268_(Attributes.f_22279_, 0.47)
                .m_22268_(Attributes.f_22284_, 12.0)
                .m_22268_(Attributes.f_22278_, 0.4);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Block food interaction by canceling only for specific food items
        if (stack.m_150930_(Items.f_42500_)) {
            // Returning FAIL before the parent call means the parent never handles this one item;
            // every other item, bones included, falls through.
            return InteractionResult.FAIL;
        }

        // Allow other interactions like taming with bones, etc.
        return super.m_6071_(player, hand);
    }

    @Override
    protected void m_8099_() {
        // The parent's goals are registered first so the panic goal exists to be filtered out; the
        // filter checks the goal wrapped inside each priority entry.
        super.m_8099_();

        // Remove default panic goal
        this.f_21345_.m_148105_().removeIf(goal -> goal.m_26015_() instanceof PanicGoal);

        // Add custom behaviors

        this.f_21345_.m_25352_(6, new Excavacion(this));
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);

        if (hit && target instanceof LivingEntity livingTarget) {
            Level level = livingTarget.m_9236_();

            if (!level.f_46443_) {
                // Water decides the branch: a wet target takes 4 extra damage and a push, a dry
                // one is set burning instead, never both.
                if (livingTarget.m_20069_()) {
                    // Deal extra damage when the target is in water
                    DamageSource steamDamage = level.m_269111_().m_269425_();
                    livingTarget.f_19802_ = 0; // past the hurt cooldown the bite just started
                    livingTarget.m_6469_(steamDamage, 4.0F);

                    // Apply stronger knockback to launch out of water
                    double deltaX = livingTarget.m_20185_() - this.m_20185_();
                    double deltaZ = livingTarget.m_20189_() - this.m_20189_();

                    // Only the horizontal direction from wolf to target counts: a wolf at x 0, z 0
                    // and a target at x 3, z 4 give distance 5, so the added motion is 0.3
                    // sideways, 0.3 up and 0.4 forward.
                    double distance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
                    // A target directly above or below the wolf gives distance 0, and the push is
                    // skipped rather than dividing by zero.
                    if (distance > 0) {
                        double knockbackStrength = 0.5; // Tune this if needed
                        livingTarget.m_5997_(
                                deltaX / distance * knockbackStrength,
                                0.3, // Vertical launch
                                deltaZ / distance * knockbackStrength
                        );
                    }
                } else {
                    livingTarget.m_7311_(100); // Normal fire stack if not wet
                }
            }

            // Particle effect if target is in water (sent by the server to the clients)
            if (level instanceof ServerLevel serverLevel && livingTarget.m_20069_()) {
                // Water is checked again after the damage and push, so particles appear only if
                // the target is still in water; only a server level sends them to clients.
                for (int i = 0; i < 10; ++i) {
                    double offsetX = (this.f_19796_.m_188500_() - 0.5) * 0.5;
                    double offsetY = this.f_19796_.m_188500_() * 0.5;
                    double offsetZ = (this.f_19796_.m_188500_() - 0.5) * 0.5;
                    // A count of 0 sends one particle at exactly the computed point and uses the
                    // spread values as motion, here all zero, so each particle stays still within
                    // a quarter block of the target's centre line.
                    serverLevel.m_8767_(
                            ParticleTypes.f_123796_,
                            livingTarget.m_20185_() + offsetX,
                            livingTarget.m_20186_() + 0.5 + offsetY,
                            livingTarget.m_20189_() + offsetZ,
                            0, 0.0, 0.0, 0.0, 0.0
                    );
                }
            }
        }

        return hit;
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        // Check for fire/lava damage using proper damage type tags
        if (damageSource.m_276093_(DamageTypes.f_268468_) || // on fire
                damageSource.m_276093_(DamageTypes.f_268631_) || // in fire
                damageSource.m_276093_(DamageTypes.f_268546_)) { // lava
            // Returning false drops the hit entirely for these three types; every other source
            // reaches the parent unchanged.
            return false; // Resist fire damage
        }

        return super.m_6469_(damageSource, amount);
    }

    @Override
    public void m_7105_(boolean tamed) {
        // The parent's tame handling runs first and may reset attribute bases, so the custom
        // values are written after it.
        super.m_7105_(tamed);

        // Reapply custom stats when tamed status changes
        this.reapplyCustomStats();
    }

    /**
     * Each attribute that exists gets the builder's value as its base; current health is then
     * lowered to the new maximum if it is above it, and is never raised.
     */
    private void reapplyCustomStats() {
        if (this.m_21051_(Attributes.f_22276_) != null) {
            this.m_21051_(Attributes.f_22276_).m_22100_(60.0);
        }

        if (this.m_21051_(Attributes.f_22281_) != null) {
            this.m_21051_(Attributes.f_22281_).m_22100_(9.5);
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

    private void ensureFireWolfStats() {
        if (this.m_21051_(Attributes.f_22276_).m_22115_() != 40.0) {
            this.reapplyCustomStats();
        }
    }

    // Override water breathing method to make the wolf able to breathe underwater
    public boolean m_5825_() {
        return true; // Fire wolves can breathe underwater
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        super.m_6667_(damageSource);

        // Revival runs only on the server and only once, because both this wolf and the copy have
        // hasRevived set before the copy is added.
        if (!this.m_9236_().f_46443_ && !hasRevived) {
            Entity killer = damageSource.m_7639_();
            if (killer instanceof Player player) {
                hasRevived = true;

                EntityFireWolf newWolf = new EntityFireWolf(ModEntities.FIRE_WOLF.get(), this.m_9236_());
                newWolf.hasRevived = true;

                newWolf.m_7678_(
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        this.m_146908_(), this.m_146909_()
                );

                // The copy is tamed to the killer with the killer's UUID as owner, healed to its
                // maximum and marked persistent before it is added to the world.
                newWolf.m_21828_(player);
                newWolf.m_21816_(player.m_20148_());
                newWolf.m_21153_(newWolf.m_21233_());
                newWolf.m_21530_();

                this.m_9236_().m_7967_(newWolf);

                // End elemental arena challenge since original wolf was tamed
                ElementalArenaManager.endArena(player);
            }
        }
    }


    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // A missing key reads back as false, so a wolf saved without this tag can still revive
        // once.
        compound.m_128379_("HasRevived", hasRevived);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        hasRevived = compound.m_128471_("HasRevived");
    }
}
