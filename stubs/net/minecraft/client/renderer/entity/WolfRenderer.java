// Stand-in for Minecraft's WolfRenderer: draws a wolf with the vanilla wolf model and texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

public class WolfRenderer extends MobRenderer<Wolf, Object> {
    public WolfRenderer(EntityRendererProvider.Context context) {
        super(context, null, 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(Wolf entity) {
        return new ResourceLocation("minecraft", "textures/entity/wolf/wolf.png");
    }
}
