// Stand-in for Minecraft's SwordItem: a sword of a tier, whose hit adds its own damage and its tier's bonus.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final float attackDamage;

    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
        this.attackDamage = attackDamage + tier.m_6631_();
    }

    /** The damage a hit with it adds. */
    public float m_43299_() {
        return attackDamage;
    }
}
