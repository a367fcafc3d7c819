package com.welnolor.elementalwolf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.welnolor.elementalwolf.item.ModItems;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

class SpectatorTest {
    private MinecraftServer server;
    private ServerPlayer duelist;
    private ServerPlayer watcher;

    /** A duel starts at (0.5, 64, 0.5); its arena centre is (0, 144, 0). The watcher stands at (40, 64, 40). */
    private String startDuel() {
        server = Host.server();
        duelist = Host.join(server, "Duelist", 0.5, 64, 0.5);
        watcher = Host.join(server, "Watcher", 40, 64, 40);
        duelist.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ELEMENTAL_WATER_TOTEM.get()));
        duelist.interactOn(Host.wolf(server.overworld(), 2.5, 64, 0.5), InteractionHand.MAIN_HAND);
        return Host.lastCommandLink(watcher).substring(1);
    }

    private void run(ServerPlayer player, String command) throws CommandSyntaxException {
        server.commands().execute(command, player.createCommandSourceStack());
    }

    private void assertAt(ServerPlayer player, double x, double y, double z) {
        assertEquals(x, player.m_20185_());
        assertEquals(y, player.m_20186_());
        assertEquals(z, player.m_20189_());
    }

    private void assertSentBack() {
        assertAt(watcher, 40, 64, 40);
        assertEquals(GameType.SURVIVAL, watcher.f_8941_.m_9290_());
        assertTrue(Host.chat(watcher).contains("message.elementalwolf.salir_espectador"));
    }

    @Test
    void theAnnouncementsLinkLetsAnotherPlayerWatch() throws Exception {
        String command = startDuel();
        run(watcher, command);

        assertEquals(GameType.SPECTATOR, watcher.f_8941_.m_9290_());
        assertAt(watcher, 0, 147, 0);
        assertEquals("message.elementalwolf.modo_espectador", Host.chat(watcher).get(1));
        assertTrue(watcher.messages().get(1).getString().contains("20"));
    }

    @Test
    void aSecondEntryOnlySaysAlreadyWatching() throws Exception {
        String command = startDuel();
        run(watcher, command);
        run(watcher, "vercombate 500 70 500");

        assertEquals(3, watcher.messages().size());
        assertEquals("message.elementalwolf.observando", Host.chat(watcher).get(2));
        assertAt(watcher, 0, 147, 0);
        run(watcher, "leave");
        assertSentBack();
    }

    @Test
    void aSpectatorIsKeptWithinTheRadius() throws Exception {
        String command = startDuel();
        run(watcher, command);
        watcher.m_6021_(15, 147, 0);
        server.tick();
        assertAt(watcher, 15, 147, 0);
        assertEquals(2, watcher.messages().size());

        watcher.m_6021_(25, 147, 0);
        server.tick();
        assertAt(watcher, 0, 147, 0);
        assertTrue(watcher.messages().get(2).getString().contains("Saliste del área permitida"));
    }

    @Test
    void aSpectatorIsSentBackWhenTheArenaIsCleanedUp() throws Exception {
        String command = startDuel();
        run(watcher, command);
        run(duelist, "leave");
        assertSentBack();
    }
}
