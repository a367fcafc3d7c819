// Stand-in for Minecraft's Item (with Forge's additions): a kind of item and its default behaviour.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    /** The properties hold nothing the stand-in reads. */
    public Item(Properties properties) {
    }

    @Override
    public Item asItem() {
        return this;
    }

    /** Using the item on a living entity; nothing happens by default. */
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** Using the item in the air; nothing happens by default. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    /** Called each tick for each stack in an entity's inventory. */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
    }

    /** Whether a dropped stack of this item can be damaged by the source. */
    public boolean m_41386_(DamageSource source) {
        return true;
    }

    /** Called each tick of a dropped stack; true skips the item entity's own update. */
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        return false;
    }

    public static class Properties {
        /** Fire resistance: the stand-in's dropped stacks ask their item (m_41386_) what may damage them instead. */
        public Properties m_41486_() {
            return this;
        }

        /** The stand-in keeps no stack sizes: nothing it does stacks items. */
        public Properties m_41487_(int maxStackSize) {
            return this;
        }

        /** The rarity only colours the item's name, which the stand-in does not draw. */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }
    }
}
