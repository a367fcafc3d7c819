// Stand-in for Minecraft's VertexConsumer: where drawn vertices go; the stand-in draws nothing.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
