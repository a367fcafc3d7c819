// Stand-in for Minecraft's PoseStack: the transform stack of drawing; the stand-in draws nothing.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
