// Stand-in for Minecraft's LookControl: where a mob wants to look; it only turns the head, so the stand-in keeps nothing.
package net.minecraft.world.entity.ai.control;

public class LookControl {
    public void m_24950_(double x, double y, double z, float yMax, float xMax) {
    }
}
