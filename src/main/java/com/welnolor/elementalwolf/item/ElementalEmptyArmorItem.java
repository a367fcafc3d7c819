/*
 * An ArmorItem built with m_41486_ applied to its properties. Its m_41386_ returns false for every
 * damage source, and each onEntityItemUpdate call sets m_20331_(true) and calls m_149678_ on the
 * dropped entity.
 */
package com.welnolor.elementalwolf.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ElementalEmptyArmorItem extends ArmorItem {
    public ElementalEmptyArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties.m_41486_());
    }

    @Override
    public boolean m_41386_(DamageSource source) {
        return false;
    }

    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        entity.m_20331_(true);
        entity.m_149678_();
        // Returning false lets the item entity's usual update continue after the two calls above.
        return false;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // LEGS uses texture layer 2 and every other slot uses layer 1, so CHEST resolves to
        // "elementalwolf:textures/models/armor/empty_elemental_layer_1.png".
        int layer = (slot == EquipmentSlot.LEGS) ? 2 : 1;
        return "elementalwolf:textures/models/armor/empty_elemental_layer_" + layer + ".png";
    }
}
