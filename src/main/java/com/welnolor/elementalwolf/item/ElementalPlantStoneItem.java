/*
 * A plain Item subclass that only hands its properties to Item.
 */
package com.welnolor.elementalwolf.item;

import net.minecraft.world.item.Item;

public class ElementalPlantStoneItem extends Item {
    public ElementalPlantStoneItem(Item.Properties properties) {
        super(properties);
    }
}
