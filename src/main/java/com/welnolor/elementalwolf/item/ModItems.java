/*
 * Declares every item of the mod and one creative-mode tab, each as a RegistryObject created
 * through a Forge DeferredRegister in the "elementalwolf" namespace. The suppliers passed to
 * register do not run when the class loads. Forge calls them during its registry event, after
 * register(eventBus) has attached both deferred registers to the mod event bus. The tab reads
 * items only through RegistryObject.get() inside lazy suppliers, so it never touches an item
 * before the item registry has been filled.
 */
package com.welnolor.elementalwolf.item;

import com.welnolor.elementalwolf.entity.ModEntities;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Item register whose entries get ids of the form "elementalwolf:<name>"; those string ids,
     * not the Java field names, are what saved worlds, recipes and assets refer to.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "elementalwolf");
    /**
     * Separate register for creative tabs, also keyed to "elementalwolf"; it has to be attached to
     * the bus on its own in register below.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "elementalwolf");

    /**
     * Each stone supplier builds a fresh item with default properties; the lambda keeps
     * construction deferred, and calling get() on these fields before registration has run would
     * fail.
     */
    public static final RegistryObject<Item> ELEMENTAL_FIRE_STONE = ITEMS.register("elemental_fire_stone", () -> new ElementalFireStoneItem(new Item.Properties()));

    public static final RegistryObject<Item> ELEMENTAL_THUNDER_STONE = ITEMS.register("elemental_thunder_stone", () -> new ElementalThunderStoneItem(new Item.Properties()));

    public static final RegistryObject<Item> ELEMENTAL_WATER_STONE = ITEMS.register("elemental_water_stone", () -> new ElementalWaterStoneItem(new Item.Properties()));

    public static final RegistryObject<Item> ELEMENTAL_EARTH_STONE = ITEMS.register("elemental_earth_stone", () -> new ElementalEarthStoneItem(new Item.Properties()));

    public static final RegistryObject<Item> ELEMENTAL_AIR_STONE = ITEMS.register("elemental_air_stone", () -> new ElementalAirStoneItem(new Item.Properties()));

    public static final RegistryObject<Item> ELEMENTAL_PLANT_STONE = ITEMS.register("elemental_plant_stone", () -> new ElementalPlantStoneItem(new Item.Properties()));



    /**
     * The six totems mirror the six stones, one per element, each with its own item class.
     */
    public static final RegistryObject<Item> ELEMENTAL_FIRE_TOTEM = ITEMS.register("elemental_fire_totem", () -> new ElementalFireTotemItem(new Item.Properties()));

    public static final RegistryObject<Item> ELEMENTAL_PLANT_TOTEM = ITEMS.register("elemental_plant_totem", () -> new ElementalPlantTotemItem(new Item.Properties()));

    public static final RegistryObject<Item> ELEMENTAL_AIR_TOTEM = ITEMS.register("elemental_air_totem", () -> new ElementalAirTotemItem(new Item.Properties()));

    /**
     * The field is named electric but the registered id is "elemental_thunder_totem"; changing the
     * id would orphan existing stacks and assets keyed to it, while renaming the field affects
     * only Java references.
     */
    public static final RegistryObject<Item> ELEMENTAL_ELECTRIC_TOTEM = ITEMS.register("elemental_thunder_totem", () -> new ElementalThunderTotemItem(new Item.Properties()));

    public static final RegistryObject<Item> ELEMENTAL_EARTH_TOTEM = ITEMS.register("elemental_earth_totem", () -> new ElementalEarthTotemItem(new Item.Properties()));

    public static final RegistryObject<Item> ELEMENTAL_WATER_TOTEM = ITEMS.register("elemental_water_totem", () -> new ElementalWaterTotemItem(new Item.Properties()));

    /**
     * ForgeSpawnEggItem receives the entity's RegistryObject rather than a resolved EntityType, so
     * the egg can be constructed independently of when entity types resolve; the two hex ints are
     * the egg's two packed RGB colors.
     */
    public static final RegistryObject<Item> FIRE_WOLF_SPAWN_EGG = ITEMS.register("fire_wolf_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.FIRE_WOLF, 0xFF4500, 0x000000, new Item.Properties()));

    public static final RegistryObject<Item> AIR_WOLF_SPAWN_EGG = ITEMS.register("air_wolf_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.AIR_WOLF, 0x87CEEB, 0xFFFFFF, new Item.Properties()));

    public static final RegistryObject<Item> PLANT_WOLF_SPAWN_EGG = ITEMS.register("plant_wolf_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.PLANT_WOLF, 0x3CA03C, 0x1E4D1E, new Item.Properties()));

    public static final RegistryObject<Item> ELECTRIC_WOLF_SPAWN_EGG = ITEMS.register("electric_wolf_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.ELECTRIC_WOLF, 0xFDFD96, 0xFFD700, new Item.Properties()));

    public static final RegistryObject<Item> WATER_WOLF_SPAWN_EGG = ITEMS.register("water_wolf_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.WATER_WOLF, 0x1E90FF, 0x000080, new Item.Properties()));

    public static final RegistryObject<Item> EARTH_WOLF_SPAWN_EGG = ITEMS.register("earth_wolf_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.EARTH_WOLF, 0x8B4513, 0x654321, new Item.Properties()));

    public static final RegistryObject<Item> ORIGINAL_ELEMENTAL_WOLF_SPAWN_EGG = ITEMS.register("original_elemental_wolf_spawn_egg", () -> new ForgeSpawnEggItem(ModEntities.ORIGINAL_ELEMENTAL_WOLF, 0x38284A, 0xF19B45, new Item.Properties()));

    /**
     * Plain Item with no behavior of its own, unlike the ingot below, which uses a dedicated
     * class.
     */
    public static final RegistryObject<Item> FRAGMENTO_ELEMENTAL = ITEMS.register("fragmento_elemental", () -> new Item(new Item.Properties().m_41487_(64)));

    public static final RegistryObject<Item> LINGOTE_ELEMENTAL = ITEMS.register("lingote_elemental", () -> new ElementalIngotItem(new Item.Properties().m_41487_(64)));

    /**
     * All four empty armor pieces share the vanilla NETHERITE armor material and differ only in
     * ArmorItem.Type, which selects the equipment slot each piece fits.
     */
    public static final RegistryObject<Item> ELEMENTAL_EMPTY_HELMET = ITEMS.register("elemental_empty_helmet", () -> new ElementalEmptyArmorItem(
            ArmorMaterials.NETHERITE,
            ArmorItem.Type.HELMET,
            new Item.Properties()
    ));

    public static final RegistryObject<Item> ELEMENTAL_EMPTY_CHESTPLATE = ITEMS.register("elemental_empty_chestplate", () -> new ElementalEmptyArmorItem(
            ArmorMaterials.NETHERITE,
            ArmorItem.Type.CHESTPLATE,
            new Item.Properties()
    ));

    public static final RegistryObject<Item> ELEMENTAL_EMPTY_LEGGINGS = ITEMS.register("elemental_empty_leggings", () -> new ElementalEmptyArmorItem(
            ArmorMaterials.NETHERITE,
            ArmorItem.Type.LEGGINGS,
            new Item.Properties()
    ));

    public static final RegistryObject<Item> ELEMENTAL_EMPTY_BOOTS = ITEMS.register("elemental_empty_boots", () -> new ElementalEmptyArmorItem(
            ArmorMaterials.NETHERITE,
            ArmorItem.Type.BOOTS,
            new Item.Properties()
    ));

    public static final RegistryObject<Item> COLMILLO_CORRUPTO = ITEMS.register("colmillo_corrupto", () -> new Item(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON)));

    public static final RegistryObject<Item> MACUAHUITL_MADERA = ITEMS.register("macuahuitl_madera", () -> new Item(new Item.Properties().m_41487_(1)));

    /**
     * The weapon's combat stats come from CorruptTier.CORRUPT_TIER, passed as its tool tier,
     * alongside the properties chained here.
     */
    public static final RegistryObject<Item> MACUAHUITL_CORRUPTO = ITEMS.register("macuahuitl_corrupto", () -> new MacuahuitlCorruptoItem(CorruptTier.CORRUPT_TIER, new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC)));


    /**
     * Must be called once with the mod event bus during setup. Without the ITEMS call no item here
     * is ever created and every get() fails, and without the TABS call the tab never exists.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);

        TABS.register(eventBus);
    }

    /**
     * Declared below register, but static fields initialize in textual order when the class loads,
     * which finishes before register's body can run, so this entry and the tab are already queued
     * when the registers are attached.
     */
    public static final RegistryObject<Item> ELEMENTAL_GUIDE = ITEMS.register("elemental_guide", () -> new ElementalGuideBookItem(new Item.Properties().m_41487_(1)));

    /**
     * The builder itself runs during registration, while the icon supplier and the display
     * callback are evaluated later, when the tab's contents are built, which is why they can
     * safely call get() on item entries.
     */
    public static final RegistryObject<CreativeModeTab> ELEMENTAL_TAB = TABS.register("elemental_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ELEMENTAL_FIRE_STONE.get()))
                    .m_257941_(Component.m_237115_("creativetab.elemental_tab"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // The tab's contents come only from this list, in this order; an item
                        // declared above must also be listed here to appear in this tab.
                        output.m_246326_(ELEMENTAL_FIRE_STONE.get());
                        output.m_246326_(ELEMENTAL_THUNDER_STONE.get());
                        output.m_246326_(ELEMENTAL_WATER_STONE.get());
                        output.m_246326_(ELEMENTAL_EARTH_STONE.get());
                        output.m_246326_(ELEMENTAL_AIR_STONE.get());
                        output.m_246326_(ELEMENTAL_PLANT_STONE.get());

                        output.m_246326_(ELEMENTAL_FIRE_TOTEM.get());
                        output.m_246326_(ELEMENTAL_PLANT_TOTEM.get());
                        output.m_246326_(ELEMENTAL_AIR_TOTEM.get());
                        output.m_246326_(ELEMENTAL_ELECTRIC_TOTEM.get());
                        output.m_246326_(ELEMENTAL_EARTH_TOTEM.get());
                        output.m_246326_(ELEMENTAL_WATER_TOTEM.get());

                        // The spawn eggs are placed only in this custom tab; nothing in this class
                        // adds them to any other tab.
                        output.m_246326_(FIRE_WOLF_SPAWN_EGG.get());
                        output.m_246326_(AIR_WOLF_SPAWN_EGG.get());
                        output.m_246326_(PLANT_WOLF_SPAWN_EGG.get());
                        output.m_246326_(ELECTRIC_WOLF_SPAWN_EGG.get());
                        output.m_246326_(WATER_WOLF_SPAWN_EGG.get());
                        output.m_246326_(EARTH_WOLF_SPAWN_EGG.get());

                        output.m_246326_(ORIGINAL_ELEMENTAL_WOLF_SPAWN_EGG.get());

                        output.m_246326_(FRAGMENTO_ELEMENTAL.get());
                        output.m_246326_(LINGOTE_ELEMENTAL.get());

                        output.m_246326_(ELEMENTAL_EMPTY_HELMET.get());
                        output.m_246326_(ELEMENTAL_EMPTY_CHESTPLATE.get());
                        output.m_246326_(ELEMENTAL_EMPTY_LEGGINGS.get());
                        output.m_246326_(ELEMENTAL_EMPTY_BOOTS.get());

                        // The guide is listed before the corrupt fang although it is declared
                        // after it, so the display order is set by this list and not by field
                        // order.
                        output.m_246326_(ELEMENTAL_GUIDE.get());

                        output.m_246326_(COLMILLO_CORRUPTO.get());

                        output.m_246326_(MACUAHUITL_MADERA.get());
                        output.m_246326_(MACUAHUITL_CORRUPTO.get());
                    })
                    .m_257652_());
}
