/*
 * Draws the water wolf with WolfRenderer's inherited rendering, overriding only which texture
 * location it reports.
 */
package com.welnolor.elementalwolf;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

public class WaterWolfRenderer extends WolfRenderer {
    public WaterWolfRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Wolf entity) {
        return ResourceLocation.m_135820_("elementalwolf:textures/entity/water_wolf.png");
    }
}
