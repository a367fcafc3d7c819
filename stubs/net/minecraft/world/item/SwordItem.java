// Stand-in for Minecraft's SwordItem: a sword of a tier, which lasts and repairs as its tier says.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final Tier tier;

    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public int getMaxDamage() {
        return tier.m_6609_();
    }

    public boolean isValidRepairItem(ItemStack stack, ItemStack repair) {
        return tier.m_6282_().test(repair);
    }
}
