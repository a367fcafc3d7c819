// Stand-in for Minecraft's DamageType: a kind of damage, by name.
package net.minecraft.world.damagesource;

public class DamageType {
    private final String name;

    public DamageType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
