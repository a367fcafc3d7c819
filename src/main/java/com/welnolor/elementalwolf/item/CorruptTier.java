/*
 * Provides one shared Tier instance whose stats are fixed constants. Its repair ingredient is
 * built from the COLMILLO_CORRUPTO item.
 */
package com.welnolor.elementalwolf.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public class CorruptTier implements Tier {
    public static final Tier CORRUPT_TIER = new CorruptTier();

    @Override
    public int m_6609_() {
        return 3100;
    }

    @Override
    public float m_6624_() {
        return 12.0F;
    }

    @Override
    public float m_6631_() {
        return 6.0F;
    }

    @Override
    public TagKey<Block> getTag() {
        return BlockTags.f_144284_;
    }

    @Override
    public int m_6604_() {
        return 4;
    }

    @Override
    public int m_6601_() {
        return 18;
    }

    @Override
    public Ingredient m_6282_() {
        // get() is called each time the ingredient is requested, not when the class loads.
        return Ingredient.m_43929_(ModItems.COLMILLO_CORRUPTO.get()); // Colmillos corruptos como reparación
    }
}
