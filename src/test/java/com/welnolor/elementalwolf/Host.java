package com.welnolor.elementalwolf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

/**
 * Drives the stand-in host as the game would: loads the mod, starts servers and lets players join.
 */
final class Host {
    private Host() {
    }

    static MinecraftServer server() {
        ModLoader.load(ElementalWolfMod.class);
        return new MinecraftServer();
    }

    static ServerPlayer join(MinecraftServer server, String name, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(server, server.overworld(), name);
        player.m_6027_(x, y, z);
        server.m_6846_().join(player);
        return player;
    }

    static <T extends Entity> T spawn(EntityType<T> type, Level level, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6027_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    static Wolf wolf(Level level, double x, double y, double z) {
        return spawn(EntityType.WOLF, level, x, y, z);
    }

    /** The player hits the entity until it is gone, each hit after the last one's hurt cooldown. */
    static void killAsPlayer(Entity entity, ServerPlayer player) {
        while (!entity.m_213877_()) {
            entity.f_19802_ = 0;
            player.attack(entity);
        }
    }

    static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /** The translation keys (or literal texts) of the messages the player received. */
    static List<String> chat(ServerPlayer player) {
        return player.messages().stream().map(m -> m.getKey() != null ? m.getKey() : m.getString()).toList();
    }

    /** The command that clicking the player's last message runs. */
    static String lastCommandLink(ServerPlayer player) {
        Component last = player.messages().get(player.messages().size() - 1);
        ClickEvent click = last.getSiblings().get(0).getStyle().getClickEvent();
        assertEquals(ClickEvent.Action.RUN_COMMAND, click.getAction());
        return click.getValue();
    }
}
