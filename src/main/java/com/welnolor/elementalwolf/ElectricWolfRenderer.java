package com.welnolor.elementalwolf;

import com.welnolor.elementalwolf.entity.EntityElectricWolf;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

/**
 * Renders the electric wolf with the vanilla wolf model. Its texture file is named thunder_wolf,
 * not electric_wolf, so keep that asset name.
 */
public class ElectricWolfRenderer extends WolfRenderer {
    public ElectricWolfRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    @SuppressWarnings("unused")
    public ResourceLocation m_5478_(Wolf entity) {
        // This cast throws ClassCastException if a wolf of any other class reaches this renderer.
        // The texture below never reads the entity.
        EntityElectricWolf lobo = (EntityElectricWolf) entity;
        return ResourceLocation.m_135820_("elementalwolf:textures/entity/thunder_wolf.png");
    }
}
