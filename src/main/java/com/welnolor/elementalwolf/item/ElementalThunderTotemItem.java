/*
 * Ties the element string "ELECTRIC" and EntityElectricWolf to the base totem. That string is what
 * gets passed to the arena start.
 */
package com.welnolor.elementalwolf.item;

import com.welnolor.elementalwolf.entity.EntityElectricWolf;

import net.minecraft.world.item.Item;

public class ElementalThunderTotemItem extends AbstractElementTotemItem {
    public ElementalThunderTotemItem(Item.Properties properties) {
        super("ELECTRIC", EntityElectricWolf.class, properties);
    }
}
