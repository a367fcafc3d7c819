/*
 * Forge event handlers for the elementalwolf mod. A ServerPlayer who logs in without the guide
 * item in the scanned inventory list is given one. The elemental_era advancement is completed for
 * the owner when an elemental wolf that passes m_21824_ joins a level. Natural spawns of the
 * original elemental wolf are cancelled unless a player in the same level both holds that
 * advancement and passes the 16384.0 check. One shared id links granting and checking, and
 * granting awards every criterion.
 */
package com.welnolor.elementalwolf.event;

import com.welnolor.elementalwolf.entity.EntityOriginalElementalWolf;
import com.welnolor.elementalwolf.entity.IElementalWolf;
import com.welnolor.elementalwolf.entity.ModEntities;
import com.welnolor.elementalwolf.item.ModItems;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "elementalwolf",
        bus = Mod.EventBusSubscriber.Bus.FORGE
)
public class PlayerEvents {

    /**
     * Shared by hasElementalEra and grantElementalEra, so both read and write the same
     * advancement.
     */
    private static final ResourceLocation ELEMENTAL_ERA_ADVANCEMENT =
            ResourceLocation.fromNamespaceAndPath("elementalwolf", "elemental_era");

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Comprobar si ya tiene el libro
        boolean hasBook = player.m_150109_().f_35974_
                .stream()
                .anyMatch(stack -> stack.m_150930_(ModItems.ELEMENTAL_GUIDE.get()));

        // Only the f_35974_ list is scanned, so a guide held anywhere else is not counted and a
        // fresh single stack is handed over.
        if (!hasBook) {
            player.m_36356_(new ItemStack(ModItems.ELEMENTAL_GUIDE.get()));
        }
    }

    @SubscribeEvent
    public static void onElementalWolfObtained(EntityJoinLevelEvent event) {
        // Returns early unless m_5776_ is false. The next guards also require an IElementalWolf
        // that passes m_21824_ and has a non-null m_21805_.
        if (event.getLevel().m_5776_()) return;

        if (!(event.getEntity() instanceof Wolf wolf)) return;

        if (!(wolf instanceof IElementalWolf) || !wolf.m_21824_()) return;

        if (wolf.m_21805_() == null) return;

        if (event.getLevel().m_7654_() == null) return;

        ServerPlayer owner = event.getLevel()
                .m_7654_()
                .m_6846_()
                .m_11259_(wolf.m_21805_());

        // A null result from the player list lookup by m_21805_ skips the grant.
        if (owner == null) return;

        // Runs each time such a wolf joins a level, so the criteria can be awarded again on later
        // joins.
        grantElementalEra(owner);
    }

    @SubscribeEvent
    public static void allowWildCorruptoSpawnAfterAdvancement(MobSpawnEvent.FinalizeSpawn event) {
        // Only NATURAL spawns of EntityOriginalElementalWolf are filtered; every other spawn type
        // passes untouched.
        if (!(event.getEntity() instanceof EntityOriginalElementalWolf)) return;
        if (event.getSpawnType() != MobSpawnType.NATURAL) return;
        if (event.getLevel().m_7654_() == null) {
            // With no server there are no players to test, so the spawn is cancelled outright.
            event.setSpawnCancelled(true);
            return;
        }

        // Only players whose m_284548_ is this same level count. One of them must return at most
        // 16384.0 (128 squared) from m_20280_ and also hold the advancement; a value of 16900
        // fails even with the advancement.
        boolean unlockedNearby = event.getLevel().m_7654_()
                .m_6846_()
                .m_11314_()
                .stream()
                .filter(player -> player.m_284548_() == event.getLevel())
                .anyMatch(player -> player.m_20280_(event.getEntity()) <= 16384.0D
                        && hasElementalEra(player));

        if (!unlockedNearby) {
            event.setSpawnCancelled(true);
        }
    }

    /**
     * Calls get() on the registry handle, so the entity type must already be registered when this
     * event arrives. REPLACE overrides any earlier placement for the type.
     */
    public static void registerCorruptoSpawnPlacement(SpawnPlacementRegisterEvent event) {
        event.register(
                ModEntities.ORIGINAL_ELEMENTAL_WOLF.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::m_219013_,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
    }

    private static boolean hasElementalEra(ServerPlayer player) {
        Advancement advancement = player.f_8924_.m_129889_().m_136041_(ELEMENTAL_ERA_ADVANCEMENT);
        // A missing advancement counts as not earned instead of failing; otherwise the result is
        // m_8193_ of the player's progress.
        return advancement != null && player.m_8960_().m_135996_(advancement).m_8193_();
    }

    private static void grantElementalEra(ServerPlayer player) {
        Advancement advancement = player.f_8924_.m_129889_().m_136041_(ELEMENTAL_ERA_ADVANCEMENT);
        // If the advancement is absent, nothing is awarded.
        if (advancement == null) return;

        // Every criterion returned by m_8219_ is awarded one at a time through m_135988_.
        for (String criterion : player.m_8960_().m_135996_(advancement).m_8219_()) {
            player.m_8960_().m_135988_(advancement, criterion);
        }
    }
}
