// Stand-in for Minecraft's DamageTypes: the damage types the mod names, and those the stand-in deals itself.
package net.minecraft.world.damagesource;

/**
 * These constants are DamageType objects themselves; Minecraft holds registry keys for them.
 */
public class DamageTypes {
    public static final DamageType f_268468_ = new DamageType("on_fire");
    public static final DamageType f_268631_ = new DamageType("in_fire");
    public static final DamageType f_268546_ = new DamageType("lava");
    public static final DamageType f_268722_ = new DamageType("drown");
    public static final DamageType f_268671_ = new DamageType("fall");
    public static final DamageType f_268450_ = new DamageType("lightning_bolt");
    public static final DamageType f_268515_ = new DamageType("magic");
    public static final DamageType f_268566_ = new DamageType("mob_attack");
    public static final DamageType PLAYER_ATTACK = new DamageType("player_attack");
    public static final DamageType EXPLOSION = new DamageType("explosion");
    public static final DamageType PLAYER_EXPLOSION = new DamageType("player_explosion");
    public static final DamageType GENERIC = new DamageType("generic");
}
