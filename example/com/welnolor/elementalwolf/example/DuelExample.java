/*
 * Runs one fire-totem duel from a main method and prints each stage. The mod is loaded, then a
 * server, a player and a plain wolf are set up, and the totem is used on the wolf. The spawned
 * elemental rival is attacked until it goes down, and the server is ticked so the end of the duel
 * can run. Chat is printed in two batches through print, whose returned count marks where the
 * second batch starts.
 */
package com.welnolor.elementalwolf.example;

import java.util.List;

import com.welnolor.elementalwolf.ElementalWolfMod;
import com.welnolor.elementalwolf.entity.IElementalWolf;
import com.welnolor.elementalwolf.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

/**
 * One fire duel on the stand-in host (stubs/): the player uses a fire totem on a wolf, wins the
 * fight and keeps the revived wolf.
 */
public class DuelExample {
    public static void main(String[] args) {
        // Runs before any registry object is read, so ModItems.ELEMENTAL_FIRE_TOTEM.get() below
        // has the mod's registrations to draw on.
        ModLoader.load(ElementalWolfMod.class);
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();

        level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50440_.m_49966_(), 3);
        ServerPlayer player = new ServerPlayer(server, level, "Steve");
        player.m_6027_(0.5, 64, 0.5);
        server.m_6846_().join(player);

        Wolf wolf = EntityType.WOLF.m_20615_(level);
        wolf.m_6027_(2.5, 64, 0.5);
        level.m_7967_(wolf);

        player.m_150109_().selected = 1;
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ELEMENTAL_FIRE_TOTEM.get()));
        player.interactOn(wolf, InteractionHand.MAIN_HAND);

        System.out.println("== The fire totem is used on a wolf");
        // seen holds the message count after the first batch, so the later print shows only
        // messages added during the fight.
        int seen = print(player.messages(), 0);
        // One block was set at (0, 63, 0) before the duel, so subtracting 1 leaves only the blocks
        // the duel added.
        System.out.println("Arena blocks set: " + (level.blockCount() - 1));
        // The plain wolf is not an IElementalWolf, so the first one found is the spawned rival;
        // orElseThrow stops the run if none was spawned.
        Wolf rival = level.entities().stream().filter(e -> e instanceof IElementalWolf).map(Wolf.class::cast).findFirst().orElseThrow();
        System.out.println("Spawned: " + rival.getClass().getSimpleName() + " with " + rival.m_21223_() + " health, targeting "
                + rival.m_5448_().m_7755_().getString());

        System.out.println("== The player fights it");
        int hits = 0;
        // Attacks until the rival reports m_213877_, counting each attack in hits.
        while (!rival.m_213877_()) {
            rival.f_19802_ = 0; // each hit comes after the last one's hurt cooldown
            player.attack(rival);
            hits++;
        }
        // Lets the work that follows the win run before results are read; ArenaDuelTest checks the
        // same cleanup after 20 ticks.
        for (int tick = 0; tick < 25; tick++) {
            server.tick();
        }
        System.out.println("Hits: " + hits);
        print(player.messages(), seen);
        // The loop ended only once rival reported m_213877_, so the level is searched again for
        // the elemental wolf now present.
        Wolf revived = level.entities().stream().filter(e -> e instanceof IElementalWolf).map(Wolf.class::cast).findFirst().orElseThrow();
        System.out.println("Revived " + revived.getClass().getSimpleName() + " owned by "
                + server.m_6846_().m_11259_(revived.m_21805_()).m_7755_().getString() + ", tame: " + revived.m_21824_());
        System.out.println("Arena blocks left: " + (level.blockCount() - 1) + ", game mode: " + player.f_8941_.m_9290_());
    }

    /**
     * Prints messages from index from onward, plus the value of any sibling's click event, and
     * returns the list size so the next call skips what was shown; a from equal to the size prints
     * nothing.
     */
    private static int print(List<Component> messages, int from) {
        for (Component message : messages.subList(from, messages.size())) {
            System.out.println("[chat] " + message.getString());
            message.getSiblings().stream().filter(s -> s.getStyle().getClickEvent() != null)
                    .forEach(s -> System.out.println("       link runs: " + s.getStyle().getClickEvent().getValue()));
        }
        return messages.size();
    }
}
