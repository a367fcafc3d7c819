// Stand-in for Minecraft's MobEffectInstance: an effect with its amplifier; the stand-in does not count durations down.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.amplifier = amplifier;
    }

    public MobEffect m_19544_() {
        return effect;
    }

    public int getAmplifier() {
        return amplifier;
    }
}
