package com.welnolor.elementalwolf.entity;

import com.welnolor.elementalwolf.arena.ElementalArenaManager;
import com.welnolor.elementalwolf.goals.Excavacion;

import net.minecraft.nbt.CompoundTag;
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

/**
 * Entidad Lobo de Aire - Implementa las mecánicas del lobo elemental de aire
 * 
 * El lobo lanza a sus objetivos hacia el cielo al atacar y no recibe daño
 * por ahogamiento.
 */
public class EntityAirWolf extends Wolf implements IElementalWolf {

    
    @Override
    public String getElementType() {
        return "AIR";
    }
    
    /**
     * Stops the wolf from respawning more than once; it is saved to NBT so the limit survives
     * reloads.
     */
    private boolean hasRevived = false;
    
    
    public EntityAirWolf(EntityType<? extends Wolf> entityType, Level level) {
        super(entityType, level);
        // Sets the base values right after construction, since the values set by m_30425_ may
        // differ (see knockback).
        this.reapplyCustomStats();
    }
    
    @Override
    public InteractionResult m_6071_(Player jugador, InteractionHand mano) {
        ItemStack item = jugador.m_21120_(mano);
        

        
        // Si tiene el hueso en la mano, bloquear
        if (item.m_150930_(Items.f_42500_)) {
            return InteractionResult.FAIL;
        }
        
        return super.m_6071_(jugador, mano);
    }
    
    @Override
    protected void m_8099_() {
        super.m_8099_();
        
        // Eliminar goal de pánico
        this.f_21345_.m_148105_().removeIf(goal -> 
            goal.m_26015_() instanceof PanicGoal
        );
        
        // Goal de excavación
        this.f_21345_.m_25352_(6, new Excavacion(this));
    }
    
    /**
     * Define los atributos de la entidad (vida, daño, velocidad, armadura)
     */
    public static AttributeSupplier.Builder m_30425_() {
        // Knockback here is 0.4, while reapplyCustomStats sets 0.35, so the value set later wins.
        return Wolf.m_30425_()
                .m_22268_(Attributes.f_22276_, 45.0D)        // Vida del lobo de aire
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22279_, 0.9D)
                .m_22268_(Attributes.f_22284_, 9.0D)
                .m_22268_(Attributes.f_22278_, 0.4D);
    }
    
    /**
     * Lanza al objetivo golpeado hacia el cielo.
     */
    @Override
    public boolean m_7327_(Entity objetivo) {
        boolean result = super.m_7327_(objetivo);
        
        // The launch only happens on a hit that succeeded, and only to living targets.
        if (result && objetivo instanceof LivingEntity livingTarget) {
            // Lanzar con mucha fuerza hacia arriba
            double fuerzaUp = 1.8;
            // Adds to the current motion rather than replacing it, so a target that is already
            // rising goes higher.
            livingTarget.m_5997_(0, fuerzaUp, 0);
        }
        
        return result;
    }
    
    /**
     * No recibe daño por ahogamiento
     */
    @Override
    public boolean m_6469_(DamageSource fuente, float cantidad) {
        // Inmune al ahogamiento
        if (fuente.m_276093_(DamageTypes.f_268671_)) {
            return false;
        }
        
        return super.m_6469_(fuente, cantidad);
    }
    
    /**
     * Reaplica los stats cuando cambia el estado tameable
     */
    @Override
    public void m_7105_(boolean esTamed) {
        // Taming makes vanilla change the wolf's attributes, so the custom values are applied
        // again afterwards.
        super.m_7105_(esTamed);
        this.reapplyCustomStats();
    }
    
    /**
     * Reaplica los stats personalizados del lobo de aire
     */
    private void reapplyCustomStats() {
        // Actualizar atributos
        if (this.m_21051_(Attributes.f_22276_) != null) {
            this.m_21051_(Attributes.f_22276_).m_22100_(45.0D);
        }
        if (this.m_21051_(Attributes.f_22281_) != null) {
            this.m_21051_(Attributes.f_22281_).m_22100_(7.0D);
        }
        if (this.m_21051_(Attributes.f_22279_) != null) {
            this.m_21051_(Attributes.f_22279_).m_22100_(0.9D);
        }
        if (this.m_21051_(Attributes.f_22284_) != null) {
            this.m_21051_(Attributes.f_22284_).m_22100_(9.0D);
        }
        if (this.m_21051_(Attributes.f_22278_) != null) {
            this.m_21051_(Attributes.f_22278_).m_22100_(0.35D);
        }
        
        // Asegurar que la vida actual no exceda el máximo
        if (this.m_21223_() > this.m_21233_()) {
            this.m_21153_(this.m_21233_());
        }
    }
    
    /**
     * Asegura que los atributos estén aplicados correctamente
     */
    private void ensureAirWolfStats() {
        // Not called anywhere in this class.
        double currentMaxHealth = this.m_21051_(Attributes.f_22276_).m_22115_();
        if (currentMaxHealth != 45.0D) {
            this.reapplyCustomStats();
        }
    }
    
    /**
     * Al morir a manos de un jugador, reaparece como lobo domesticado por él
     */
    @Override
    public void m_6667_(DamageSource fuente) {
        super.m_6667_(fuente);
        
        // Only runs server-side, and never for a wolf that has already revived (including the
        // respawned copy).
        if (this.m_9236_().f_46443_ || this.hasRevived) {
            return;
        }
        
        // Obtener el jugador que lo mató
        Entity killer = fuente.m_7639_();
        if (killer instanceof Player jugador) {
            // Marked before spawning so a second death event cannot revive it again.
            this.hasRevived = true;
            
            // Crear un nuevo lobo en la misma posición, domesticado por el jugador
            EntityAirWolf nuevoLobo = new EntityAirWolf(ModEntities.AIR_WOLF.get(), this.m_9236_());
            nuevoLobo.hasRevived = true;
            nuevoLobo.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            nuevoLobo.m_21828_(jugador);
            nuevoLobo.m_21816_(jugador.m_20148_());
            // Fills health after the constructor's stats are set, so the copy starts at 45.
            nuevoLobo.m_21153_(nuevoLobo.m_21233_());
            nuevoLobo.m_21530_(); // Persistente, no desaparece
            
            // Spawnear el nuevo lobo
            this.m_9236_().m_7967_(nuevoLobo);
            
            // Finalizar la arena del jugador
            ElementalArenaManager.endArena(jugador);
        }
    }
    
    /**
     * Guardar datos de la entidad en NBT
     */
    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        nbt.m_128379_("HasRevived", this.hasRevived);
    }
    
    /**
     * Cargar datos de la entidad desde NBT
     */
    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        // Reads false when the key is missing, so older saves can revive.
        this.hasRevived = nbt.m_128471_("HasRevived");
    }
}
