// Stand-in for Minecraft's ItemEntity: a dropped stack that despawns after 6000 ticks and can be destroyed by damage.
package net.minecraft.world.entity.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int age;
    private boolean unlimitedLifetime;
    private float health = 5.0f;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.ITEM, level);
        m_6027_(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    public void m_149678_() {
        unlimitedLifetime = true;
    }

    public boolean hasUnlimitedLifetime() {
        return unlimitedLifetime;
    }

    @Override
    public void m_8119_() {
        if (item.getItem().onEntityItemUpdate(item, this)) {
            return;
        }
        // Unlike the game's tick, this one adds no gravity, no merging with nearby stacks and no
        // removal of empty stacks.
        super.m_8119_();
        if (!unlimitedLifetime && ++age >= 6000) {
            m_146870_();
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (isInvulnerable() || !item.getItem().m_41386_(source)) {
            return false;
        }
        health -= amount;
        if (health <= 0.0f) {
            m_146870_();
        }
        return true;
    }
}
