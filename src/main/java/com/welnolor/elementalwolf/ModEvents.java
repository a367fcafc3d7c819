/*
 * Handles common setup on the mod event bus. It gives each of the seven wolf entity types its
 * attribute set when attributes are created, and forwards spawn placement registration to
 * PlayerEvents. Six types take their attributes from their class's m_30425_, while the original
 * elemental wolf uses its own createAttributes.
 */
package com.welnolor.elementalwolf;

import com.welnolor.elementalwolf.entity.EntityAirWolf;
import com.welnolor.elementalwolf.entity.EntityEarthWolf;
import com.welnolor.elementalwolf.entity.EntityElectricWolf;
import com.welnolor.elementalwolf.entity.EntityFireWolf;
import com.welnolor.elementalwolf.entity.EntityOriginalElementalWolf;
import com.welnolor.elementalwolf.entity.EntityPlantWolf;
import com.welnolor.elementalwolf.entity.EntityWaterWolf;
import com.welnolor.elementalwolf.entity.ModEntities;
import com.welnolor.elementalwolf.event.PlayerEvents;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No Dist value is set, so unlike ClientEvents these handlers are registered on both client and
 * server.
 */
@Mod.EventBusSubscriber(modid = "elementalwolf", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents {
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // ifPresent runs the put only when that entity type is registered. m_22265_ is applied to
        // the builder to get the value that event.put stores for the type.
        ModEntities.FIRE_WOLF.ifPresent(type -> event.put(type, EntityFireWolf.m_30425_().m_22265_()));
        ModEntities.AIR_WOLF.ifPresent(type -> event.put(type, EntityAirWolf.m_30425_().m_22265_()));
        ModEntities.PLANT_WOLF.ifPresent(type -> event.put(type, EntityPlantWolf.m_30425_().m_22265_()));
        ModEntities.ELECTRIC_WOLF.ifPresent(type -> event.put(type, EntityElectricWolf.m_30425_().m_22265_()));
        ModEntities.WATER_WOLF.ifPresent(type -> event.put(type, EntityWaterWolf.m_30425_().m_22265_()));
        ModEntities.EARTH_WOLF.ifPresent(type -> event.put(type, EntityEarthWolf.m_30425_().m_22265_()));
        // This line alone calls the entity's own createAttributes, so the original wolf's stats
        // are defined in EntityOriginalElementalWolf rather than through m_30425_.
        ModEntities.ORIGINAL_ELEMENTAL_WOLF.ifPresent(type -> event.put(type, EntityOriginalElementalWolf.createAttributes().m_22265_()));
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // The placement rules live in PlayerEvents. This handler only forwards the event, so they
        // are registered during the phase in which the event fires.
        PlayerEvents.registerCorruptoSpawnPlacement(event);
    }
}
