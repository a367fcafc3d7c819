// Stand-in for Minecraft's ConstantValue: a fixed number, such as a pool's roll count.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.util.RandomSource;

public class ConstantValue {
    private final float value;

    private ConstantValue(float value) {
        this.value = value;
    }

    public static ConstantValue m_165692_(float value) {
        return new ConstantValue(value);
    }

    public int getInt(RandomSource random) {
        return Math.round(value);
    }
}
