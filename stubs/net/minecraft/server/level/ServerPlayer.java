// Stand-in for Minecraft's ServerPlayer: game mode, the chat it received, its advancements and its command source.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final List<Component> messages = new ArrayList<>();
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    /**
     * Only records the mode; Minecraft also updates abilities and tells clients.
     */
    public boolean m_143403_(GameType gameMode) {
        boolean changed = f_8941_.mode != gameMode;
        f_8941_.mode = gameMode;
        return changed;
    }

    @Override
    public boolean m_7500_() {
        return f_8941_.mode == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return f_8941_.mode == GameType.SPECTATOR;
    }

    @Override
    public void m_213846_(Component message) {
        // Kept in a list; Minecraft sends it to the player's client.
        messages.add(message);
    }

    /** Every chat message this player received, oldest first. */
    public List<Component> messages() {
        return messages;
    }

    public PlayerAdvancements m_8960_() {
        return advancements;
    }

    /** The source of commands this player types, at permission level 0. */
    public CommandSourceStack createCommandSourceStack() {
        // Minecraft uses the player's operator level instead.
        return new CommandSourceStack(this, 0);
    }
}
