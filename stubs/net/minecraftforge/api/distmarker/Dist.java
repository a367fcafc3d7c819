// Stand-in for Forge's Dist: the side a game runs on, a client or a dedicated server.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
