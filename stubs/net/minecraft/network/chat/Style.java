// Stand-in for Minecraft's Style: the click action of a chat text (colour and underline are only drawn).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style f_131099_ = new Style(null);

    private final ClickEvent clickEvent;

    private Style(ClickEvent clickEvent) {
        this.clickEvent = clickEvent;
    }

    /** Colours are only drawn, so the stand-in keeps none. */
    public Style m_131140_(ChatFormatting color) {
        return this;
    }

    /** Underlines are only drawn, so the stand-in keeps none. */
    public Style m_131136_(Boolean underlined) {
        return this;
    }

    public Style m_131142_(ClickEvent clickEvent) {
        return new Style(clickEvent);
    }

    public ClickEvent getClickEvent() {
        return clickEvent;
    }
}
