// Stand-in for Minecraft's MinecraftServer: one level, the player list, the task queue, commands and advancements.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private final List<TickTask> tasks = new ArrayList<>();
    private int tickCount;

    /** Starts the server: the mods register their commands. */
    public MinecraftServer() {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public ServerAdvancementManager m_129889_() {
        return advancements;
    }

    public CommandDispatcher<CommandSourceStack> commands() {
        return commands;
    }

    public void m_6937_(TickTask task) {
        tasks.add(task);
    }

    /** One server tick: the tick events, the level's entities, then the tasks that are due. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        tickCount++;
        overworld.tickEntities();
        for (TickTask task : new ArrayList<>(tasks)) {
            // Runs a task once its tick is reached; Minecraft runs queued tasks between ticks
            // while time allows.
            if (task.getTick() <= tickCount) {
                tasks.remove(task);
                task.run();
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
