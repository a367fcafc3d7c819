// Stand-in for Minecraft's GuiGraphics: draws nothing, but records the text drawn so it can be read back.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final List<String> drawnText = new ArrayList<>();

    public List<String> drawnText() {
        return drawnText;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        drawnText.add(text.getString());
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        drawnText.add(text);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        drawnText.add(text);
        // Returns x unchanged, whereas the game returns the x where the drawn text ends.
        return x;
    }

    public void m_280480_(ItemStack stack, int x, int y) {
    }

    public void m_280153_(Font font, ItemStack stack, int x, int y) {
    }
}
