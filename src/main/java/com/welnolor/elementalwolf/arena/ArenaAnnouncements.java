/*
 * Builds a translated fight announcement naming a player and a wolf type. It appends an aqua
 * clickable link that runs /vercombate with the arena's coordinates, and sends the result out
 * through the level's server.
 */
package com.welnolor.elementalwolf.arena;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class ArenaAnnouncements {
    public static void anunciarCombate(ServerPlayer jugador, BlockPos arenaPos, ServerLevel level, String tipoLobo) {
        // The coordinates are joined with single spaces in the order they are read from arenaPos.
        // A position read as 10, 64 and -5 yields the command /vercombate 10 64 -5.
        Component link = Component.m_237113_("[Ver combate]")
            .m_6270_(Style.f_131099_
                .m_131140_(ChatFormatting.AQUA)
                .m_131136_(true)
                .m_131142_(new ClickEvent(
                    ClickEvent.Action.RUN_COMMAND,
                    "/vercombate " + arenaPos.m_123341_() + " " + arenaPos.m_123342_() + " " + arenaPos.m_123343_()
                ))
            );

        // The player's m_7755_ and tipoLobo fill the translation key's arguments in that order,
        // and the link follows the translated text.
        Component mensaje = Component.m_237110_("message.elementalwolf.combate_inicio", jugador.m_7755_(), tipoLobo)
                .m_7220_(link);

        // Sending goes through the level's server, which is why the method takes a ServerLevel.
        level.m_7654_().m_6846_().m_240416_(mensaje, false);
    }
}
