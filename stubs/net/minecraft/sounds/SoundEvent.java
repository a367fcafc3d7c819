// Stand-in for Minecraft's SoundEvent: a sound, named by its constant's comment in SoundEvents; the stand-in plays nothing.
package net.minecraft.sounds;

public class SoundEvent {
}
