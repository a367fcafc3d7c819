/*
 * Ties "WATER" and EntityWaterWolf to the base totem, so using it on a wolf not of that class
 * starts a WATER arena.
 */
package com.welnolor.elementalwolf.item;

import com.welnolor.elementalwolf.entity.EntityWaterWolf;

import net.minecraft.world.item.Item;

public class ElementalWaterTotemItem extends AbstractElementTotemItem {
    public ElementalWaterTotemItem(Item.Properties properties) {
        super("WATER", EntityWaterWolf.class, properties);
    }
}
