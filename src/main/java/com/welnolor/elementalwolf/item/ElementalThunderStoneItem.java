/*
 * An Item subclass adding nothing beyond passing its properties up.
 */
package com.welnolor.elementalwolf.item;

import net.minecraft.world.item.Item;

public class ElementalThunderStoneItem extends Item {
    public ElementalThunderStoneItem(Item.Properties properties) {
        super(properties);
    }
}
