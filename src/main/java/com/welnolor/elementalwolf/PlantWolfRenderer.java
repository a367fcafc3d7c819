package com.welnolor.elementalwolf;

import com.welnolor.elementalwolf.entity.EntityPlantWolf;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

/**
 * Renders the plant wolf with the vanilla wolf model and animations. Only the texture changes, and
 * it is the same for every plant wolf.
 */
public class PlantWolfRenderer extends WolfRenderer {
    public PlantWolfRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    @SuppressWarnings("unused")
    public ResourceLocation m_5478_(Wolf entity) {
        // This cast throws ClassCastException if a wolf of any other class reaches this renderer.
        // The texture below never reads the entity.
        EntityPlantWolf lobo = (EntityPlantWolf) entity;
        return ResourceLocation.m_135820_("elementalwolf:textures/entity/plant_wolf.png");
    }
}
