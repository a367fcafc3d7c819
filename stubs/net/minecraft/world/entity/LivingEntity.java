// Stand-in for Minecraft's LivingEntity: attributes, health, death, hurt cooldown and effects (no armour).
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private float lastHurt;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.getSupplier(type).values()
                .forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22284_, 0.0)
                .m_22268_(Attributes.f_22278_, 0.0)
                .m_22268_(Attributes.f_22279_, 0.1)
                .m_22268_(Attributes.f_22281_, 1.0)
                .m_22268_(Attributes.f_22277_, 16.0);
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    protected double attributeValue(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        return instance == null ? 0.0 : instance.m_22115_();
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) attributeValue(Attributes.f_22276_);
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0f, Math.min(health, m_21233_()));
    }

    public void m_5634_(float amount) {
        m_21153_(health + amount);
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        // Always the empty stack; unlike Minecraft, there is no held item here.
        return ItemStack.f_41583_;
    }

    /**
     * Lowers health and dies at zero. In the first 10 ticks of the hurt cooldown a hit no bigger than
     * the last one is refused, and a bigger one takes only what it adds to the last.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike Minecraft, neither the invulnerable flag nor armour blocks or lowers damage here.
        if (m_213877_() || health <= 0.0f) {
            return false;
        }
        if (f_19802_ > 10) {
            if (amount <= lastHurt) {
                return false;
            }
            m_21153_(health - (amount - lastHurt));
        } else {
            f_19802_ = 20;
            m_21153_(health - amount);
        }
        lastHurt = amount;
        if (health <= 0.0f) {
            m_6667_(source);
        }
        return true;
    }

    /** Posts LivingDeathEvent; unless a listener cancels it, the entity is removed. */
    public void m_6667_(DamageSource source) {
        if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this))) {
            // Removed at once here; Minecraft plays a death animation of 20 ticks first.
            m_146870_();
        }
    }

    public boolean m_7292_(MobEffectInstance effect) {
        return m_147207_(effect, null);
    }

    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        // Replaces any effect of the same kind; Minecraft keeps the stronger or longer one.
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    /** Pushes away from the direction (x, z), less by the knockback resistance. */
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0 - attributeValue(Attributes.f_22278_);
        if (strength <= 0.0) {
            return;
        }
        Vec3 push = new Vec3(x, 0.0, z).m_82541_();
        Vec3 motion = getDeltaMovement();
        // Upward push is uncapped and given in the air too; Minecraft lifts only a grounded
        // entity, to at most 0.4.
        m_20334_(motion.f_82479_ / 2.0 - push.f_82479_ * strength, motion.f_82480_ / 2.0 + strength,
                motion.f_82481_ / 2.0 - push.f_82481_ * strength);
    }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        super.m_8119_();
    }
}
