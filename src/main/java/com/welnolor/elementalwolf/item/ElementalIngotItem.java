/*
 * A plain item with the same handling as the empty armor: m_41486_ on its properties, false from
 * m_41386_ for any source, and m_20331_(true) plus m_149678_ on each dropped-entity update.
 */
package com.welnolor.elementalwolf.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ElementalIngotItem extends Item {
    public ElementalIngotItem(Item.Properties properties) {
        super(properties.m_41486_());
    }

    @Override
    public boolean m_41386_(DamageSource source) {
        return false;
    }

    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        entity.m_20331_(true);
        entity.m_149678_();
        return false;
    }
}
