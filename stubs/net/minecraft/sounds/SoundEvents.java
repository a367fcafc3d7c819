// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11951_ = new SoundEvent(); // dig_start
    public static final SoundEvent f_11993_ = new SoundEvent(); // dig_find
    public static final SoundEvent f_12619_ = new SoundEvent(); // wolf_ambient
    public static final SoundEvent f_12621_ = new SoundEvent(); // wolf_hurt
    public static final SoundEvent f_12618_ = new SoundEvent(); // wolf_death
    public static final SoundEvent f_12089_ = new SoundEvent(); // thunder
}
