/*
 * Tests each elemental wolf's own bite effects and damage resistances, then the traits all six
 * share: base stats that taming leaves alone, refusing bones, a dig goal instead of panic, coming
 * back tamed once after dying, and saving that revived flag. Every test gets a fresh server and a
 * Target player 3 blocks east of the spot where wolves spawn at x 0, so a push away from the wolf
 * shows as positive x movement. Bites are called directly with m_7327_, and damage checks go
 * through damageTaken.
 */
package com.welnolor.elementalwolf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.welnolor.elementalwolf.arena.ElementalArenaManager;
import com.welnolor.elementalwolf.entity.EntityFireWolf;
import com.welnolor.elementalwolf.entity.IElementalWolf;
import com.welnolor.elementalwolf.entity.ModEntities;
import com.welnolor.elementalwolf.goals.Excavacion;
import com.welnolor.elementalwolf.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

class ElementalWolvesTest {
    private final MinecraftServer server = Host.server();
    private final ServerLevel level = server.overworld();
    /** The one standing 3 blocks east of each wolf, with 20 health. */
    private final ServerPlayer target = Host.join(server, "Target", 3, 64, 0);

    private <T extends Wolf> T wolf(RegistryObject<EntityType<T>> type) {
        // Spawns the type at the origin, 3 blocks west of target.
        return Host.spawn(type.get(), level, 0, 64, 0);
    }

    /**
     * Returns the health lost to one hit of type with no attacker; 0 means the hit was ignored.
     * f_19802_ is zeroed first so back-to-back calls in one test are not swallowed by the previous
     * hit's cooldown.
     */
    private static float damageTaken(LivingEntity entity, DamageType type, float amount) {
        float before = entity.m_21223_();
        entity.f_19802_ = 0;
        entity.m_6469_(new DamageSource(type, null), amount);
        return before - entity.m_21223_();
    }

    @Test
    void fireWolfBurnsDryTargetsAndSteamsWetOnesAndIgnoresFire() {
        Wolf wolf = wolf(ModEntities.FIRE_WOLF);
        assertTrue(wolf.m_7327_(target));
        // A dry target gets 100 fire ticks and drops from 20 to 10.5, so 9.5 was taken.
        assertEquals(100, target.getRemainingFireTicks());
        assertEquals(10.5f, target.m_21223_());

        // Swimmer stands where target does but a block is then set at its feet; against it the
        // bite deals 13.5 (20 to 6.5), sets no fire and pushes it 0.5 east and 0.3 up.
        ServerPlayer wet = Host.join(server, "Swimmer", 3, 64, 0);
        level.m_7731_(new BlockPos(3, 64, 0), Blocks.f_49990_.m_49966_(), 3);
        wolf.m_7327_(wet);
        assertEquals(6.5f, wet.m_21223_());
        assertEquals(0, wet.getRemainingFireTicks());
        assertEquals(0.5, wet.getDeltaMovement().f_82479_, 1e-9);
        assertEquals(0.3, wet.getDeltaMovement().f_82480_, 1e-9);

        // Each of three fire damage types does nothing to the fire wolf.
        for (DamageType fire : List.of(DamageTypes.f_268468_, DamageTypes.f_268631_, DamageTypes.f_268546_)) {
            assertEquals(0.0f, damageTaken(wolf, fire, 10), fire.toString());
        }
    }

