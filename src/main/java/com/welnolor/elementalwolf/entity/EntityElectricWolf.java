package com.welnolor.elementalwolf.entity;

import com.welnolor.elementalwolf.arena.ElementalArenaManager;
import com.welnolor.elementalwolf.goals.Excavacion;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Wolf subtype with fixed stats, lightning-flavoured hits, immunity to two damage types and a
 * one-time respawn as a tamed copy when a player kills it.
 */
public class EntityElectricWolf extends Wolf implements IElementalWolf {

    @Override
    public String getElementType() {
        return "ELECTRIC";
    }
    /**
     * Set once the revive has happened, on both the dying wolf and its replacement, so the
     * replacement never revives again; saved under "HasRevived".
     */
    private boolean hasRevived = false;

    /**
     * Stats are pushed onto the live attribute instances here, not only through the builder, so a
     * new wolf starts at 60 max health even if the base wolf setup changed it.
     */
    public EntityElectricWolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);

        // Ensure stats are properly applied after creation
        this.reapplyCustomStats();
    }
    /**
     * Holding the item checked below cancels the interaction outright; any other item goes to the
     * normal wolf handling.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Block food interaction by canceling only for specific food items
        if (stack.m_150930_(Items.f_42500_)) {
            return InteractionResult.FAIL;
        }

        // Allow other interactions like taming with bones, etc.
        return super.m_6071_(player, hand);
    }
    /**
     * Runs after the wolf's own goals are registered, so the panic goal can be found and removed
     * before the digging goal is added at priority 6.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Remove default panic goal
        this.f_21345_.m_148105_().removeIf(goal -> goal.m_26015_() instanceof PanicGoal);

        // Add custom behaviors
        this.f_21345_.m_25352_(6, new Excavacion(this));
    }

    /**
     * Builds on the wolf defaults; these four values must match reapplyCustomStats, because the
     * per-tick check compares max health against 60.0.
     */
    public static AttributeSupplier.Builder m_30425_() {
        return Wolf.m_30425_()
                .m_22268_(Attributes.f_22276_, 60.0)
                .m_22268_(Attributes.f_22281_, 9.5)
                .m_22268_(Attributes.f_22279_, 0.47)
                .m_22268_(Attributes.f_22284_, 12.0);
    }

    /**
     * Extra effects only follow a hit that landed on a living target, and run only on the server.
     */
    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);

        if (hit && target instanceof LivingEntity livingTarget) {
            // Apply additional effects when attacking

            // Extra electric damage on the target (server side only)
            if (!this.m_9236_().f_46443_) {
                // Damage target
                livingTarget.f_19802_ = 0; // past the hurt cooldown the bite just started
                livingTarget.m_6469_(this.m_269291_().m_269548_(), 3.0F);

                // Add Slowness effect
                livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1));

                // Continue with visual and sound effects
                // Add Lightning Visual Effect
                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                    // The bolt is snapped to the block position under the target and marked
                    // visual-only, so it adds a flash without lightning damage or fire.
                    LightningBolt lightning = EntityType.f_20465_.m_20615_(serverLevel);
                    if (lightning != null) {
                        lightning.m_20219_(Vec3.m_82528_(BlockPos.m_274561_(
                                livingTarget.m_20185_(),
                                livingTarget.m_20186_(),
                                livingTarget.m_20189_()
                        )));
                        lightning.m_20874_(true); // Cosmetic only
                        serverLevel.m_7967_(lightning);
                    }

                    // Spark particles around the target
                    for (int i = 0; i < 10; i++) {
                        // Ten calls of 4 particles each give 40 sparks per hit.
                        double particleX = livingTarget.m_20208_(0.5); // Random X within the target's width

                        // Slightly above the target's vertical center
                        double particleY = livingTarget.m_20187_() + 0.5;

                        double particleZ = livingTarget.m_20262_(0.5); // Random Z within the target's width

                        serverLevel.m_8767_(
                                ParticleTypes.f_175830_,   // Spark particle
                                particleX,                 // X position
                                particleY,                 // Y position
                                particleZ,                 // Z position
                                4,                  // Number of particles per spawn call
                                0.1, 0.1, 0.1,             // x, y, z spread
                                0.01                       // Speed
                        );
                    }
                }

                // Knockback effect
                livingTarget.m_147240_(
                        0.4, // Power of knockback
                        this.m_20185_() - livingTarget.m_20185_(),
                        this.m_20189_() - livingTarget.m_20189_()
                );

                // Add sound effect
                this.m_5496_(SoundEvents.f_12089_, 0.5f, 1.2f);
            }
        }

        return hit;
    }

    /**
     * Returning false rejects the damage completely for these two types; all other damage goes
     * through unchanged.
     */
    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        // Immune to these damage types
        if (damageSource.m_276093_(DamageTypes.f_268450_) || damageSource.m_276093_(DamageTypes.f_268515_)) {
            return false;
        }
        return super.m_6469_(damageSource, amount);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Ensure stats are properly applied each tick
        ensureElectricWolfStats();

        // With the tick counter, this spawns one client-only spark about every 6 ticks, placed up
        // to 0.3 blocks off centre on X and Z and 0.8 above the feet.
        if (this.m_9236_().f_46443_ && this.f_19797_ % 6 == 0) { // Every 6 ticks on the client side
            // Generate a random position slightly above the wolf's back/head area

            double particleX = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 0.6;
            double particleY = this.m_20186_() + 0.8;
            double particleZ = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 0.6;

            // Add a spark particle
            this.m_9236_().m_7106_(ParticleTypes.f_175830_, particleX, particleY, particleZ, 0.0, 0.01, 0.0);
        }
    }
    /**
     * Taming can reset wolf attributes in the parent class, so the custom values are written again
     * afterwards.
     */
    @Override
    public void m_7105_(boolean tamed) {
        super.m_7105_(tamed);

        // Reapply custom stats when tamed status changes
        this.reapplyCustomStats();
    }

    /**
     * Each attribute is null-checked because the entity may not have it registered; current health
     * is clamped last so it never exceeds a lowered maximum.
     */
    private void reapplyCustomStats() {
        // Re-set our custom health
        double maxHealth = 60.0;
        if (this.m_21051_(Attributes.f_22276_) != null) {
            this.m_21051_(Attributes.f_22276_).m_22100_(maxHealth);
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

        // Set current health to match max health if it's over the new max
        if (this.m_21223_() > this.m_21233_()) {
            this.m_21153_(this.m_21233_());
        }
    }

    // Called every tick to ensure stats stay set
    private void ensureElectricWolfStats() {
        // Check if max health is correct
        if (this.m_21051_(Attributes.f_22276_).m_22115_() != 60.0) {
            this.reapplyCustomStats();
        }
    }

    /**
     * Server only: the first player kill spawns a tamed, full-health copy at the same spot and
     * facing, owned by that player, and then ends the arena for that player.
     */
    @Override
    public void m_6667_(DamageSource damageSource) {
        super.m_6667_(damageSource);

        // A kill by a non-player or an environmental source gives no revive and leaves the flag
        // unset.
        if (!this.m_9236_().f_46443_ && !hasRevived) {
            Entity killer = damageSource.m_7639_();
            if (killer instanceof Player player) {
                hasRevived = true;

                EntityElectricWolf newWolf = new EntityElectricWolf(ModEntities.ELECTRIC_WOLF.get(), this.m_9236_());
                newWolf.hasRevived = true;

                newWolf.m_7678_(
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        this.m_146908_(), this.m_146909_()
                );

                newWolf.m_21828_(player);
                newWolf.m_21816_(player.m_20148_());
                newWolf.m_21153_(newWolf.m_21233_());
                // Marks the copy as persistent, so it is not despawned for distance.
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
        compound.m_128379_("HasRevived", hasRevived);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Older saves without the key read as false, so such a wolf can still revive once.
        hasRevived = compound.m_128471_("HasRevived");
    }
}
