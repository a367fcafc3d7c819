// Stand-in for Minecraft's Player: inventory, held items, hitting, using items and interacting with entities.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();

    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public boolean m_36356_(ItemStack stack) {
        return inventory.add(stack);
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        // The hand is ignored, so both hands give the selected slot. Minecraft keeps a separate
        // off-hand slot.
        return inventory.f_35974_.get(inventory.selected);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        inventory.f_35974_.set(inventory.selected, stack);
    }

    /**
     * This is always false here, so the bone is always used up and every player counts as a
     * target.
     */
    public boolean m_7500_() {
        return false;
    }

    public boolean m_5833_() {
        return false;
    }

    /** A right click on the entity: the mob's own interaction first, then, if it passes, the held item's. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult result = entity instanceof Mob mob ? mob.m_6071_(this, hand) : InteractionResult.PASS;
        if (result == InteractionResult.PASS && entity instanceof LivingEntity living) {
            ItemStack stack = m_21120_(hand);
            if (!stack.m_41619_()) {
                result = stack.getItem().m_6880_(stack, this, living, hand);
            }
        }
        return result;
    }

    /** A right click in the air with the item in the hand. */
    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        return m_21120_(hand).getItem().m_7203_(m_9236_(), this, hand);
    }

    /** A left click on the entity: hurts it for this player's attack damage plus the held sword's. */
    public boolean attack(Entity target) {
        float damage = (float) attributeValue(Attributes.f_22281_);
        if (m_21120_(InteractionHand.MAIN_HAND).getItem() instanceof SwordItem sword) {
            damage += sword.m_43299_();
        }
        return target.m_6469_(m_269291_().playerAttack(this), damage);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (int slot = 0; slot < inventory.f_35974_.size(); slot++) {
            ItemStack stack = inventory.f_35974_.get(slot);
            if (!stack.m_41619_()) {
                stack.getItem().m_6883_(stack, m_9236_(), this, slot, slot == inventory.selected);
            }
        }
    }
}
