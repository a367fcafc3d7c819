/*
 * Ties "FIRE" and EntityFireWolf to the base totem, so using it on another wolf starts a FIRE
 * arena.
 */
package com.welnolor.elementalwolf.item;

import com.welnolor.elementalwolf.entity.EntityFireWolf;

import net.minecraft.world.item.Item;

public class ElementalFireTotemItem extends AbstractElementTotemItem {
    public ElementalFireTotemItem(Item.Properties properties) {
        super("FIRE", EntityFireWolf.class, properties);
    }
}
