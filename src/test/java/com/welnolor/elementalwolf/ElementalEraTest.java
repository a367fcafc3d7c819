/*
 * Tests the elemental_era advancement and what it gates. Winning a duel grants it, and owning a
 * tamed fire wolf grants it only to an online owner; a wild fire wolf or a vanilla wolf grants
 * nothing. Natural spawns of the corrupt original elemental wolf are allowed only near a player
 * who has it, in the same level. The last test checks whom the corrupt wolf hunts and how it is
 * placed when spawned.
 */
package com.welnolor.elementalwolf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.welnolor.elementalwolf.entity.EntityOriginalElementalWolf;
import com.welnolor.elementalwolf.entity.ModEntities;
import com.welnolor.elementalwolf.item.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

class ElementalEraTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server and level from
     * these fields.
     */
    private final MinecraftServer server = Host.server();
    private final ServerLevel level = server.overworld();

    private boolean hasElementalEra(ServerPlayer player) {
        // Looks the advancement up by its id on this server and reads the player's progress for it
        // through m_8193_.
        return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("elementalwolf", "elemental_era"))).m_8193_();
    }

    /** Adds a fire wolf to the level; tamed by the owner when there is one. */
    private void fireWolfOf(Player owner) {
        Wolf wolf = ModEntities.FIRE_WOLF.get().m_20615_(level);
        if (owner != null) {
            wolf.m_21828_(owner);
        }
        level.m_7967_(wolf);
    }

    @Test
    void winningADuelGrantsTheElementalEra() {
        ServerPlayer player = Host.join(server, "Winner", 0.5, 64, 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ELEMENTAL_FIRE_TOTEM.get()));
        player.interactOn(Host.wolf(level, 2.5, 64, 0.5), InteractionHand.MAIN_HAND);
        // Starting the duel alone grants nothing.
        assertFalse(hasElementalEra(player));

        Wolf rival = (Wolf) level.entities().stream().filter(e -> e.getType() == ModEntities.FIRE_WOLF.get()).findFirst().orElseThrow();
        // The grant appears only once the rival is killed by the player.
        Host.killAsPlayer(rival, player);
        assertTrue(hasElementalEra(player));
    }

    @Test
    void noGrantForAnOfflineOwnerAWildWolfOrAVanillaWolf() {
        // Created but never joined to the server, so it stays offline; its tamed fire wolf must
        // not grant the advancement.
        ServerPlayer offline = new ServerPlayer(server, level, "Offline");
        fireWolfOf(offline);
        assertFalse(hasElementalEra(offline));

        ServerPlayer online = Host.join(server, "Online", 0, 64, 0);
        Wolf wild = ModEntities.FIRE_WOLF.get().m_20615_(level);
        // This fire wolf only gets the online player's m_20148_ through m_21816_, the case the
        // test name calls a wild wolf; the vanilla WOLF after it is tamed with m_21828_, and
        // neither grants.
        wild.m_21816_(online.m_20148_());
        level.m_7967_(wild);
        Wolf vanilla = net.minecraft.world.entity.EntityType.WOLF.m_20615_(level);
        vanilla.m_21828_(online);
        level.m_7967_(vanilla);
        assertFalse(hasElementalEra(online));
    }

    /**
     * Posts a FinalizeSpawn for a corrupt wolf at (x, 64, 0) in where and reports whether the
     * spawn was left uncanceled.
     */
    private boolean spawnAllowed(Level where, double x, MobSpawnType type) {
        EntityOriginalElementalWolf corrupt = ModEntities.ORIGINAL_ELEMENTAL_WOLF.get().m_20615_(where);
        corrupt.m_6027_(x, 64, 0);
        MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(corrupt, where, type);
        MinecraftForge.EVENT_BUS.post(event);
        return !event.isSpawnCancelled();
    }

    @Test
    void corruptWolvesSpawnNaturallyOnlyNearAPlayerWithTheElementalEra() {
        // Veteran at x 1000 gains the advancement by owning a fire wolf; Novice at x 5000 never
        // gains it.
        ServerPlayer veteran = Host.join(server, "Veteran", 1000, 64, 0);
        fireWolfOf(veteran);
        Host.join(server, "Novice", 5000, 64, 0);

        // The cases bound the rule: 100 blocks from Veteran is allowed, 200 is not, and 50 from
        // Novice is not; another ServerLevel or a plain Level built with false refuses, while a
        // SPAWN_EGG spawn passes even 8000 blocks away.
        assertTrue(spawnAllowed(level, 1100, MobSpawnType.NATURAL), "near with it");
        assertFalse(spawnAllowed(level, 5050, MobSpawnType.NATURAL), "near without it");
        assertFalse(spawnAllowed(level, 1200, MobSpawnType.NATURAL), "far with it");
        assertFalse(spawnAllowed(new ServerLevel(server), 1000, MobSpawnType.NATURAL), "in another level");
        assertFalse(spawnAllowed(new Level(false), 1000, MobSpawnType.NATURAL), "no server");
        assertTrue(spawnAllowed(level, 9000, MobSpawnType.SPAWN_EGG), "not a natural spawn");
    }

    @Test
    void theCorruptWolfHuntsTheNearestSurvivalPlayerInRangeAndSpawnsOnTheGround() {
        // The corrupt wolf stands at x 3000; the players below are placed relative to it.
        EntityOriginalElementalWolf corrupt = Host.spawn(ModEntities.ORIGINAL_ELEMENTAL_WOLF.get(), level, 3000, 64, 0);
        ServerPlayer faraway = Host.join(server, "Faraway", 3040, 64, 0);
        server.tick();
        // Faraway stands 40 blocks off, past the wolf's follow range, so one tick leaves it with
        // no target.
        assertNull(corrupt.m_5448_(), "beyond its follow range");

        // Builder is 1 block away but in creative, Other is 20 blocks west and Prey 10 blocks
        // east, so Prey is the nearest survival player in range.
        ServerPlayer builder = Host.join(server, "Builder", 3001, 64, 0);
        builder.m_143403_(GameType.CREATIVE);
        ServerPlayer other = Host.join(server, "Other", 2980, 64, 0);
        ServerPlayer prey = Host.join(server, "Prey", 3010, 64, 0);
        // Ticks until Prey first loses health, giving up after 200 ticks.
        for (int tick = 0; tick < 200 && prey.m_21223_() == 20.0f; tick++) {
            server.tick();
        }
        assertEquals(prey, corrupt.m_5448_());
        // One bite takes Prey from 20 to 10, and no other player lost any health.
        assertEquals(10.0f, prey.m_21223_());
        for (ServerPlayer spared : List.of(faraway, builder, other)) {
            assertEquals(20.0f, spared.m_21223_());
        }

        // Spawn placement is read back from SpawnPlacements for the corrupt wolf's type.
        SpawnPlacements.Data placement = SpawnPlacements.get(ModEntities.ORIGINAL_ELEMENTAL_WOLF.get());
        assertEquals(SpawnPlacements.Type.ON_GROUND, placement.placement());
        assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
    }
}
