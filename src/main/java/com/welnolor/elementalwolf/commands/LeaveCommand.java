package com.welnolor.elementalwolf.commands;

import com.welnolor.elementalwolf.arena.ElementalArenaManager;
import com.welnolor.elementalwolf.arena.SpectatorCameraManager;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * Comando /leave - Sale del combate elemental o de la cámara de espectador
 * 
 * Permite que el jugador abandone el combate elemental actual o salga del
 * modo espectador.
 */
public class LeaveCommand {
    
    /**
     * Registra el comando /leave
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Permission level 0: any player may use it.
        dispatcher.register(Commands.m_82127_("leave")
                .requires(source -> source.m_6761_(0))
                .executes(ctx -> {
                    // Throws when the command is run by a non-player source, so the console cannot
                    // use it.
                    ServerPlayer jugador = ctx.getSource().m_81375_();
                    
                    // Verificar si está en arena
                    ElementalArenaManager.ArenaInstance arena = 
                            ElementalArenaManager.getArena(jugador);
                    
                    // Arena exit comes first; a player who is in an arena is never sent down the
                    // spectator path.
                    if (arena != null) {
                        // Finalizar arena
                        ElementalArenaManager.endArena(jugador);
                        jugador.m_213846_(Component.m_237113_("✓ Has salido del combate elemental."));
                        return 1;
                    }
                    
                    // Si no está en arena, intentar salir como espectador
                    SpectatorCameraManager.salirComoEspectador(jugador);
                    // Always reports success, whichever path was taken.
                    return 1;
                })
        );
    }
}
