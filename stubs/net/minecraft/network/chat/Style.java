// Stand-in for Minecraft's Style: colour, underline and click action of a chat text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style f_131099_ = new Style(null, false, null);

    private final ChatFormatting color;
    private final boolean underlined;
    private final ClickEvent clickEvent;

    private Style(ChatFormatting color, boolean underlined, ClickEvent clickEvent) {
        this.color = color;
        this.underlined = underlined;
        this.clickEvent = clickEvent;
    }

    public Style m_131140_(ChatFormatting color) {
        return new Style(color, underlined, clickEvent);
    }

    public Style m_131136_(Boolean underlined) {
        return new Style(color, underlined, clickEvent);
    }

    public Style m_131142_(ClickEvent clickEvent) {
        return new Style(color, underlined, clickEvent);
    }

    public ChatFormatting getColor() {
        return color;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public ClickEvent getClickEvent() {
        return clickEvent;
    }
}
