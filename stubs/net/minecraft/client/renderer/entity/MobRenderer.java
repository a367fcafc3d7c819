// Stand-in for Minecraft's MobRenderer: draws a mob with its model and shadow.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M> extends EntityRenderer<T> {
    private final M model;

    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        // Shadow radius is ignored here.
        this.model = model;
    }

    public M getModel() {
        return model;
    }
}
