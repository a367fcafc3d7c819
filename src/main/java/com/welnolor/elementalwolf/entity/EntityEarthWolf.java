package com.welnolor.elementalwolf.entity;

import com.welnolor.elementalwolf.arena.ElementalArenaManager;
import com.welnolor.elementalwolf.goals.Excavacion;

import java.util.List;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Entidad Lobo de Tierra - Implementa las mecánicas del lobo elemental de tierra
 * 
 * El lobo de tierra tiene gran defensa y al ser golpeado con fuerza causa
 * una onda de choque en el suelo.
 */
public class EntityEarthWolf extends Wolf implements IElementalWolf {
    
    @Override
    public String getElementType() {
        return "EARTH";
    }
    
    /**
     * Stops the wolf from respawning more than once; it is saved to NBT.
     */
    private boolean hasRevived = false;
    
    public EntityEarthWolf(EntityType<? extends Wolf> entityType, Level level) {
        super(entityType, level);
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
        // Knockback resistance 1.0 and armor 20, matching the values in reapplyCustomStats.
        return Wolf.m_30425_()
                .m_22268_(Attributes.f_22276_, 60.0D)        // Vida alta - lobo de tierra muy resistente
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22284_, 20.0D)        // Armadura muy alta
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.32D);
    }
    
    /**
     * Inmune a dos etiquetas de tipos de daño; un golpe fuerte genera una onda de choque
     */
    @Override
    public boolean m_6469_(DamageSource fuente, float cantidad) {
        // Inmune a los daños de estas etiquetas
        if (fuente.m_269533_(DamageTypeTags.f_268415_)) {
            return false;
        }
        
        if (fuente.m_269533_(DamageTypeTags.f_268549_)) {
            return false;
        }
        
        // Ejecutar el hurt normal
        boolean resultado = super.m_6469_(fuente, cantidad);
        
        // Al ser golpeado, causar onda de choque en el suelo
        if (!this.m_9236_().f_46443_ && resultado && cantidad > 4.0f) {
            createEarthShockwave();
        }
        
        return resultado;
    }
    
    /**
     * Crea una onda de choque alrededor del lobo
     */
    private void createEarthShockwave() {
        // Area: the bounding box grown by 4 blocks on each side, a box rather than a circle.
        double radio = 4.0;
        List<LivingEntity> nearby = this.m_9236_().m_45976_(LivingEntity.class, 
            this.m_20191_().m_82400_(radio));
        
        for (LivingEntity objetivo : nearby) {
            // No afecta a sí mismo ni a aliados
            if (objetivo != this && !this.m_7307_(objetivo)) {
                // Calcular dirección de empuje
                double dx = objetivo.m_20185_() - this.m_20185_();
                double dz = objetivo.m_20189_() - this.m_20189_();
                // Floor of 0.1 avoids dividing by zero when a target stands right on the wolf's
                // position; such a target is pushed along the raw offset, scaled up.
                double distance = Math.max(0.1, Math.sqrt(dx * dx + dz * dz));
                
                // Aplicar empuje hacia afuera
                double fuerza = 0.5;
                // Outward push of 0.5 in total horizontally plus a 0.3 lift; for a target 3 east,
                // 4 south (distance 5) that gives 0.3 east and 0.4 south.
                objetivo.m_5997_(
                    (dx / distance) * fuerza,
                    0.3,
                    (dz / distance) * fuerza
                );
            }
        }
        
        // Partículas de bloque en círculo alrededor del lobo
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            BlockState blockState = Blocks.f_50493_.m_49966_();
            // 10 points, 36 degrees apart, make a full ring 1.5 blocks out.
            for (int i = 0; i < 10; i++) {
                double angle = Math.toRadians(i * 36);
                double radius = 1.5;
                double x = this.m_20185_() + Math.cos(angle) * radius;
                double z = this.m_20189_() + Math.sin(angle) * radius;
                
                serverLevel.m_8767_(
                    new BlockParticleOption(ParticleTypes.f_123794_, blockState),
                    x, this.m_20186_() + 0.1, z,
                    3,
                    0.1, 0.05, 0.1,
                    0.02
                );
            }
        }
    }
    
    /**
     * Partículas al caminar y comprobación de stats
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Checks the stats every tick on both sides; it reapplies only when max health has drifted
        // from 60.
        this.ensureEarthWolfStats();
        
        // Client-side and every 6th tick only, to limit the particle count.
        if (this.m_9236_().f_46443_ && this.f_19797_ % 6 == 0) {
            if (this.m_20096_()) {
                // Random offset of up to ±0.3 blocks around the feet.
                double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 0.6;
                double y = this.m_20186_() + 0.1;
                double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 0.6;
                
                BlockState blockState = Blocks.f_50493_.m_49966_();
                this.m_9236_().m_7106_(
                    new BlockParticleOption(ParticleTypes.f_123814_, blockState),
                    x, y, z,
                    0, 0.01, 0
                );
            }
        }
    }
    
    /**
     * Reaplica los stats cuando cambia el estado tameable
     */
    @Override
    public void m_7105_(boolean esTamed) {
        // Taming makes vanilla change the wolf's attributes, so the custom values are applied
        // again.
        super.m_7105_(esTamed);
        this.reapplyCustomStats();
    }
    
    /**
     * Reaplica los stats personalizados del lobo
     */
    private void reapplyCustomStats() {
        // Actualizar atributos
        if (this.m_21051_(Attributes.f_22276_) != null) {
            this.m_21051_(Attributes.f_22276_).m_22100_(60.0D);
        }
        if (this.m_21051_(Attributes.f_22281_) != null) {
            this.m_21051_(Attributes.f_22281_).m_22100_(6.0D);
        }
        if (this.m_21051_(Attributes.f_22284_) != null) {
            this.m_21051_(Attributes.f_22284_).m_22100_(20.0D);
        }
        if (this.m_21051_(Attributes.f_22278_) != null) {
            this.m_21051_(Attributes.f_22278_).m_22100_(1.0D);
        }
        if (this.m_21051_(Attributes.f_22279_) != null) {
            this.m_21051_(Attributes.f_22279_).m_22100_(0.32D);
        }
        
        // Asegurar que la vida actual no exceda el máximo
        if (this.m_21223_() > this.m_21233_()) {
            this.m_21153_(this.m_21233_());
        }
    }
    
    /**
     * Asegura que los atributos estén aplicados correctamente
     */
    private void ensureEarthWolfStats() {
        // Max health alone stands in for all five stats; a change to another attribute is not
        // noticed.
        double currentMaxHealth = this.m_21051_(Attributes.f_22276_).m_22115_();
        if (currentMaxHealth != 60.0D) {
            this.reapplyCustomStats();
        }
    }
    
    /**
     * Al morir a manos de un jugador, reaparece como lobo domesticado por él
     */
    @Override
    public void m_6667_(DamageSource fuente) {
        super.m_6667_(fuente);
        
        // Revives only on the server and only once; the copy is marked so it will not revive
        // again.
        if (!this.m_9236_().f_46443_ && !this.hasRevived) {
            // Obtener el jugador que lo mató
            Entity killer = fuente.m_7639_();
            if (killer instanceof Player jugador) {
                this.hasRevived = true;
                
                // Crear un nuevo lobo en la misma posición, domesticado por el jugador
                EntityEarthWolf nuevoLobo = new EntityEarthWolf(ModEntities.EARTH_WOLF.get(), this.m_9236_());
                nuevoLobo.hasRevived = true;
                nuevoLobo.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
                nuevoLobo.m_21828_(jugador);
                nuevoLobo.m_21816_(jugador.m_20148_());
                // Fills health after the constructor's stats are set, so the copy starts at 60.
                nuevoLobo.m_21153_(nuevoLobo.m_21233_());
                nuevoLobo.m_21530_(); // Persistente, no desaparece
                
                // Spawnear el nuevo lobo
                this.m_9236_().m_7967_(nuevoLobo);
            }
        }
        
        // Finalizar la arena del jugador que lo mató
        Entity killer = fuente.m_7639_();
        if (killer instanceof Player jugador) {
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
        // Reads false when the key is missing.
        this.hasRevived = nbt.m_128471_("HasRevived");
    }
}
