package com.welnolor.elementalwolf.item;

import com.welnolor.elementalwolf.client.ClientGuideOpener;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The Elemental Guide: using it opens the compendium.
 */
public class ElementalGuideBookItem extends Item {
    public ElementalGuideBookItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Only the client has a screen to open; the server just reports the use as done.
        if (level.f_46443_) {
            ClientGuideOpener.open();
        }
        // The stack is returned as it came and never shrunk, so the book is not used up and can be
        // opened again.
        return InteractionResultHolder.m_19090_(stack, level.f_46443_);
    }
}
