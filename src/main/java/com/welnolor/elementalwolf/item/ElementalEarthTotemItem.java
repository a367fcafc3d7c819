/*
 * Ties "EARTH" and EntityEarthWolf to the base totem, so using it on a wolf not of that class
 * starts an EARTH arena.
 */
package com.welnolor.elementalwolf.item;

import com.welnolor.elementalwolf.entity.EntityEarthWolf;

import net.minecraft.world.item.Item;

public class ElementalEarthTotemItem extends AbstractElementTotemItem {
    public ElementalEarthTotemItem(Item.Properties properties) {
        super("EARTH", EntityEarthWolf.class, properties);
    }
}
