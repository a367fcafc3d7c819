// Stand-in for Minecraft's Font: the client's text font; the stand-in draws nothing.
package net.minecraft.client.gui;

public class Font {
}
