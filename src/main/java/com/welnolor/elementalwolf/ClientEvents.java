/*
 * Sets up client-side rendering on the mod event bus. It maps each of the seven wolf entity types
 * to the renderer class that draws it, and registers the model layer that
 * ElementalOriginalWolfModel defines. The two handlers are independent and share no state.
 */
package com.welnolor.elementalwolf;

import com.welnolor.elementalwolf.client.ElementalOriginalWolfModel;
import com.welnolor.elementalwolf.client.ElementalOriginalWolfRenderer;
import com.welnolor.elementalwolf.entity.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class and its renderer references from loading on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "elementalwolf", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {
    /**
     * Each entity type comes from ModEntities through get(). The constructor reference is the
     * factory the event later calls with a renderer context to build that renderer.
     */
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.FIRE_WOLF.get(), FireWolfRenderer::new);
        event.registerEntityRenderer(ModEntities.AIR_WOLF.get(), AirWolfRenderer::new);
        event.registerEntityRenderer(ModEntities.PLANT_WOLF.get(), PlantWolfRenderer::new);
        event.registerEntityRenderer(ModEntities.ELECTRIC_WOLF.get(), ElectricWolfRenderer::new);
        event.registerEntityRenderer(ModEntities.WATER_WOLF.get(), WaterWolfRenderer::new);
        event.registerEntityRenderer(ModEntities.EARTH_WOLF.get(), EarthWolfRenderer::new);
        event.registerEntityRenderer(ModEntities.ORIGINAL_ELEMENTAL_WOLF.get(), ElementalOriginalWolfRenderer::new);
    }

    /**
     * The layer key is paired with createBodyLayer as a method reference, so the geometry is built
     * when the event asks for it, not here.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ElementalOriginalWolfModel.LAYER, ElementalOriginalWolfModel::createBodyLayer);
    }
}
