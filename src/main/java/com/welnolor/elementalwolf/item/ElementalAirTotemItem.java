/*
 * Ties the "AIR" element and EntityAirWolf to the base totem, so using it on another wolf starts
 * an AIR arena.
 */
package com.welnolor.elementalwolf.item;

import com.welnolor.elementalwolf.entity.EntityAirWolf;

import net.minecraft.world.item.Item;

public class ElementalAirTotemItem extends AbstractElementTotemItem {
    public ElementalAirTotemItem(Item.Properties properties) {
        super("AIR", EntityAirWolf.class, properties);
    }
}
