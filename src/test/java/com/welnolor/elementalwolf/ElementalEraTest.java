package com.welnolor.elementalwolf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

class ElementalEraTest {
    private final MinecraftServer server = Host.server();
    private final ServerLevel level = server.overworld();

    private boolean hasElementalEra(ServerPlayer player) {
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
        assertFalse(hasElementalEra(player));

        Wolf rival = (Wolf) level.entities().stream().filter(e -> e.getType() == ModEntities.FIRE_WOLF.get()).findFirst().orElseThrow();
        Host.killAsPlayer(rival, player);
        assertTrue(hasElementalEra(player));
    }

    @Test
    void noGrantForAnOfflineOwnerAWildWolfOrAVanillaWolf() {
        ServerPlayer offline = new ServerPlayer(server, level, "Offline");
        fireWolfOf(offline);
        assertFalse(hasElementalEra(offline));

        ServerPlayer online = Host.join(server, "Online", 0, 64, 0);
        Wolf wild = ModEntities.FIRE_WOLF.get().m_20615_(level);
        wild.m_21816_(online.m_20148_());
        level.m_7967_(wild);
        Wolf vanilla = net.minecraft.world.entity.EntityType.WOLF.m_20615_(level);
        vanilla.m_21828_(online);
        level.m_7967_(vanilla);
        assertFalse(hasElementalEra(online));
    }

    private boolean spawnAllowed(Level where, double x, MobSpawnType type) {
        EntityOriginalElementalWolf corrupt = ModEntities.ORIGINAL_ELEMENTAL_WOLF.get().m_20615_(where);
        corrupt.m_6027_(x, 64, 0);
        MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(corrupt, where, type);
        MinecraftForge.EVENT_BUS.post(event);
        return !event.isSpawnCancelled();
    }

    @Test
    void corruptWolvesSpawnNaturallyOnlyNearAPlayerWithTheElementalEra() {
        ServerPlayer veteran = Host.join(server, "Veteran", 1000, 64, 0);
        fireWolfOf(veteran);
        Host.join(server, "Novice", 5000, 64, 0);

        assertTrue(spawnAllowed(level, 1100, MobSpawnType.NATURAL), "near with it");
        assertFalse(spawnAllowed(level, 5050, MobSpawnType.NATURAL), "near without it");
        assertFalse(spawnAllowed(level, 1200, MobSpawnType.NATURAL), "far with it");
        assertFalse(spawnAllowed(new ServerLevel(server), 1000, MobSpawnType.NATURAL), "in another level");
        assertFalse(spawnAllowed(new Level(false), 1000, MobSpawnType.NATURAL), "no server");
        assertTrue(spawnAllowed(level, 9000, MobSpawnType.SPAWN_EGG), "not a natural spawn");
    }

    @Test
    void theCorruptWolfsStatsGoalsAndSpawnPlacement() {
        EntityOriginalElementalWolf corrupt = ModEntities.ORIGINAL_ELEMENTAL_WOLF.get().m_20615_(level);
        assertEquals(80.0, corrupt.m_21051_(Attributes.f_22276_).m_22115_());
        assertEquals(10.0, corrupt.m_21051_(Attributes.f_22281_).m_22115_());
        assertEquals(32.0, corrupt.m_21051_(Attributes.f_22277_).m_22115_());
        assertEquals(18, corrupt.f_21364_);
        assertEquals(1, corrupt.m_5792_());

        assertEquals(Map.of(0, FloatGoal.class, 2, MeleeAttackGoal.class, 6, RandomStrollGoal.class,
                7, LookAtPlayerGoal.class, 8, RandomLookAroundGoal.class), goals(corrupt.f_21345_.m_148105_()));
        List<WrappedGoal> targets = List.copyOf(corrupt.f_21346_.m_148105_());
        assertEquals(1, targets.size());
        assertEquals(Player.class, ((NearestAttackableTargetGoal<?>) targets.get(0).m_26015_()).targetType());

        SpawnPlacements.Data placement = SpawnPlacements.get(ModEntities.ORIGINAL_ELEMENTAL_WOLF.get());
        assertEquals(SpawnPlacements.Type.ON_GROUND, placement.placement());
        assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
    }

    private static Map<Integer, Class<?>> goals(java.util.Set<WrappedGoal> goals) {
        Map<Integer, Class<?>> byPriority = new java.util.HashMap<>();
        goals.forEach(goal -> byPriority.put(goal.getPriority(), goal.m_26015_().getClass()));
        return byPriority;
    }
}
