/*
 * Draws the original elemental wolf as a mob, using ElementalOriginalWolfModel baked from its
 * LAYER key and one fixed texture.
 */
package com.welnolor.elementalwolf.client;

import com.welnolor.elementalwolf.entity.EntityOriginalElementalWolf;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ElementalOriginalWolfRenderer
        extends MobRenderer<EntityOriginalElementalWolf, ElementalOriginalWolfModel> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("elementalwolf", "textures/entity/original_elemental_wolf.png");

    public ElementalOriginalWolfRenderer(EntityRendererProvider.Context context) {
        super(
                context,
                new ElementalOriginalWolfModel(
                        context.m_174023_(ElementalOriginalWolfModel.LAYER)
                ),
                0.65F
        );
    }

    @Override
    public ResourceLocation m_5478_(EntityOriginalElementalWolf entity) {
        // Every entity of this type gets the same texture, whatever its state.
        return TEXTURE;
    }
}
