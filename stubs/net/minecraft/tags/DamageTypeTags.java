// Stand-in for Minecraft's DamageTypeTags: the damage type tags the earth wolf names, with their members.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268415_ = new TagKey<>(new ResourceLocation("minecraft", "is_explosion"),
            DamageTypes.EXPLOSION, DamageTypes.PLAYER_EXPLOSION);
    public static final TagKey<DamageType> f_268549_ = new TagKey<>(new ResourceLocation("minecraft", "is_fall"),
            DamageTypes.f_268671_);
}
