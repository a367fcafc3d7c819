package com.welnolor.elementalwolf;

import com.welnolor.elementalwolf.entity.EntityFireWolf;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

/**
 * Renders the fire wolf with the vanilla wolf model and animations. Only the texture changes, and
 * it is the same for every fire wolf.
 */
public class FireWolfRenderer extends WolfRenderer {
    public FireWolfRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    @SuppressWarnings("unused")
    public ResourceLocation m_5478_(Wolf entity) {
        // This cast throws ClassCastException if a wolf of any other class reaches this renderer.
        // The texture below never reads the entity.
        EntityFireWolf lobo = (EntityFireWolf) entity;
        return ResourceLocation.m_135820_("elementalwolf:textures/entity/fire_wolf.png");
    }
}
