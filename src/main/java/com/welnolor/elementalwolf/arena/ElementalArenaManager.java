/*
 * Runs one-on-one duels between a player and an elemental wolf in a temporary arena built 80
 * blocks above the player. startArena registers an ArenaInstance per player UUID in a shared
 * static map. start() then subscribes the instance to the Forge event bus, builds the floor and
 * walls, moves the player inside and spawns a buffed wolf in place of the wild one. Death, falling
 * below y -50, or endArena lead to cleanup(), which unsubscribes the instance, restores game mode
 * and weather, clears the recorded blocks and removes the map entry.
 */
package com.welnolor.elementalwolf.arena;

import com.welnolor.elementalwolf.entity.EntityAirWolf;
import com.welnolor.elementalwolf.entity.EntityEarthWolf;
import com.welnolor.elementalwolf.entity.EntityElectricWolf;
import com.welnolor.elementalwolf.entity.EntityFireWolf;
import com.welnolor.elementalwolf.entity.EntityPlantWolf;
import com.welnolor.elementalwolf.entity.EntityWaterWolf;
import com.welnolor.elementalwolf.entity.ModEntities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ElementalArenaManager {
    /**
     * Keyed by player UUID, so each player has at most one arena at a time. The entry stays until
     * cleanup() or endArena removes it; after a death or victory that is about 20 ticks later.
     */
    private static final Map<UUID, ArenaInstance> activeArenas = new HashMap<>();

    public static void startArena(Player player, Wolf wildWolf, String elementType, ItemStack totem) {
        // Arenas are built only on the server side; a client-side call returns without doing
        // anything.
        if (player.m_9236_().f_46443_) return;
        ServerLevel level = (ServerLevel) player.m_9236_();
        // A second request while a duel is still registered is refused with a message, and no
        // totem is consumed.
        if (activeArenas.containsKey(player.m_20148_())) {
            player.m_213846_(Component.m_237115_("message.elementalwolf.duelo_activo"));
            return;
        }

        // The constructor runs before the map entry and start(), so the totem is already used up
        // when building begins.
        ArenaInstance arena = new ArenaInstance(level, player, wildWolf, elementType, totem);
        activeArenas.put(player.m_20148_(), arena);
        arena.start();
    }

    /**
     * Removes the entry before teleporting, so a later scheduled cleanup() finds nothing left to
     * remove from the map.
     */
    public static void endArena(Player player) {
        ArenaInstance arena = activeArenas.remove(player.m_20148_());
        if (arena != null) {
            // Only this path moves the player back; cleanup() itself never teleports.
            player.m_6021_(arena.playerOriginalPos.f_82479_, arena.playerOriginalPos.f_82480_, arena.playerOriginalPos.f_82481_);
            arena.cleanup();
        }
    }

    public static ArenaInstance getArena(Player player) {
        return activeArenas.get(player.m_20148_());
    }

    /**
     * Holds everything one duel must undo: the player's starting position and game mode, the
     * spawned wolf, and every block position written while building.
     */
    public static class ArenaInstance {
        private final ServerLevel level;
        private final Player player;
        private final Wolf wildWolf;
        private final String elementType;
        private final ItemStack totem;
        private final Vec3 playerOriginalPos;
        private final GameType playerOriginalMode;
        private final Vec3 wolfOriginalPos;
        private BlockPos centerPos;
        private Wolf elementalWolf; // <--- Lobo elemental contra el que se combate
        /**
         * Grows during buildArena and may hold the same position more than once, because random
         * decorations can repeat an offset. cleanup() skips positions that already hold the
         * clearing block.
         */
        private final List<BlockPos> placedBlocks = new ArrayList<>();

        /**
         * Captures position and mode before start() moves the player or changes the mode, so both
         * can be restored later.
         */
        public ArenaInstance(ServerLevel level, Player player, Wolf wildWolf, String elementType, ItemStack totem) {
            this.level = level;
            this.player = player;
            this.wildWolf = wildWolf;
            this.elementType = elementType;
            // Stores a copy made before the caller's stack is shrunk. The stored stack therefore
            // keeps the original count.
            this.totem = totem.m_41777_();
            this.playerOriginalPos = player.m_20182_();
            // A non-server player falls back to SURVIVAL as the mode to restore.
            this.playerOriginalMode = player instanceof ServerPlayer sp ? sp.f_8941_.m_9290_() : GameType.SURVIVAL;
            this.wolfOriginalPos = wildWolf.m_20182_();

            // Creative players keep their totem; everyone else loses one item from the passed
            // stack.
            if (!player.m_7500_()) totem.m_41774_(1);
        }

        public void start() {
            // Registering here is what makes onEntityDeath and onPlayerTick fire for this
            // instance. cleanup() must unregister it, or the handlers keep reacting after the
            // duel.
            MinecraftForge.EVENT_BUS.register(this);
            Vec3 base = player.m_20182_().m_82520_(0, 80, 0);
            // The int casts truncate toward zero, so the block centre can differ from base. For
            // example, x -3.7 gives block x -3 while the player lands at -3.7.
            this.centerPos = new BlockPos((int) base.f_82479_, (int) base.f_82480_, (int) base.f_82481_);
            // Tormenta durante el duelo de agua
            if (elementType.equalsIgnoreCase("WATER")) level.m_8606_(0, 6000, true, true);
            // The arena must exist before the teleport on the next line, or the player would
            // arrive in open air 80 blocks up.
            buildArena();
            // Places the player one block above the floor, 3 blocks toward negative z. That is
            // inside the 6-block wall ring and opposite the wolf's spot at +3.
            player.m_6021_(base.f_82479_, base.f_82480_ + 1, base.f_82481_ - 3);
            if (player instanceof ServerPlayer sp) sp.m_143403_(GameType.ADVENTURE);
            // The wolf is spawned after the player moves, so its target is the player standing in
            // the arena.
            transformWolf(base);
            if (player instanceof ServerPlayer sp) ArenaAnnouncements.anunciarCombate(sp, centerPos, level, elementType);
        }

        private void transformWolf(Vec3 arenaCenter) {
            // 1. Instanciar el lobo
            Wolf newWolf = switch (elementType.toUpperCase()) {
                case "FIRE"     -> new EntityFireWolf(ModEntities.FIRE_WOLF.get(), level);
                case "WATER"    -> new EntityWaterWolf(ModEntities.WATER_WOLF.get(), level);
                case "EARTH"    -> new EntityEarthWolf(ModEntities.EARTH_WOLF.get(), level);
                case "ELECTRIC", "THUNDER" -> new EntityElectricWolf(ModEntities.ELECTRIC_WOLF.get(), level);
                case "AIR"      -> new EntityAirWolf(ModEntities.AIR_WOLF.get(), level);
                case "PLANT"    -> new EntityPlantWolf(ModEntities.PLANT_WOLF.get(), level);
                // Any unrecognised element type gets the fire wolf, while buildArena keeps its
                // default blocks for such a type.
                default         -> new EntityFireWolf(ModEntities.FIRE_WOLF.get(), level);
            };

            // 2. Posición en la arena: frente al jugador
            newWolf.m_6027_(arenaCenter.f_82479_, arenaCenter.f_82480_ + 1, arenaCenter.f_82481_ + 3);

            // 3. Estado de combate
            newWolf.m_21530_();
            newWolf.m_6710_(player); // El lobo ataca al jugador automáticamente
            newWolf.m_21561_(true);

            // 4. Spawn
            level.m_7967_(newWolf);
            // The wild wolf is removed only after the replacement has been added to the level.
            wildWolf.m_146870_(); // Eliminar el lobo libre original

            // 5. Aplicar buffs al lobo de la arena
            //    - Fuerza II
            //    - Resistencia I
            //    - Regeneración I
            //    - Velocidad I
            int dur = 6000; // 5 minutos
            // Each effect lasts 6000 ticks, which is 5 minutes at 20 ticks per second. Amplifier 1
            // means level II, and 0 means level I.
            newWolf.m_7292_(new MobEffectInstance(
                MobEffects.f_19600_,  dur, 1)); // Fuerza II
            newWolf.m_7292_(new MobEffectInstance(
                MobEffects.f_19606_, dur, 0)); // Resistencia I
            newWolf.m_7292_(new MobEffectInstance(
                MobEffects.f_19605_, dur, 0));     // Regeneración I
            newWolf.m_7292_(new MobEffectInstance(
                MobEffects.f_19596_,  dur, 0));      // Velocidad I

            // Guardar referencia al lobo de la arena
            this.elementalWolf = newWolf;
        }



        /**
         * Draws a 13 by 13 square of floor at centerPos y-1 banded by distance from the centre. It
         * adds random element decorations within two blocks of the centre, then a round wall 20
         * blocks high. Every written position is recorded for cleanup.
         */
        private void buildArena() {
            int radius = 6;

            BlockState baseBlock = Blocks.f_50069_.m_49966_();
            BlockState borderBlock = Blocks.f_50222_.m_49966_();
            BlockState accentBlock = Blocks.f_50075_.m_49966_();
            BlockState edgeDecor = Blocks.f_50016_.m_49966_();
            BlockState wallBlock = Blocks.f_50058_.m_49966_();

            // With no default branch, any other element string keeps the five block states chosen
            // above.
            switch (elementType.toUpperCase()) {
                case "FIRE":
                    baseBlock = Blocks.f_50134_.m_49966_();
                    borderBlock = Blocks.f_50197_.m_49966_();
                    accentBlock = Blocks.f_50450_.m_49966_();
                    edgeDecor = Blocks.f_50083_.m_49966_();
                    wallBlock = Blocks.f_50214_.m_49966_();
                    break;
                case "WATER":
                    baseBlock = Blocks.f_50377_.m_49966_();
                    borderBlock = Blocks.f_50379_.m_49966_();
                    accentBlock = Blocks.f_50386_.m_49966_();
                    edgeDecor = Blocks.f_49990_.m_49966_();
                    wallBlock = Blocks.f_50203_.m_49966_();
                    break;
                case "EARTH":
                    baseBlock = Blocks.f_152544_.m_49966_();
                    borderBlock = Blocks.f_220844_.m_49966_();
                    accentBlock = Blocks.f_50440_.m_49966_();
                    edgeDecor = Blocks.f_271468_.m_49966_();
                    wallBlock = Blocks.f_50079_.m_49966_();
                    break;
                case "AIR":
                    baseBlock = Blocks.f_50333_.m_49966_();
                    borderBlock = Blocks.f_50472_.m_49966_();
                    accentBlock = Blocks.f_50141_.m_49966_();
                    edgeDecor = Blocks.f_50058_.m_49966_();
                    wallBlock = Blocks.f_50147_.m_49966_();
                    break;
                case "ELECTRIC", "THUNDER":
                    baseBlock = Blocks.f_152504_.m_49966_();
                    borderBlock = Blocks.f_50330_.m_49966_();
                    accentBlock = Blocks.f_152504_.m_49966_();
                    edgeDecor = Blocks.f_50174_.m_49966_();
                    wallBlock = Blocks.f_50204_.m_49966_();
                    break;
                case "PLANT":
                    baseBlock = Blocks.f_152544_.m_49966_();
                    borderBlock = Blocks.f_50705_.m_49966_();
                    accentBlock = Blocks.f_50011_.m_49966_();
                    edgeDecor = Blocks.f_50191_.m_49966_();
                    wallBlock = Blocks.f_50043_.m_49966_();
                    break;
            }

            // Suelo
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // Bands by distance: offset (1,1) has distance 1.41, which is under 2, so it
                    // gets the accent block. (3,3) has 4.24 and gets the base block; (4,4) has
                    // 5.66 and gets the border block.
                    double dist = Math.sqrt(x*x + z*z);
                    BlockPos pos = centerPos.m_7918_(x, -1, z);
                    if (dist < 2) level.m_7731_(pos, accentBlock, 3);
                    else if (dist < 4.5) level.m_7731_(pos, baseBlock, 3);
                    else if (dist < radius) level.m_7731_(pos, borderBlock, 3);
                    // Recorded even when no band applies. For example, corner offset (5,4) at
                    // distance 6.40 places nothing, yet cleanup() still visits it.
                    placedBlocks.add(pos);
                }
            }

            // Decoración elemental
            if (elementType.equalsIgnoreCase("FIRE")) {
                for (int i = 0; i < 8; i++) {
                    // nextInt(5)-2 gives offsets -2..2 on x and z, so decorations stay inside the
                    // accent and base bands at floor level or one above.
                    BlockPos p = centerPos.m_7918_(level.f_46441_.m_188503_(5)-2, 0, level.f_46441_.m_188503_(5)-2);
                    level.m_7731_(p, Blocks.f_50084_.m_49966_(), 3); placedBlocks.add(p);
                }
            } else if (elementType.equalsIgnoreCase("WATER")) {
                for (int i = 0; i < 6; i++) {
                    BlockPos p = centerPos.m_7918_(level.f_46441_.m_188503_(5)-2, 0, level.f_46441_.m_188503_(5)-2);
                    level.m_7731_(p, Blocks.f_50386_.m_49966_(), 3); placedBlocks.add(p);
                }
            } else if (elementType.equalsIgnoreCase("EARTH")) {
                for (int i = 0; i < 6; i++) {
                    BlockPos p = centerPos.m_7918_(level.f_46441_.m_188503_(5)-2, 0, level.f_46441_.m_188503_(5)-2);
                    level.m_7731_(p, Blocks.f_50277_.m_49966_(), 3); placedBlocks.add(p);
                }
            } else if (elementType.equalsIgnoreCase("AIR")) {
                for (int i = 0; i < 6; i++) {
                    BlockPos p = centerPos.m_7918_(level.f_46441_.m_188503_(5)-2, 1, level.f_46441_.m_188503_(5)-2);
                    level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3); placedBlocks.add(p);
                }
            } else if (elementType.equalsIgnoreCase("THUNDER") || elementType.equalsIgnoreCase("ELECTRIC")) {
                for (int i = 0; i < 4; i++) {
                    BlockPos p = centerPos.m_7918_(level.f_46441_.m_188503_(5)-2, 1, level.f_46441_.m_188503_(5)-2);
                    level.m_7731_(p, Blocks.f_152587_.m_49966_(), 3); placedBlocks.add(p);
                }
            } else if (elementType.equalsIgnoreCase("PLANT")) {
                for (int i = 0; i < 8; i++) {
                    BlockPos p = centerPos.m_7918_(level.f_46441_.m_188503_(5)-2, 0, level.f_46441_.m_188503_(5)-2);
                    level.m_7731_(p, Blocks.f_50050_.m_49966_(), 3); placedBlocks.add(p);
                    // About 40% of plant decorations get an extra block stacked directly on top,
                    // which is recorded as well.
                    if (level.f_46441_.m_188501_() < 0.4f) {
                        BlockPos above = p.m_6630_(1);
                        level.m_7731_(above, Blocks.f_50191_.m_49966_(), 3);
                        placedBlocks.add(above);
                    }
                }
            }

            // Paredes
            int wallHeight = 20;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    double dist = Math.sqrt(x*x + z*z);
                    // Keeps columns whose distance lies strictly between 5.5 and 6.5. (6,0) at 6.0
                    // and (4,4) at 5.66 qualify; (6,3) at 6.71 does not. Each qualifying column
                    // fills y 0..19 above the floor.
                    if (dist > radius - 0.5 && dist < radius + 0.5) {
                        for (int y = 0; y < wallHeight; y++) {
                            BlockPos wallPos = centerPos.m_7918_(x, y, z);
                            level.m_7731_(wallPos, wallBlock, 3);
                            placedBlocks.add(wallPos);
                        }
                    }
                }
            }
 
            // A zero-power explosion with no block interaction, so no arena block is destroyed.
            level.m_254849_(null, centerPos.m_123341_(), centerPos.m_123342_(), centerPos.m_123343_(), 0.0F, Level.ExplosionInteraction.NONE);
        }

        @SubscribeEvent
        public void onEntityDeath(LivingDeathEvent event) {
            // Only this arena's own player is handled. Each registered instance sees every death
            // event, so other players' deaths fall through to the wolf check.
            if (event.getEntity() instanceof ServerPlayer deadPlayer && deadPlayer == this.player) {
                // Cancelling the event and restoring full health keeps the player alive, so the
                // duel costs no real death.
                event.setCanceled(true);
                deadPlayer.m_21153_(deadPlayer.m_21233_());
                deadPlayer.m_6021_(playerOriginalPos.f_82479_, playerOriginalPos.f_82480_, playerOriginalPos.f_82481_);
                deadPlayer.m_213846_(Component.m_237115_("message.elementalwolf.derrota_segura"));

                // 💀 Si pierdes, el lobo elemental desaparece
                if (elementalWolf != null) elementalWolf.m_146870_();

                // The 20-tick delay lets this event finish before the instance unregisters from
                // the bus.
                scheduleCleanup(20);
            }
            // 🏆 Si el jugador derrota al lobo elemental
            else if (elementalWolf != null && event.getEntity().m_20148_().equals(elementalWolf.m_20148_())) {
                // The wolf is matched by UUID rather than reference. Victory still schedules
                // cleanup(), which discards the wolf if it remains.
                player.m_213846_(Component.m_237115_("message.elementalwolf.victoria"));
                player.m_6021_(playerOriginalPos.f_82479_, playerOriginalPos.f_82480_, playerOriginalPos.f_82481_);
                scheduleCleanup(20);
            }
        }

        /**
         * Every living entity's tick reaches this handler. The early return keeps the work to this
         * arena's player only.
         */
        @SubscribeEvent
        public void onPlayerTick(LivingEvent.LivingTickEvent event) {
            if (event.getEntity() instanceof ServerPlayer p) {
                if (p != this.player) return;
                // A fall below y -50 is treated as leaving the duel. The player is sent home and
                // cleanup is scheduled like after a death.
                if (p.m_20186_() < -50) {
                    p.m_6021_(playerOriginalPos.f_82479_, playerOriginalPos.f_82480_, playerOriginalPos.f_82481_);
                    scheduleCleanup(20);
                }
            }
        }

        private void scheduleCleanup(int delayTicks) {
            // Without a server no task is queued, and the arena stays registered until endArena
            // runs.
            if (level.m_7654_() != null) {
                level.m_7654_().m_6937_(new TickTask(delayTicks, this::cleanup));
            }
        }

        /**
         * Undoes a duel in a fixed order. It unsubscribes first, ejects spectators whose recorded
         * centre is within 50 blocks, restores game mode and weather, and discards the wolf. Then
         * it clears the recorded blocks and a square ring, and finally drops the map entry.
         */
        public void cleanup() {
            MinecraftForge.EVENT_BUS.unregister(this);
            SpectatorCameraManager.expulsarEspectadoresDeArena(
            new Vec3(centerPos.m_123341_(), centerPos.m_123342_(), centerPos.m_123343_())
            );
            if (player instanceof ServerPlayer sp) sp.m_143403_(playerOriginalMode);
            // Sets clear weather for 6000 ticks, ending the storm that start() set for water
            // duels.
            if (elementType.equalsIgnoreCase("WATER"))  level.m_8606_(6000, 0, false, false);
            if (elementalWolf != null) elementalWolf.m_146870_();

            for (BlockPos pos : placedBlocks) {
                // Reading the state first avoids a block update for positions already holding the
                // clearing block, including duplicates in the list.
                if (level.m_8055_(pos).m_60734_() != Blocks.f_50016_) {
                    level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                }
            }

            // Also clears the edge of an 11 by 11 square at distances -5 and 5 on x and z, for y
            // 0..4 above the floor. This pass is not tied to the recorded list.
            int radius = 5;
            for (int y = 0; y <= 4; y++) {
                for (int i = -radius; i <= radius; i++) {
                    level.m_7731_(centerPos.m_7918_(i, y, -radius), Blocks.f_50016_.m_49966_(), 3);
                    level.m_7731_(centerPos.m_7918_(i, y, radius), Blocks.f_50016_.m_49966_(), 3);
                    level.m_7731_(centerPos.m_7918_(-radius, y, i), Blocks.f_50016_.m_49966_(), 3);
                    level.m_7731_(centerPos.m_7918_(radius, y, i), Blocks.f_50016_.m_49966_(), 3);
                }
            }

            if (player != null && !player.m_213877_())
                player.m_213846_(Component.m_237115_("message.elementalwolf.arena_fin"));

            // Removing the entry last allows a new startArena for this player only once cleanup
            // has fully run.
            activeArenas.remove(player.m_20148_());
        }
    }
}
