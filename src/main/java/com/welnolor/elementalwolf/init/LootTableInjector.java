/*
 * Adds two extra pools to every loot table whose path starts with "chests/": one pool of the mod's
 * six elemental stones under a 0.25 random-chance condition, and one of the six elemental totems
 * under a 0.05 condition. Each time a table loads, every item is looked up again by name in the
 * "elementalwolf" namespace. Any lookup that comes back null is left out of its pool. The class is
 * a Forge event bus subscriber, so the static handler runs for each LootTableLoadEvent.
 */
package com.welnolor.elementalwolf.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation reads MODID from this class, so it has to stay a compile-time constant for the
 * annotation to compile.
 */
@Mod.EventBusSubscriber(modid = LootTableInjector.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LootTableInjector {
    static final String MODID = "elementalwolf";

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        ResourceLocation name = event.getName();
        // A table with no name is left untouched.
        if (name == null) {
            return;
        }
        String path = name.m_135815_();
        // Only the string from m_135815_ is tested, not the namespace, so chest tables from any
        // namespace match. For example, "chests/simple_dungeon" passes and "entities/zombie"
        // returns early.
        if (!path.startsWith("chests/")) {
            return;
        }

        // Obtenemos los ítems de las piedras elementales desde el registro
        Item air = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, "elemental_air_stone"));
        Item fire = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, "elemental_fire_stone"));
        Item water = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, "elemental_water_stone"));
        Item earth = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, "elemental_earth_stone"));
        Item thunder = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, "elemental_thunder_stone"));
        Item plant = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, "elemental_plant_stone"));

        // Pool de piedras elementales
        LootPool.Builder builder = LootPool.m_79043_()
                .m_165133_(ConstantValue.m_165692_(1.0f))
                // La piedra elemental aparece con probabilidad del 25%
                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f));

        // Añadimos cada piedra con un peso
        if (air != null) {
            // Every stone gets the same value, 5, so only the ratio between entries matters. With
            // all six found, each stone takes 5/30 = 1/6 of a successful roll, about 0.25 × 1/6 ≈
            // 4.2% per table. If one lookup is null, each remaining stone takes 5/25.
            builder.m_79076_(LootItem.m_79579_(air).m_79707_(5));
        }
        if (fire != null) {
            builder.m_79076_(LootItem.m_79579_(fire).m_79707_(5));
        }
        if (water != null) {
            builder.m_79076_(LootItem.m_79579_(water).m_79707_(5));
        }
        if (earth != null) {
            builder.m_79076_(LootItem.m_79579_(earth).m_79707_(5));
        }
        if (thunder != null) {
            builder.m_79076_(LootItem.m_79579_(thunder).m_79707_(5));
        }
        if (plant != null) {
            builder.m_79076_(LootItem.m_79579_(plant).m_79707_(5));
        }
        // The pool is added even if all six lookups were null, in which case it has no entries.
        event.getTable().addPool(builder.m_79082_());

        // Pool de tótems elementales: Crear una nueva pool similar a la de piedras
        Item airTotem = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, "elemental_air_totem"));
        Item fireTotem = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, "elemental_fire_totem"));
        Item waterTotem = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, "elemental_water_totem"));
        Item earthTotem = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, "elemental_earth_totem"));
        Item thunderTotem = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, "elemental_thunder_totem"));
        Item plantTotem = ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MODID, "elemental_plant_totem"));

        // The totem pool follows the stone pool's pattern with a 0.05 chance and value 1 per
        // totem. With all six present, a given totem has 0.05 × 1/6 ≈ 0.83% per table.
        LootPool.Builder totemBuilder = LootPool.m_79043_()
                .m_165133_(ConstantValue.m_165692_(1.0f))
                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05f));
        if (airTotem != null) {
            totemBuilder.m_79076_(LootItem.m_79579_(airTotem).m_79707_(1));
        }
        if (fireTotem != null) {
            totemBuilder.m_79076_(LootItem.m_79579_(fireTotem).m_79707_(1));
        }
        if (waterTotem != null) {
            totemBuilder.m_79076_(LootItem.m_79579_(waterTotem).m_79707_(1));
        }
        if (earthTotem != null) {
            totemBuilder.m_79076_(LootItem.m_79579_(earthTotem).m_79707_(1));
        }
        if (thunderTotem != null) {
            totemBuilder.m_79076_(LootItem.m_79579_(thunderTotem).m_79707_(1));
        }
        if (plantTotem != null) {
            totemBuilder.m_79076_(LootItem.m_79579_(plantTotem).m_79707_(1));
        }
        // The two pools have separate conditions, so one table can give both a stone and a totem,
        // with a chance of 0.25 × 0.05 = 1.25%.
        event.getTable().addPool(totemBuilder.m_79082_());
    }
}
