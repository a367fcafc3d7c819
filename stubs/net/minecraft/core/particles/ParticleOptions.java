// Stand-in for Minecraft's ParticleOptions: what a particle call shows; the stand-in draws none.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
