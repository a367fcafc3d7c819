/*
 * A plain Item subclass that only hands its properties to Item.
 */
package com.welnolor.elementalwolf.item;

import net.minecraft.world.item.Item;

public class ElementalWaterStoneItem extends Item {
    public ElementalWaterStoneItem(Item.Properties properties) {
        super(properties);
    }
}
