/*
 * Launches a player along their look direction when the stack is selected, with random horizontal
 * spread and an upward push, then runs an 80-step cooldown stored in the stack's tag under
 * "AirStoneCooldown". Nothing runs when f_46443_ is true or the entity is not a Player.
 */
package com.welnolor.elementalwolf.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ElementalAirStoneItem extends Item {
    public ElementalAirStoneItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
        if (!level.f_46443_ && entity instanceof Player player) {
            CompoundTag tag = stack.m_41784_();
            int cooldown = tag.m_128451_("AirStoneCooldown");

            if (isSelected && !player.m_5833_() && cooldown <= 0) {
                // Obtiene vector de mirada
                Vec3 look = player.m_20154_().m_82541_();
                double launchSpeed = 3.5; // Impulso hacia la mirada

                // Desviación aleatoria horizontal
                double randomX = (player.m_217043_().m_188500_() - 0.5) * 1.5;
                double randomZ = (player.m_217043_().m_188500_() - 0.5) * 1.5;

                // Example: looking level along X gives look.x = 1, so motionX = 3.5 + randomX,
                // which ranges from 2.75 up to just under 4.25 if the random value lies in [0, 1).
                double motionX = look.f_82479_ * launchSpeed + randomX;
                double motionZ = look.f_82481_ * launchSpeed + randomZ;

                // Impulso vertical
                double motionY = 1.5 + Math.abs(look.f_82480_) * 1.5;

                // motionY runs from 1.5 (level gaze) to 3.0 (straight up or down). Because it uses
                // Math.abs, looking down still sends the player upward.
                player.m_20334_(motionX, motionY, motionZ);

                // Sincroniza el impulso y reduce el daño por caída
                player.f_19864_ = true;
                player.f_19789_ = -5.0F;

                // Enfría 4 segundos
                tag.m_128405_("AirStoneCooldown", 80);
            }

            // This uses the value read before the launch, so the call that launches does not
            // overwrite the new 80. Counting then goes 80 → 0, and the next launch comes 81 calls
            // after the last one. The count keeps dropping even while the stack is not selected.
            if (cooldown > 0) {
                tag.m_128405_("AirStoneCooldown", cooldown - 1);
            }
        }
        // The super call runs on every call, for any side and any entity.
        super.m_6883_(stack, level, entity, slot, isSelected);
    }
}
