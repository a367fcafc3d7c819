// Stand-in for Minecraft's Attribute: an entity stat; the constant's comment in Attributes names it.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
