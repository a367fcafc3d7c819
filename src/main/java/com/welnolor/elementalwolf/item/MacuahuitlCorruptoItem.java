/*
 * A SwordItem built from whatever Tier the caller passes, with fixed constructor values 3 and
 * -2.4F.
 */
package com.welnolor.elementalwolf.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class MacuahuitlCorruptoItem extends SwordItem {
    public MacuahuitlCorruptoItem(Tier tier, Item.Properties properties) {
        super(tier, 3, -2.4F, properties);
    }
}
