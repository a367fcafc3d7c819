/*
 * A wolf entity tagged with the WATER element that pins four attribute base values and blocks one
 * item from the parent interaction. It removes any PanicGoal, adds an Excavacion goal, and adds
 * two effects, knockback and particles to each hit that lands. Incoming damage of one type is
 * refused, and three other types are scaled to 70%. Each tick it re-checks the stats, heals on
 * every 40th tick when m_20070_ passes, and shows particles. On death by a player it spawns one
 * owned copy that is already flagged as revived, then ends that player's arena; the flag is saved
 * with the entity.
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

public class EntityWaterWolf extends Wolf implements IElementalWolf {

    @Override
    public String getElementType() { return "WATER"; }

    // Track whether this wolf has already revived itself (can only happen once)
    private boolean hasRevived = false;

    /**
     * Stats are written right after the parent constructor, so every instance starts with base
     * values 55, 7, 0.4 and 8, including the copy built in the revive path.
     */
    public EntityWaterWolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
        // Apply custom stats on creation
        reapplyCustomStats();
    }

    /**
     * Starts from the parent Wolf builder and overrides the same four attributes with the numbers
     * reapplyCustomStats writes. Change both places together, or ensureWaterWolfStats will keep
     * pulling the first attribute back to 55.
     */
    public static AttributeSupplier.Builder m_30425_() {
        return Wolf.m_30425_()
                .m_22268_(Attributes.f_22276_, 55.0)
                .m_22268_(Attributes.f_22281_, 7.0)
                .m_22268_(Attributes.f_22279_, 0.4)
                .m_22268_(Attributes.f_22284_, 8.0);
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);

        // BLOQUEO: No aceptar huesos para amansar
        if (itemstack.m_150930_(Items.f_42500_)) {
            // Returning FAIL before the super call means the parent interaction never runs while
            // this item is held.
            return InteractionResult.FAIL;
        }

        return super.m_6071_(pPlayer, pHand);
    }

    @Override
    protected void m_8099_() {
        // This call must come first: removeIf can only strip PanicGoal entries that the parent has
        // already registered.
        super.m_8099_();

        // REMOVE panic goal and add Excavacion goal
        this.f_21345_.m_148105_().removeIf(goal ->
                goal.m_26015_() instanceof PanicGoal
        );
        // Excavacion receives this wolf and sits at priority 6 among the remaining goals.
        this.f_21345_.m_25352_(6, new Excavacion(this));
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        boolean attacked = super.m_7327_(pEntity);
        // The extras run only when the parent reports a landed hit, the target is a LivingEntity
        // and the level's f_46443_ flag is false. The parent's result is returned unchanged either
        // way.
        if (attacked && pEntity instanceof LivingEntity target && !this.m_9236_().f_46443_) {
            // Add water effects to target
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
            // Both effects last 80 ticks; the first has amplifier 1 and the second has amplifier
            // 0.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80, 0));

            // Knockback en dirección opuesta
            double dx = this.m_20185_() - target.m_20185_();
            double dz = this.m_20189_() - target.m_20189_();
            // The direction is measured from the target toward the wolf. Example: wolf at x=10 and
            // target at x=12 gives dx = -2 and dz = 0, passed with strength 0.35.
            target.m_147240_(0.35, dx, dz);

            // Water particles around the target
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                for (int i = 0; i < 10; i++) {
                    // Each of the ten particles gets its own draws from f_19796_. A draw of 0.8
                    // shifts x by 0.3 from the target, and on y lifts it 0.5 + 0.24 = 0.74 above
                    // the target.
                    double x = target.m_20185_() + (this.f_19796_.m_188500_() - 0.5D);
                    double y = target.m_20186_() + 0.5D + (this.f_19796_.m_188500_() * 0.3D);
                    double z = target.m_20189_() + (this.f_19796_.m_188500_() - 0.5D);
                    // Each call sends one particle with spread 0, 0.02, 0 and speed 0.02.
                    serverLevel.m_8767_(
                            ParticleTypes.f_123769_,
                            x, y, z, 1,
                            0, 0.02D, 0, 0.02D
                    );
                }
            }
        }
        return attacked;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        Entity attacker = pSource.m_7639_();

        // Inmune a drowning
        if (pSource.m_276093_(DamageTypes.f_268722_)) {
            // Returning false without calling super means damage of this type is never applied.
            return false;
        }

        // Reduce fire/lava/hot damage
        if (pSource.m_276093_(DamageTypes.f_268631_) ||
                pSource.m_276093_(DamageTypes.f_268468_) ||
                pSource.m_276093_(DamageTypes.f_268546_)) {
            // Example: 10 damage of any of these three types reaches the parent as 7.
            return super.m_6469_(pSource, pAmount * 0.7f);
        }

        if (attacker instanceof Player) {
            return super.m_6469_(pSource, pAmount);
        }

        return super.m_6469_(pSource, pAmount);
    }

    @Override
    public void m_8119_() {
        // The stat check runs on every tick with no level check, after the parent tick, so any
        // change made during that tick is caught.
        super.m_8119_();
        // Ensure stats are still correct
        ensureWaterWolfStats();

        // REGENERACIÓN cada 2 segundos (40 ticks) si está mojado
        if (!this.m_9236_().f_46443_ && this.f_19797_ % 40 == 0 && this.m_20070_()) {
            // The conditions are tested in order, so m_20070_ is only queried on the 40th ticks of
            // the non-f_46443_ side.
            this.m_5634_(2.5f); // Cura 2.5 de vida
        }

        // Water particles
        if (this.m_9236_().f_46443_ && this.f_19797_ % 6 == 0) {
            double x = this.m_20208_(0.5D);
            double y = this.m_20187_();
            double z = this.m_20262_(0.5D);
            // This branch runs only when f_46443_ is true, every 6th tick. The particle type
            // switches on m_20069_.
            this.m_9236_().m_7106_(
                    this.m_20069_() ? ParticleTypes.f_123795_ : ParticleTypes.f_123769_,
                    x, y, z, 0.0D, 0.02D, 0.0D
            );
        }
    }

    @Override
    public void m_7105_(boolean tamed) {
        super.m_7105_(tamed);
        // Rewriting after the parent call keeps the custom base values whatever the parent set.
        reapplyCustomStats();
    }

    /**
     * Each attribute is null-checked before its base is set, so a missing instance is skipped. The
     * last step lowers m_21223_ to m_21233_ when it is higher; for example, 60 against 55 becomes
     * 55.
     */
    private void reapplyCustomStats() {
        if (this.m_21051_(Attributes.f_22276_) != null) {
            this.m_21051_(Attributes.f_22276_).m_22100_(55.0);
        }
        if (this.m_21051_(Attributes.f_22281_) != null) {
            this.m_21051_(Attributes.f_22281_).m_22100_(7.0);
        }
        if (this.m_21051_(Attributes.f_22279_) != null) {
            this.m_21051_(Attributes.f_22279_).m_22100_(0.4);
        }
        if (this.m_21051_(Attributes.f_22284_) != null) {
            this.m_21051_(Attributes.f_22284_).m_22100_(8.0);
        }
        if (this.m_21223_() > this.m_21233_()) {
            this.m_21153_(this.m_21233_());
        }
    }

    private void ensureWaterWolfStats() {
        // Only the first attribute is compared with 55, so drift in the other three alone triggers
        // no rewrite. There is no null check here, so that attribute must exist.
        double current = this.m_21051_(Attributes.f_22276_).m_22115_();
        if (current != 55.0) {
            reapplyCustomStats();
        }
    }

    @Override
    public void m_6667_(DamageSource pSource) {
        // The parent death handling runs before any revive or arena logic.
        super.m_6667_(pSource);

        // REVIVIR en un lobo domesticado SOLO si mata el jugador y NO ha revivido antes
        if (!this.m_9236_().f_46443_ && !this.hasRevived) {
            Entity killer = pSource.m_7639_();
            // Only a Player source entity starts the revive, and only while the flag is still
            // false. The copy is flagged too, so it can never spawn another.
            if (killer instanceof Player player) {
                // Marcar que ya ha intentado revivir
                this.hasRevived = true;

                // Crear un nuevo lobo domesticado en la misma posición
                EntityWaterWolf revivedWolf = new EntityWaterWolf(
                        ModEntities.WATER_WOLF.get(),
                        this.m_9236_()
                );

                // Marcar el lobo revivido como ya revivido para que NO pueda revivir de nuevo
                revivedWolf.hasRevived = true;

                // Copiar posición
                revivedWolf.m_7678_(
                        this.m_20185_(),
                        this.m_20186_(),
                        this.m_20189_(),
                        this.m_146908_(),
                        this.m_146909_()
                );

                // Establecer al jugador como owner
                revivedWolf.m_21828_(player);
                revivedWolf.m_21816_(player.m_20148_());

                // Curar completamente al lobo revivido
                revivedWolf.m_21153_(revivedWolf.m_21233_());

                // Evitar que desaparezca
                revivedWolf.m_21530_();

                // Añadir el lobo domesticado al mundo
                this.m_9236_().m_7967_(revivedWolf);
            }
        }

        // This lookup is separate from the revive block, so the player's arena is ended on every
        // death by a player, whether or not a revive happened.
        Entity killer = pSource.m_7639_();
        if (killer instanceof Player player) {
            ElementalArenaManager.endArena(player);
        }
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The flag is stored under HasRevived so the single revive survives a save and reload. The
        // key must match the one read in m_7378_.
        pCompound.m_128379_("HasRevived", this.hasRevived);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Reads back the same HasRevived key that m_7380_ writes.
        this.hasRevived = pCompound.m_128471_("HasRevived");
    }
}
