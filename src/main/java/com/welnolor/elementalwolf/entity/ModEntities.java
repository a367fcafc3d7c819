/*
 * Registers seven entity types in the elementalwolf namespace through one deferred register. Each
 * type is built from its class constructor with a mob category and two size numbers. The static
 * fields are lazy handles: get() on them, as the water wolf's revive path and PlayerEvents do,
 * resolves only after ENTITIES has been registered on a mod event bus and registration has run.
 */
package com.welnolor.elementalwolf.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The element types share m_20699_(0.6f, 2f), except earth, which uses 0.8f and 1.0f. Each entry
 * passes the same string to register and to m_20712_.
 */
public class ModEntities {

    /**
     * The namespace is the same elementalwolf string used as the modid and advancement namespace
     * in PlayerEvents.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(
                    ForgeRegistries.ENTITY_TYPES,
                    "elementalwolf"
            );

    // 🔥 FIRE
    public static final RegistryObject<EntityType<EntityFireWolf>> FIRE_WOLF =
            ENTITIES.register("fire_wolf",
                    () -> EntityType.Builder.m_20704_(
                                    EntityFireWolf::new,
                                    MobCategory.CREATURE
                            )
                            .m_20699_(0.6f, 2f)
                            .m_20712_("fire_wolf")
            );

    // 🌪 AIR
    public static final RegistryObject<EntityType<EntityAirWolf>> AIR_WOLF =
            ENTITIES.register("air_wolf",
                    () -> EntityType.Builder.m_20704_(
                                    EntityAirWolf::new,
                                    MobCategory.CREATURE
                            )
                            .m_20699_(0.6f, 2f)
                            .m_20712_("air_wolf")
            );

    // 🌿 PLANT
    public static final RegistryObject<EntityType<EntityPlantWolf>> PLANT_WOLF =
            ENTITIES.register("plant_wolf",
                    () -> EntityType.Builder.m_20704_(
                                    EntityPlantWolf::new,
                                    MobCategory.CREATURE
                            )
                            .m_20699_(0.6f, 2f)
                            .m_20712_("plant_wolf")
            );

        // ⚡ ELECTRIC
        public static final RegistryObject<EntityType<EntityElectricWolf>> ELECTRIC_WOLF =
            ENTITIES.register("electric_wolf",
                () -> EntityType.Builder.m_20704_(
                                EntityElectricWolf::new,
                                MobCategory.CREATURE
                        )
                        .m_20699_(0.6f, 2f)
                        .m_20712_("electric_wolf")
            );

        // 💧 WATER
        public static final RegistryObject<EntityType<EntityWaterWolf>> WATER_WOLF =
            ENTITIES.register("water_wolf",
                () -> EntityType.Builder.m_20704_(
                                EntityWaterWolf::new,
                                MobCategory.CREATURE
                        )
                        .m_20699_(0.6f, 2f)
                        .m_20712_("water_wolf")
            );

        // 🪨 EARTH
        public static final RegistryObject<EntityType<EntityEarthWolf>> EARTH_WOLF =
            ENTITIES.register("earth_wolf",
                () -> EntityType.Builder.m_20704_(
                                EntityEarthWolf::new,
                                MobCategory.CREATURE
                        )
                        .m_20699_(0.8f, 1.0f)
                        .m_20712_("earth_wolf")
            );

        /**
         * Unlike the element types, this one is MONSTER rather than CREATURE, uses 0.9f and 1.7f,
         * and sets m_20702_(10). PlayerEvents gives it a ground spawn placement and cancels its
         * natural spawns unless an unlocked player is near.
         */
        public static final RegistryObject<EntityType<EntityOriginalElementalWolf>> ORIGINAL_ELEMENTAL_WOLF =
            ENTITIES.register("original_elemental_wolf",
                () -> EntityType.Builder.m_20704_(
                            EntityOriginalElementalWolf::new,
                            MobCategory.MONSTER)
                        .m_20699_(0.9f, 1.7f)
                        .m_20702_(10)
                        .m_20712_("original_elemental_wolf")
            );
}
