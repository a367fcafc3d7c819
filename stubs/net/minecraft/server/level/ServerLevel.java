// Stand-in for Minecraft's ServerLevel: a level run by a server, which sets its weather.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
        // Both durations are ignored here; Minecraft stores them to time the weather.
        this.raining = raining;
        this.thundering = thundering;
    }

    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return 0;
    }
}
