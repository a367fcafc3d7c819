/*
 * Draws the electric wolf with WolfRenderer's inherited rendering, overriding only the texture
 * location, which points at thunder_wolf.png.
 */
package com.welnolor.elementalwolf;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

public class ElectricWolfRenderer extends WolfRenderer {
    public ElectricWolfRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Wolf entity) {
        return ResourceLocation.m_135820_("elementalwolf:textures/entity/thunder_wolf.png");
    }
}
