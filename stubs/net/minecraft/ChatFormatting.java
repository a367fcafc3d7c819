// Stand-in for Minecraft's ChatFormatting: the chat colours.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only AQUA here; Minecraft has every chat colour and format.
     */
    AQUA
}
