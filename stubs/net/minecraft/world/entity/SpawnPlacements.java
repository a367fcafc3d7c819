// Stand-in for Minecraft's SpawnPlacements: the table of where each entity type may spawn naturally.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    private static final Map<EntityType<?>, Data> PLACEMENTS = new HashMap<>();

    public static void put(EntityType<?> type, Data data) {
        // Registering a type twice replaces its entry here; the game's own registration throws
        // instead.
        PLACEMENTS.put(type, data);
    }

    public static Data get(EntityType<?> type) {
        return PLACEMENTS.get(type);
    }

    public record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    public enum Type {
        ON_GROUND
    }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, Level level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}
