package com.welnolor.elementalwolf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.welnolor.elementalwolf.client.ElementalCompendiumScreen;
import com.welnolor.elementalwolf.entity.EntityOriginalElementalWolf;
import com.welnolor.elementalwolf.entity.ModEntities;
import com.welnolor.elementalwolf.item.ElementalEmptyArmorItem;
import com.welnolor.elementalwolf.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class ItemsAndGuideTest {
    private final MinecraftServer server = Host.server();

    private static long guides(Player player) {
        return player.m_150109_().f_35974_.stream().filter(stack -> stack.m_150930_(ModItems.ELEMENTAL_GUIDE.get())).count();
    }

    @Test
    void joiningPlayersGetTheGuideOnce() {
        assertEquals(1, guides(Host.join(server, "Newcomer", 0, 64, 0)));

        ServerPlayer returning = new ServerPlayer(server, server.overworld(), "Returning");
        returning.m_36356_(new ItemStack(ModItems.ELEMENTAL_GUIDE.get()));
        server.m_6846_().join(returning);
        assertEquals(1, guides(returning));
    }

    @Test
    void theGuideOpensTheCompendiumOnTheClientOnly() {
        Minecraft.m_91087_().m_91152_(null);
        assertEquals(InteractionResult.CONSUME, Host.join(server, "Reader", 0, 64, 0).useItem(InteractionHand.MAIN_HAND).getResult());
        assertNull(Minecraft.m_91087_().screen);

        Player client = new Player(new Level(true), "Reader");
        client.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ELEMENTAL_GUIDE.get()));
        client.useItem(InteractionHand.MAIN_HAND);
        assertInstanceOf(ElementalCompendiumScreen.class, Minecraft.m_91087_().screen);
    }

    private static List<String> labels(Screen screen) {
        return screen.buttons().stream().map(button -> button.getMessage().getString()).toList();
    }

    private static void press(Screen screen, String label) {
        Button button = screen.buttons().stream().filter(b -> b.getMessage().getString().equals(label)).findFirst().orElseThrow();
        button.press();
    }

    private static List<String> drawn(Screen screen) {
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0.0f);
        return graphics.drawnText();
    }

    @Test
    void theCompendiumNavigatesBetweenItsPages() {
        Minecraft.m_91087_().m_91152_(new ElementalCompendiumScreen());
        Screen screen = Minecraft.m_91087_().screen;
        assertEquals(List.of("Lobos elementales", "Progresion", "Recetas"), labels(screen));
        assertTrue(drawn(screen).contains("Selecciona una categoria."));

        press(screen, "Lobos elementales");
        assertTrue(drawn(screen).contains("Fuego: quema a sus enemigos."));
        press(screen, "Volver");
        press(screen, "Progresion");
        assertTrue(drawn(screen).contains("4. Vence al lobo en su arena."));
        press(screen, "Volver");

        press(screen, "Recetas");
        assertEquals(List.of("Lingote", "Armadura", "Totems", "Macuahuitl", "Volver"), labels(screen));
        assertTrue(drawn(screen).contains("con sus iconos reales."));
        press(screen, "Lingote");
        assertTrue(drawn(screen).contains("Lingote Elemental"));
        press(screen, "Volver");
        press(screen, "Armadura");
        assertTrue(drawn(screen).contains("Pechera"));
        press(screen, "Volver");
        press(screen, "Macuahuitl");
        assertTrue(drawn(screen).contains("Macuahuitl Corrupto"));
        press(screen, "Volver");

        press(screen, "Totems");
        assertTrue(drawn(screen).contains("Totem de Fuego"));
        press(screen, ">");
        assertTrue(drawn(screen).contains("Totem de Agua"));
        press(screen, "<");
        press(screen, "<");
        assertTrue(drawn(screen).contains("Totem de Planta"));
        press(screen, ">");
        assertTrue(drawn(screen).contains("Totem de Fuego"));

        press(screen, "Volver");
        assertEquals("Lingote", labels(screen).get(0));
        press(screen, "Volver");
        assertEquals(3, screen.buttons().size());
    }

    @Test
    void theAirStoneLaunchesFromTheSelectedSlotOnceEvery80Ticks() {
        ServerPlayer player = Host.join(server, "Jumper", 0, 64, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ELEMENTAL_AIR_STONE.get()));
        server.tick();
        assertTrue(player.getDeltaMovement().f_82480_ >= 1.5);
        assertEquals(-5.0f, player.f_19789_);

        player.m_20334_(0, 0, 0);
        Host.tick(server, 80);
        assertEquals(0.0, player.getDeltaMovement().f_82480_, "cooling down");
        server.tick();
        assertTrue(player.getDeltaMovement().f_82480_ >= 1.5, "launches again after 80 ticks");

        ServerPlayer holder = Host.join(server, "Holder", 0, 64, 0);
        holder.m_150109_().f_35974_.set(5, new ItemStack(ModItems.ELEMENTAL_AIR_STONE.get()));
        ServerPlayer ghost = Host.join(server, "Ghost", 0, 64, 0);
        ghost.m_143403_(GameType.SPECTATOR);
        ghost.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ELEMENTAL_AIR_STONE.get()));
        server.tick();
        assertEquals(0.0, holder.getDeltaMovement().f_82480_, "not in the selected slot");
        assertEquals(0.0, ghost.getDeltaMovement().f_82480_, "a spectator");
    }

    @Test
    void theIngotAndEmptyArmourCannotBeDestroyedWhenDropped() {
        List<RegistryObject<Item>> lasting = List.of(ModItems.LINGOTE_ELEMENTAL, ModItems.ELEMENTAL_EMPTY_HELMET,
                ModItems.ELEMENTAL_EMPTY_CHESTPLATE, ModItems.ELEMENTAL_EMPTY_LEGGINGS, ModItems.ELEMENTAL_EMPTY_BOOTS);
        for (RegistryObject<Item> item : lasting) {
            ItemEntity dropped = new ItemEntity(server.overworld(), 0, 64, 0, new ItemStack(item.get()));
            server.overworld().m_7967_(dropped);
            for (DamageType type : List.of(DamageTypes.f_268546_, DamageTypes.f_268631_, DamageTypes.EXPLOSION, DamageTypes.GENERIC)) {
                assertFalse(dropped.m_6469_(new DamageSource(type, null), 100.0f), type.toString());
            }
            server.tick();
            assertFalse(dropped.m_213877_());
            assertTrue(dropped.isInvulnerable());
            assertTrue(dropped.hasUnlimitedLifetime());
        }

        ElementalEmptyArmorItem armour = (ElementalEmptyArmorItem) ModItems.ELEMENTAL_EMPTY_LEGGINGS.get();
        assertEquals("elementalwolf:textures/models/armor/empty_elemental_layer_2.png", armour.getArmorTexture(null, null, EquipmentSlot.LEGS, null));
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.FEET)) {
            assertEquals("elementalwolf:textures/models/armor/empty_elemental_layer_1.png", armour.getArmorTexture(null, null, slot, null));
        }
    }

    @Test
    void theCorruptMacuahuitlHitsFor10WhereABareHandHitsFor1() {
        ServerPlayer player = Host.join(server, "Warrior", 0, 64, 0);
        EntityOriginalElementalWolf corrupt = Host.spawn(ModEntities.ORIGINAL_ELEMENTAL_WOLF.get(), server.overworld(), 1, 64, 0);
        player.attack(corrupt);
        assertEquals(79.0f, corrupt.m_21223_());
        Host.tick(server, 10);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MACUAHUITL_CORRUPTO.get()));
        player.attack(corrupt);
        assertEquals(69.0f, corrupt.m_21223_());
    }

    @Test
    void theCreativeTabShowsTheFireStoneAndListsAllItemsInOrder() {
        CreativeModeTab tab = ModItems.ELEMENTAL_TAB.get();
        assertTrue(tab.getIconItem().m_150930_(ModItems.ELEMENTAL_FIRE_STONE.get()));
        assertEquals("Lobos Elementales", tab.getDisplayName().getString());

        List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        Set<Item> registered = ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals("elementalwolf"))
                .map(ForgeRegistries.ITEMS::getValue).collect(Collectors.toSet());
        assertEquals(29, shown.size());
        assertEquals(registered, Set.copyOf(shown));
        assertEquals(ModItems.ELEMENTAL_FIRE_STONE.get(), shown.get(0));
        assertEquals(ModItems.ELEMENTAL_PLANT_TOTEM.get(), shown.get(7));
        assertEquals(ModItems.ELEMENTAL_GUIDE.get(), shown.get(25));
        assertEquals(ModItems.MACUAHUITL_CORRUPTO.get(), shown.get(28));
    }
}