    @Test
    void waterWolfSlowsWeakensAndPushesAndHealsWhileWet() {
        Wolf wolf = wolf(ModEntities.WATER_WOLF);
        wolf.m_7327_(target);
        // One bite gives the two effects the test name calls slow and weaken, at amplifiers 1 and
        // 0.
        assertEquals(1, target.getEffect(MobEffects.f_19597_).getAmplifier());
        assertEquals(0, target.getEffect(MobEffects.f_19613_).getAmplifier());
        assertTrue(target.getDeltaMovement().f_82479_ > 0, "pushed away, east");

        // One damage type is ignored outright, while each of the three fire types is cut from 10
        // to 7, within 1e-4.
        assertEquals(0.0f, damageTaken(wolf, DamageTypes.f_268722_, 10));
        for (DamageType fire : List.of(DamageTypes.f_268468_, DamageTypes.f_268631_, DamageTypes.f_268546_)) {
            assertEquals(7.0f, damageTaken(wolf, fire, 10), 1e-4, fire.toString());
        }

        // Health is set to 30; 40 dry ticks leave it unchanged, and after a block is set at the
        // wolf's own spot the next 40 ticks raise it by 2.5 to 32.5.
        wolf.m_21153_(30);
        for (int tick = 0; tick < 40; tick++) {
            wolf.m_8119_();
        }
        assertEquals(30.0f, wolf.m_21223_(), "dry: no healing");
        level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_49990_.m_49966_(), 3);
        for (int tick = 0; tick < 40; tick++) {
            wolf.m_8119_();
        }
        assertEquals(32.5f, wolf.m_21223_());
    }

    @Test
    void earthWolfIgnoresItsTagsAndHardHitsShakeTheGround() {
        Wolf wolf = wolf(ModEntities.EARTH_WOLF);
        // Two explosion types and one more type do the earth wolf no harm.
        for (DamageType type : List.of(DamageTypes.EXPLOSION, DamageTypes.PLAYER_EXPLOSION, DamageTypes.f_268671_)) {
            assertEquals(0.0f, damageTaken(wolf, type, 10), type.toString());
        }

        // A generic hit of 4 moves no one, but 5 pushes target 0.5 east and 0.3 up while the wolf
        // stays put, so the shake starts at a hit somewhere above 4 and up to 5.
        damageTaken(wolf, DamageTypes.GENERIC, 4);
        assertEquals(0.0, target.getDeltaMovement().f_82480_, "a hit of 4 does not shake the ground");
        damageTaken(wolf, DamageTypes.GENERIC, 5);
        assertEquals(0.5, target.getDeltaMovement().f_82479_, 1e-9);
        assertEquals(0.3, target.getDeltaMovement().f_82480_, 1e-9);
        assertEquals(0.0, wolf.getDeltaMovement().f_82480_);

        // Once target owns the wolf, its motion is zeroed and another hit of 5 leaves it still, so
        // the owner is spared the shake.
        wolf.m_21828_(target);
        target.m_20334_(0, 0, 0);
        damageTaken(wolf, DamageTypes.GENERIC, 5);
        assertEquals(0.0, target.getDeltaMovement().f_82480_, "its owner is its ally");
    }

    @Test
    void airWolfLaunchesItsTargetAndIgnoresItsDamageType() {
        Wolf wolf = wolf(ModEntities.AIR_WOLF);
        // The bite sets target's upward motion to 1.8, within 1e-9.
        wolf.m_7327_(target);
        assertEquals(1.8, target.getDeltaMovement().f_82480_, 1e-9);
        assertEquals(0.0f, damageTaken(wolf, DamageTypes.f_268671_, 10));
    }

    @Test
    void electricWolfShocksSlowsStrikesAndPushes() {
        Wolf wolf = wolf(ModEntities.ELECTRIC_WOLF);
        wolf.m_7327_(target);
        // The bite takes 12.5 health (20 to 7.5), gives the slow effect at amplifier 1, pushes
        // target east and spawns one lightning bolt that is visual only.
        assertEquals(7.5f, target.m_21223_());
        assertEquals(1, target.getEffect(MobEffects.f_19597_).getAmplifier());
        assertTrue(target.getDeltaMovement().f_82479_ > 0, "pushed away, east");
        LightningBolt bolt = (LightningBolt) level.entities().stream().filter(LightningBolt.class::isInstance).findFirst().orElseThrow();
        assertTrue(bolt.isVisualOnly());

        // Two damage types do the electric wolf no harm.
        assertEquals(0.0f, damageTaken(wolf, DamageTypes.f_268450_, 10));
        assertEquals(0.0f, damageTaken(wolf, DamageTypes.f_268515_, 10));
    }

    @Test
    void plantWolfHealsAndPoisonsAndHalvesItsDamageTypes() {
        Wolf wolf = wolf(ModEntities.PLANT_WOLF);
        // From 40 health one bite heals the wolf by 2 to 42 and gives target the effect the test
        // name calls poison, at amplifier 1.
        wolf.m_21153_(40);
        wolf.m_7327_(target);
        assertEquals(42.0f, wolf.m_21223_());
        assertEquals(1, target.getEffect(MobEffects.f_19614_).getAmplifier());

        // Three damage types are halved, 10 down to 5.
        for (DamageType type : List.of(DamageTypes.f_268671_, DamageTypes.f_268515_, DamageTypes.f_268566_)) {
            assertEquals(5.0f, damageTaken(wolf, type, 10), type.toString());
        }
        // The same effect cannot land on the plant wolf itself: m_7292_ returns false and none is
        // present afterwards.
        assertFalse(wolf.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0)));
        assertNull(wolf.getEffect(MobEffects.f_19614_));
    }

    /**
     * Order matters: index i here must match the totem at the same index in the revival test,
     * which asserts the spawned type.
     */
    private static final List<RegistryObject<? extends EntityType<? extends Wolf>>> TYPES = List.of(ModEntities.FIRE_WOLF,
            ModEntities.WATER_WOLF, ModEntities.EARTH_WOLF, ModEntities.AIR_WOLF, ModEntities.ELECTRIC_WOLF, ModEntities.PLANT_WOLF);

    /**
     * Reads five base attribute values in a fixed order, so two lists compare attribute by
     * attribute.
     */
    private static List<Double> stats(Wolf wolf) {
        return List.of(Attributes.f_22276_, Attributes.f_22281_, Attributes.f_22279_, Attributes.f_22284_, Attributes.f_22278_)
                .stream().map(attribute -> wolf.m_21051_(attribute).m_22115_()).toList();
    }

    @Test
    void everyElementalWolfKeepsItsStatsRefusesBonesAndDigsInsteadOfPanicking() {
        for (int i = 0; i < TYPES.size(); i++) {
            Wolf wolf = Host.spawn(TYPES.get(i).get(), level, 0, 64, 0);
            List<Double> stats = stats(wolf);

            // A bone offered by target gives FAIL, leaves the wolf untamed and is not used up.
            ItemStack bone = new ItemStack(Items.f_42500_);
            target.setItemInHand(InteractionHand.MAIN_HAND, bone);
            assertEquals(InteractionResult.FAIL, target.interactOn(wolf, InteractionHand.MAIN_HAND));
            assertFalse(wolf.m_21824_());
            assertEquals(1, bone.getCount());

            // Taming through m_21828_ instead of the bone must leave all five base values as they
            // were.
            wolf.m_21828_(target);
            assertEquals(stats, stats(wolf), TYPES.get(i).getId() + " after taming");

            // No PanicGoal is registered, and the Excavacion goal sits at priority 6.
            assertFalse(wolf.f_21345_.m_148105_().stream().anyMatch(goal -> goal.m_26015_() instanceof PanicGoal));
            WrappedGoal dig = wolf.f_21345_.m_148105_().stream().filter(goal -> goal.m_26015_() instanceof Excavacion)
                    .findFirst().orElseThrow();
            assertEquals(6, dig.getPriority());
        }
    }

    @Test
    void eachElementalWolfKilledInItsDuelComesBackTamedOnce() {
        List<RegistryObject<Item>> totems = List.of(ModItems.ELEMENTAL_FIRE_TOTEM, ModItems.ELEMENTAL_WATER_TOTEM,
                ModItems.ELEMENTAL_EARTH_TOTEM, ModItems.ELEMENTAL_AIR_TOTEM, ModItems.ELEMENTAL_ELECTRIC_TOTEM,
                ModItems.ELEMENTAL_PLANT_TOTEM);
        // Each duel happens 100 blocks further along x, so elementalWolfNear, which looks within
        // 10 blocks, sees only that duel's wolves.
        for (int i = 0; i < totems.size(); i++) {
            ServerPlayer player = Host.join(server, "Duelist" + i, 100 * i, 64, 0);
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(totems.get(i).get()));
            player.interactOn(Host.wolf(level, 100 * i + 2, 64, 0), InteractionHand.MAIN_HAND);
            Wolf rival = elementalWolfNear(100 * i);
            // Totem i spawns the wolf type at index i of TYPES.
            assertEquals(TYPES.get(i).get(), rival.getType());
            Vec3 place = rival.m_20182_();

            Host.killAsPlayer(rival, player);
            Wolf revived = elementalWolfNear(100 * i);
            // The revived wolf has the rival's class and exact position, full health, persistence,
            // is tamed and owned by the killer, and the duel has ended.
            assertEquals(rival.getClass(), revived.getClass());
            assertEquals(place.toString(), revived.m_20182_().toString());
            assertEquals(revived.m_21233_(), revived.m_21223_());
            assertTrue(revived.isPersistenceRequired());
            assertTrue(revived.m_21824_());
            assertEquals(player.m_20148_(), revived.m_21805_());
            assertNull(ElementalArenaManager.getArena(player), "the duel ended");

            // A second kill leaves no elemental wolf nearby, so each wolf comes back only once.
            Host.killAsPlayer(revived, player);
            assertNull(elementalWolfNear(100 * i), TYPES.get(i).getId() + " comes back only once");
        }
    }

    /**
     * Compares only the x coordinate, within 10 blocks, and returns the first IElementalWolf found
     * or null.
     */
    private Wolf elementalWolfNear(double x) {
        return level.entities().stream().filter(e -> e instanceof IElementalWolf && Math.abs(e.m_20185_() - x) < 10)
                .map(Wolf.class::cast).findFirst().orElse(null);
    }

    @Test
    void hasRevivedIsSavedAndReadBack() {
        // A fresh fire wolf killed once comes back, and the saved tag of the revived wolf must
        // carry HasRevived as true.
        EntityFireWolf fresh = Host.spawn(ModEntities.FIRE_WOLF.get(), level, 50, 64, 0);
        Host.killAsPlayer(fresh, target);
        CompoundTag saved = elementalWolfNear(50).save();
        assertTrue(saved.m_128471_("HasRevived"));

        // Loading that tag into another fire wolf at x 80 carries the flag over, so its first
        // death is already final.
        EntityFireWolf loaded = Host.spawn(ModEntities.FIRE_WOLF.get(), level, 80, 64, 0);
        loaded.load(saved);
        Host.killAsPlayer(loaded, target);
        assertNull(elementalWolfNear(80));
    }

    private List<ItemEntity> drops() {
        return level.entities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
    }

    /**
     * Sets ground at y 63 under x and spawns the wolf on top at the block's centre, x + 0.5.
     */
    private Wolf digger(Supplier<? extends EntityType<? extends Wolf>> type, int x, net.minecraft.world.level.block.Block ground) {
        level.m_7731_(new BlockPos(x, 63, 0), ground.m_49966_(), 3);
        return Host.spawn(type.get(), level, x + 0.5, 64, 0.5);
    }

    @Test
    void diggingOnDirtGrassOrSandDropsOneRewardPerCooldown() {
        // Only the first three can dig: the one at 40 stands on a block the message calls stone
        // and is tamed, the one at 50 sits and the one at 60 targets a plain wolf.
        digger(ModEntities.EARTH_WOLF, 10, Blocks.f_50493_);
        digger(ModEntities.FIRE_WOLF, 20, Blocks.f_50440_);
        digger(ModEntities.PLANT_WOLF, 30, Blocks.f_49992_);
        digger(ModEntities.AIR_WOLF, 40, Blocks.f_50069_).m_21828_(target);
        digger(ModEntities.WATER_WOLF, 50, Blocks.f_50493_).setOrderedToSit(true);
        digger(ModEntities.ELECTRIC_WOLF, 60, Blocks.f_50493_).m_6710_(Host.wolf(level, 60.5, 64, 0.5));

        // After 1100 ticks exactly one drop lies at each of x 10.5, 20.5 and 30.5, so each digger
        // dug once within that span.
        Host.tick(server, 1100);
        assertEquals(List.of(10.5, 20.5, 30.5), drops().stream().map(ItemEntity::m_20185_).sorted().toList(),
                "one dig each within the cooldown; stone gives nothing; sitting or targeting wolves do not dig");
        // Every drop is either a bone or FRAGMENTO_ELEMENTAL.
        assertTrue(drops().stream().allMatch(drop -> drop.getItem().m_150930_(Items.f_42500_)
                || drop.getItem().m_150930_(ModItems.FRAGMENTO_ELEMENTAL.get())));
    }
}
