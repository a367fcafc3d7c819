// Stand-in for Minecraft's MobEffect: a status effect; the constant's comment in MobEffects names it.
package net.minecraft.world.effect;

public class MobEffect {
}
