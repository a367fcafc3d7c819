package com.welnolor.elementalwolf.client;

import net.minecraft.client.Minecraft;

/**
 * Client-only entry point for opening the multi-page compendium.
 */
public final class ClientGuideOpener {
    private ClientGuideOpener() {
    }

    public static void open() {
        // Each call opens a new screen, so it always starts on the index page.
        Minecraft.m_91087_().m_91152_(new ElementalCompendiumScreen());
    }
}
