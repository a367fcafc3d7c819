/*
 * Tests the totem duel from its start to each way it can end. Every duel case goes through start,
 * which has a player use a totem on a plain wolf and picks out the spawned elemental rival. The
 * duel is then lost, won by a kill, ended by a fall or by the leave command, or checked in cases
 * that must not start a duel. assertBackAtStart and assertCleanedUp hold the shared end state: the
 * player back on their starting spot, the arena gone after 20 ticks, survival mode, the end
 * message and no arena kept for the player.
 */
package com.welnolor.elementalwolf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.welnolor.elementalwolf.arena.ElementalArenaManager;
import com.welnolor.elementalwolf.entity.EntityFireWolf;
import com.welnolor.elementalwolf.entity.IElementalWolf;
import com.welnolor.elementalwolf.entity.ModEntities;
import com.welnolor.elementalwolf.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;

class ArenaDuelTest {
    /**
     * Bundles what a test needs after start; totem is the very stack put in the player's hand, so
     * its count shows whether a use consumed one.
     */
    private record Duel(MinecraftServer server, ServerLevel level, ServerPlayer player, ItemStack totem, Wolf rival) {
    }

    /** A player on grass at (0.5, 64, 0.5) uses two stacked totems on a wolf beside them. */
    private static Duel start(RegistryObject<Item> totemItem) {
        // The one-argument form takes a fresh server from Host; the other form lets a test add
        // players, such as a watcher, before the duel begins.
        return start(Host.server(), totemItem);
    }

