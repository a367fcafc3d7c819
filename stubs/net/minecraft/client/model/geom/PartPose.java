// Stand-in for Minecraft's PartPose: a model part's rotation; the stand-in draws nothing, so it keeps no pivot.
package net.minecraft.client.model.geom;

public record PartPose(float xRot, float yRot) {
    public static PartPose m_171419_(float x, float y, float z) {
        return new PartPose(0.0F, 0.0F);
    }

    public static PartPose m_171423_(float x, float y, float z, float xRot, float yRot, float zRot) {
        // zRot is dropped too, unlike Minecraft.
        return new PartPose(xRot, yRot);
    }
}
