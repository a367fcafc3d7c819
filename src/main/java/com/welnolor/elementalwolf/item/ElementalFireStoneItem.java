/*
 * An Item subclass whose constructor just passes properties up.
 */
package com.welnolor.elementalwolf.item;

import net.minecraft.world.item.Item;

public class ElementalFireStoneItem extends Item {
    public ElementalFireStoneItem(Item.Properties properties) {
        super(properties);
    }
}