    private static Duel start(MinecraftServer server, RegistryObject<Item> totemItem) {
        ServerLevel level = server.overworld();
        level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50440_.m_49966_(), 3);
        ServerPlayer player = Host.join(server, "Duelist", 0.5, 64, 0.5);
        Wolf wolf = Host.wolf(level, 2.5, 64, 0.5);
        // Two items are stacked so a consumed use leaves a count of 1 that the tests can assert,
        // instead of an empty stack.
        ItemStack totem = new ItemStack(totemItem.get(), 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, totem);
        // start fails at once unless the use returns SUCCESS, so every duel test begins from a
        // duel that really started.
        assertEquals(InteractionResult.SUCCESS, player.interactOn(wolf, InteractionHand.MAIN_HAND));
        // The plain wolf is not an IElementalWolf, so the first match is the spawned rival, and
        // orElseThrow fails the test if none appeared.
        Wolf rival = (Wolf) level.entities().stream().filter(IElementalWolf.class::isInstance).findFirst().orElseThrow();
        return new Duel(server, level, player, totem, rival);
    }

    /**
     * Compares against the exact spot start placed the player on, so a match proves the end of the
     * duel moved them back there.
     */
    private static void assertBackAtStart(ServerPlayer player) {
        assertEquals(0.5, player.m_20185_());
        assertEquals(64.0, player.m_20186_());
        assertEquals(0.5, player.m_20189_());
    }

    /** Once the cleanup has run, only the grass is left, and the player is in survival and was told. */
    private static void assertCleanedUp(Duel duel) {
        // 20 ticks pass first so the cleanup that follows the end can run; a count of 1 means only
        // the block start set at (0, 63, 0) is left.
        Host.tick(duel.server(), 20);
        assertEquals(1, duel.level().blockCount());
        assertEquals(GameType.SURVIVAL, duel.player().f_8941_.m_9290_());
        assertTrue(Host.chat(duel.player()).contains("message.elementalwolf.arena_fin"));
        assertNull(ElementalArenaManager.getArena(duel.player()));
    }

    @Test
    void aTotemOnAWildWolfStartsTheDuelAndTellsEveryone() {
        // The watcher stands at (100, 64, 100), far from the duel, to show the announcement
        // reaches players outside it.
        MinecraftServer server = Host.server();
        ServerPlayer watcher = Host.join(server, "Watcher", 100, 64, 100);
        Duel duel = start(server, ModItems.ELEMENTAL_FIRE_TOTEM);

        // Two stacked, one consumed by the use.
        assertEquals(1, duel.totem().getCount());
        // The arena is built at y 143 and 144 around x 0, z 0, and the player is lifted to y 145,
        // with z -2.5 putting them on the opposite side of the centre from the rival at z 3.5.
        assertTrue(duel.level().m_8055_(new BlockPos(0, 143, 0)).m_60713_(Blocks.f_50450_));
        assertTrue(duel.level().m_8055_(new BlockPos(6, 144, 0)).m_60713_(Blocks.f_50214_));
        assertEquals(145.0, duel.player().m_20186_());
        assertEquals(-2.5, duel.player().m_20189_());
        assertEquals(GameType.ADVENTURE, duel.player().f_8941_.m_9290_());

        assertTrue(duel.rival() instanceof EntityFireWolf);
        assertEquals(3.5, duel.rival().m_20189_());
        assertEquals(duel.player(), duel.rival().m_5448_());
        // The rival gets four effects, one of them at amplifier 1.
        assertEquals(1, duel.rival().getEffect(MobEffects.f_19600_).getAmplifier());
        assertNotNull(duel.rival().getEffect(MobEffects.f_19606_));
        assertNotNull(duel.rival().getEffect(MobEffects.f_19605_));
        assertNotNull(duel.rival().getEffect(MobEffects.f_19596_));
        // A count of 1 means the plain wolf was removed and the rival, itself a Wolf, is the only
        // one left.
        assertEquals(1, duel.level().entities().stream().filter(Wolf.class::isInstance).count(), "the wild wolf is gone");
        // The fire duel leaves the weather clear; the water duel below asserts a storm instead.
        assertFalse(duel.level().isRaining());

        assertEquals("message.elementalwolf.combate_inicio", Host.chat(duel.player()).get(0));
        // The duelist and the far watcher get the same link, whose coordinates 0 144 0 are the
        // arena centre /vercombate takes.
        assertEquals("/vercombate 0 144 0", Host.lastCommandLink(duel.player()));
        assertEquals("/vercombate 0 144 0", Host.lastCommandLink(watcher));
    }

    @Test
    void losingTheWaterDuelToTheRivalsBitesIsCanceledAndTheArenaAndStormEnd() {
        Duel duel = start(ModItems.ELEMENTAL_WATER_TOTEM);
        // The water duel starts rain and thunder, and the end of the test asserts both are cleared
        // again.
        assertTrue(duel.level().isRaining() && duel.level().isThundering());

        // Up to 600 ticks run, stopping early once the rival reports m_213877_, so the rival's
        // bites get time to bring the player down.
        for (int tick = 0; tick < 600 && !duel.rival().m_213877_(); tick++) {
            duel.server().tick();
        }

        assertEquals(1, duel.player().getEffect(MobEffects.f_19597_).getAmplifier(), "the water wolf's bite slows");
        assertFalse(duel.player().m_213877_());
        // Full 20 health, no m_213877_ on the player and the derrota_segura message show the loss
        // was stopped before the player died.
        assertEquals(20.0f, duel.player().m_21223_());
        assertBackAtStart(duel.player());
        assertTrue(Host.chat(duel.player()).contains("message.elementalwolf.derrota_segura"));
        assertTrue(duel.rival().m_213877_());
        assertCleanedUp(duel);
        assertFalse(duel.level().isRaining() || duel.level().isThundering());
    }

    @Test
    void killingTheRivalWinsTheDuel() {
        Duel duel = start(ModItems.ELEMENTAL_AIR_TOTEM);
        // A kill made as the player is the win: the victoria message, the return to the start and
        // the cleanup all follow.
        Host.killAsPlayer(duel.rival(), duel.player());
        assertTrue(Host.chat(duel.player()).contains("message.elementalwolf.victoria"));
        assertBackAtStart(duel.player());
        assertCleanedUp(duel);
        // After cleanup the remaining IElementalWolf is the prize; its m_21805_ equals the
        // player's m_20148_ and it does not report m_213877_.
        Wolf prize = (Wolf) duel.level().entities().stream().filter(IElementalWolf.class::isInstance).findFirst().orElseThrow();
        assertFalse(prize.m_213877_());
        assertEquals(duel.player().m_20148_(), prize.m_21805_());
    }

    @Test
    void fallingOutOfTheArenaSendsThePlayerBack() {
        Duel duel = start(ModItems.ELEMENTAL_EARTH_TOTEM);
        // Dropping the player to y -60 and running a single tick is enough to end the duel and
        // send them back.
        duel.player().m_6021_(0.5, -60, 0.5);
        duel.server().tick();
        assertBackAtStart(duel.player());
        assertCleanedUp(duel);
        assertTrue(duel.rival().m_213877_());
    }

    @Test
    void leaveEndsTheDuel() throws Exception {
        Duel duel = start(ModItems.ELEMENTAL_PLANT_TOTEM);
        // leave runs with the player's own command source; its reply is checked by literal Spanish
        // text, not by a message key.
        duel.server().commands().execute("leave", duel.player().createCommandSourceStack());
        assertTrue(Host.chat(duel.player()).contains("✓ Has salido del combate elemental."));
        assertBackAtStart(duel.player());
        assertCleanedUp(duel);
        assertTrue(duel.rival().m_213877_());
    }

    @Test
    void aSecondTotemDuringADuelOnlyWarns() {
        Duel duel = start(ModItems.ELEMENTAL_FIRE_TOTEM);
        // A second plain wolf placed inside the arena at y 145 while the first duel is still on.
        Wolf other = Host.wolf(duel.level(), 0.5, 145, 0.5);
        duel.player().interactOn(other, InteractionHand.MAIN_HAND);

        // Only the newest chat line is checked; the totem staying at 1 and the wolf staying in
        // place show the second use did nothing else.
        assertEquals("message.elementalwolf.duelo_activo", Host.chat(duel.player()).get(Host.chat(duel.player()).size() - 1));
        assertEquals(1, duel.totem().getCount());
        assertFalse(other.m_213877_());
    }

    @Test
    void aTotemOnAWolfOfItsOwnElementStartsNothing() {
        MinecraftServer server = Host.server();
        ServerPlayer player = Host.join(server, "Owner", 0.5, 64, 0.5);
        EntityFireWolf fireWolf = Host.spawn(ModEntities.FIRE_WOLF.get(), server.overworld(), 2.5, 64, 0.5);
        ItemStack totem = new ItemStack(ModItems.ELEMENTAL_FIRE_TOTEM.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, totem);

        // A fire totem on a fire wolf returns PASS, opens no arena, keeps the totem and places no
        // block; the count is 0 because this test sets no grass.
        assertEquals(InteractionResult.PASS, player.interactOn(fireWolf, InteractionHand.MAIN_HAND));
        assertNull(ElementalArenaManager.getArena(player));
        assertEquals(1, totem.getCount());
        assertEquals(0, server.overworld().blockCount());
    }

    @Test
    void aCreativePlayerKeepsTheTotem() {
        MinecraftServer server = Host.server();
        ServerPlayer player = Host.join(server, "Builder", 0.5, 64, 0.5);
        // In creative mode the duel still starts, yet the single totem is not consumed.
        player.m_143403_(GameType.CREATIVE);
        ItemStack totem = new ItemStack(ModItems.ELEMENTAL_ELECTRIC_TOTEM.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, totem);
        player.interactOn(Host.wolf(server.overworld(), 2.5, 64, 0.5), InteractionHand.MAIN_HAND);

        assertNotNull(ElementalArenaManager.getArena(player));
        assertEquals(1, totem.getCount());
    }
}
