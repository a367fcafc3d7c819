package com.welnolor.elementalwolf.arena;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpectatorCameraManager {
    /**
     * The four maps share the same keys; a player counts as spectating while present in
     * centrosArena.
     */
    private static final Map<ServerPlayer, Vec3> posicionesOriginales = new HashMap<>();
    private static final Map<ServerPlayer, Vec3> centrosArena = new HashMap<>();
    private static final Map<ServerPlayer, Double> limitesArea = new HashMap<>();
    private static final Map<ServerPlayer, GameType> modosOriginales = new HashMap<>();

    public static void entrarComoEspectador(ServerPlayer jugador, ServerLevel nivel, Vec3 centro, double radioLimitado) {
        // A player already watching gets only a message; their first saved position is kept.
        if (centrosArena.containsKey(jugador)) {
            jugador.m_213846_(Component.m_237115_("message.elementalwolf.observando"));
            return;
        }

        // The original position is saved before the teleport so leaving can return them there.
        posicionesOriginales.put(jugador, jugador.m_20182_());
        modosOriginales.put(jugador, jugador.f_8941_.m_9290_());
        centrosArena.put(jugador, centro);
        limitesArea.put(jugador, radioLimitado);

        jugador.m_143403_(GameType.SPECTATOR);
        jugador.m_6021_(centro.f_82479_, centro.f_82480_ + 3, centro.f_82481_);
        jugador.m_213846_(
        Component.m_237110_("message.elementalwolf.modo_espectador", (int) radioLimitado)
        );
    }
    public static void entrarComoEspectador(ServerPlayer jugador, ServerLevel nivel, Vec3 centro) {
        // Por defecto 20 bloques de radio
        entrarComoEspectador(jugador, nivel, centro, 20.0);
    }

    /**
     * Removes every spectator whose watched center lies within 50 blocks of this arena, so nearby
     * arenas can also lose their spectators.
     */
    public static void expulsarEspectadoresDeArena(Vec3 centroArena) {
        // Expulsar a todos los espectadores que están dentro del área de esta arena
        List<ServerPlayer> jugadoresAExpulsar = new ArrayList<>();

        for (Map.Entry<ServerPlayer, Vec3> entry : centrosArena.entrySet()) {
            Vec3 centroJugador = entry.getValue();
            // Si el centro del jugador está cerca de este centro de arena (± 50 bloques)
            if (centroJugador.m_82509_(centroArena, 50.0)) {
                jugadoresAExpulsar.add(entry.getKey());
            }
        }

        for (ServerPlayer jugador : jugadoresAExpulsar) {
            salirComoEspectador(jugador);
        }
    }

    public static void salirComoEspectador(ServerPlayer jugador) {
        // Without a saved position, the player is only removed from the maps and is neither moved
        // nor switched back to their game mode.
        Vec3 pos = posicionesOriginales.remove(jugador);
        GameType modo = modosOriginales.remove(jugador);
        centrosArena.remove(jugador);
        limitesArea.remove(jugador);

        if (pos != null) {
            jugador.m_213846_(
            Component.m_237115_("message.elementalwolf.salir_espectador")
            );
            jugador.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            jugador.m_143403_(modo);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        // Verificar todos los espectadores cada tick
        List<ServerPlayer> jugadoresEspectadores = new ArrayList<>(centrosArena.keySet());

        for (ServerPlayer jugador : jugadoresEspectadores) {
            Vec3 centro = centrosArena.get(jugador);
            Double radio = limitesArea.get(jugador);

            if (centro == null || radio == null || jugador.m_213877_()) {
                salirComoEspectador(jugador);
                continue;
            }

            Vec3 posJugador = jugador.m_20182_();
            double distancia = posJugador.m_82554_(centro);

            // Si se salió del área permitida, devolverlo al centro
            if (distancia > radio) {
                jugador.m_6021_(centro.f_82479_, centro.f_82480_ + 3, centro.f_82481_);
                jugador.m_213846_(
                Component.m_237113_("⚠ ¡Saliste del área permitida! Has sido devuelto al centro.")
                );
            }
        }
    }
}
