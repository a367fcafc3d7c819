// Stand-in for Minecraft's DamageSources: builds the damage sources the game deals.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269425_() {
        return new DamageSource(DamageTypes.f_268515_, null);
    }

    public DamageSource m_269548_() {
        return new DamageSource(DamageTypes.f_268450_, null);
    }

    public DamageSource mobAttack(LivingEntity attacker) {
        return new DamageSource(DamageTypes.f_268566_, attacker);
    }

    public DamageSource playerAttack(Player attacker) {
        return new DamageSource(DamageTypes.PLAYER_ATTACK, attacker);
    }
}
