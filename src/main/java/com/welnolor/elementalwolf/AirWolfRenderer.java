package com.welnolor.elementalwolf;

import com.welnolor.elementalwolf.entity.EntityAirWolf;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

/**
 * Renders the air wolf with the vanilla wolf model and animations. Only the texture changes, and
 * it is the same for every air wolf.
 */
public class AirWolfRenderer extends WolfRenderer {
    public AirWolfRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    @SuppressWarnings("unused")
    public ResourceLocation m_5478_(Wolf entity) {
        // This cast throws ClassCastException if a wolf of any other class reaches this renderer.
        // The texture below never reads the entity.
        EntityAirWolf lobo = (EntityAirWolf) entity;
        return ResourceLocation.m_135820_("elementalwolf:textures/entity/air_wolf.png");
    }
}
