// Stand-in for Minecraft's Ingredient: the items a recipe slot or a repair accepts; the stand-in crafts and repairs nothing, so it keeps none.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private Ingredient() {
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient();
    }
}
