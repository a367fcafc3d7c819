/*
 * Checks the chest loot the mod adds. An empty table is loaded under a vanilla name by posting
 * LootTableLoadEvent, then rolled many times with a fixed seed to compare how often each stone and
 * totem group drops.
 */
package com.welnolor.elementalwolf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.welnolor.elementalwolf.item.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.registries.RegistryObject;

class ChestLootTest {
    private static LootTable load(String path) {
        Host.server();
        // The table starts empty, so any pool it holds afterwards came from a listener of the
        // posted event.
        LootTable table = new LootTable();
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft", path), table));
        return table;
    }

    /**
     * Fails if any item never dropped, then returns the group's summed drops over the roll count;
     * for example 2000 drops in 40000 rolls gives 0.05.
     */
    private static double share(Map<Item, Integer> counts, List<RegistryObject<Item>> items, int rolls) {
        items.forEach(item -> assertTrue(counts.containsKey(item.get()), item.getId().toString()));
        return items.stream().mapToInt(item -> counts.get(item.get())).sum() / (double) rolls;
    }

    @Test
    void chestTablesRollEveryStoneAndEveryTotemNearTheirChances() {
        LootTable table = load("chests/simple_dungeon");
        // Seed 7 makes the counts, and so the asserted shares, repeat on every run.
        RandomSource random = RandomSource.create(7);
        Map<Item, Integer> counts = new HashMap<>();
        int rolls = 40000;
        for (int i = 0; i < rolls; i++) {
            table.getRandomItems(random).forEach(stack -> counts.merge(stack.getItem(), 1, Integer::sum));
        }

        // Exactly 12 distinct items drop: the six stones and six totems listed below, and nothing
        // else.
        assertEquals(12, counts.size());
        // The six stones together come out in about a quarter of rolls, within 0.01, and the six
        // totems in about one roll in twenty, within 0.005.
        assertEquals(0.25, share(counts, List.of(ModItems.ELEMENTAL_FIRE_STONE, ModItems.ELEMENTAL_THUNDER_STONE,
                ModItems.ELEMENTAL_WATER_STONE, ModItems.ELEMENTAL_EARTH_STONE, ModItems.ELEMENTAL_AIR_STONE,
                ModItems.ELEMENTAL_PLANT_STONE), rolls), 0.01);
        assertEquals(0.05, share(counts, List.of(ModItems.ELEMENTAL_FIRE_TOTEM, ModItems.ELEMENTAL_PLANT_TOTEM,
                ModItems.ELEMENTAL_AIR_TOTEM, ModItems.ELEMENTAL_ELECTRIC_TOTEM, ModItems.ELEMENTAL_EARTH_TOTEM,
                ModItems.ELEMENTAL_WATER_TOTEM), rolls), 0.005);
    }

    @Test
    void tablesOutsideChestsGetNoPool() {
        // A non-chest table gets no pool added.
        assertTrue(load("entities/zombie").getPools().isEmpty());
    }
}
