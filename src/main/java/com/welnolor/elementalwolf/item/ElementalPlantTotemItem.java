/*
 * Ties "PLANT" and EntityPlantWolf to the base totem, so using it on a wolf not of that class
 * starts a PLANT arena.
 */
package com.welnolor.elementalwolf.item;

import com.welnolor.elementalwolf.entity.EntityPlantWolf;

import net.minecraft.world.item.Item;

public class ElementalPlantTotemItem extends AbstractElementTotemItem {
    public ElementalPlantTotemItem(Item.Properties properties) {
        super("PLANT", EntityPlantWolf.class, properties);
    }
}
