package com.welnolor.elementalwolf.commands;

import com.welnolor.elementalwolf.arena.SpectatorCameraManager;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

/**
 * Comando /vercombate x y z - Observa un combate elemental
 * 
 * Es el comando del enlace que se anuncia al empezar un duelo: lleva al
 * jugador como espectador al centro de esa arena.
 */
public class VerCombateCommand {
    
    /**
     * Registra el comando /vercombate
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Permission level 0: any player may use it.
        dispatcher.register(Commands.m_82127_("vercombate")
                .requires(source -> source.m_6761_(0))
                .then(Commands.m_82129_("x", IntegerArgumentType.integer())
                        .then(Commands.m_82129_("y", IntegerArgumentType.integer())
                                .then(Commands.m_82129_("z", IntegerArgumentType.integer())
                                        .executes(ctx -> {
                                            // Throws when the command is run by a non-player source,
                                            // so the console cannot use it.
                                            ServerPlayer jugador = ctx.getSource().m_81375_();
                                            // The three integers have no bounds and are used as
                                            // given with no offset; a duel link carries 0 144 0
                                            // for an arena whose floor block is at y 143.
                                            Vec3 centro = new Vec3(
                                                    IntegerArgumentType.getInteger(ctx, "x"),
                                                    IntegerArgumentType.getInteger(ctx, "y"),
                                                    IntegerArgumentType.getInteger(ctx, "z"));
                                            
                                            // Radio por defecto del gestor de espectadores
                                            SpectatorCameraManager.entrarComoEspectador(
                                                    jugador, jugador.m_284548_(), centro);
                                            // 1 is the success count handed back to Brigadier.
                                            return 1;
                                        }))))
        );
    }
}
