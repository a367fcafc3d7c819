package com.welnolor.elementalwolf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Map;

import org.junit.jupiter.api.Test;

import com.welnolor.elementalwolf.client.ElementalOriginalWolfModel;
import com.welnolor.elementalwolf.entity.EntityOriginalElementalWolf;
import com.welnolor.elementalwolf.entity.ModEntities;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

class RenderingTest {
    private final Level level = Host.server().overworld();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());

    @SuppressWarnings("unchecked")
    private ResourceLocation texture(EntityType<?> type) {
        EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(type);
        assertNotNull(renderer, type.toString());
        return renderer.m_5478_(type.m_20615_(level));
    }

    @Test
    void eachWolfIsDrawnWithItsOwnTexture() {
        Map<EntityType<?>, String> textures = Map.of(ModEntities.FIRE_WOLF.get(), "fire_wolf", ModEntities.AIR_WOLF.get(), "air_wolf",
                ModEntities.PLANT_WOLF.get(), "plant_wolf", ModEntities.WATER_WOLF.get(), "water_wolf",
                ModEntities.EARTH_WOLF.get(), "earth_wolf", ModEntities.ELECTRIC_WOLF.get(), "thunder_wolf",
                ModEntities.ORIGINAL_ELEMENTAL_WOLF.get(), "original_elemental_wolf");
        textures.forEach((type, name) -> {
            ResourceLocation texture = texture(type);
            assertEquals("elementalwolf:textures/entity/" + name + ".png", texture.toString());
            assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.m_135815_()), texture.toString());
        });
        for (int layer = 1; layer <= 2; layer++) {
            assertNotNull(getClass().getResource("/assets/elementalwolf/textures/models/armor/empty_elemental_layer_" + layer + ".png"));
        }
    }

    private static float[] angles(ModelPart body) {
        ModelPart head = body.m_171324_("head");
        return new float[] {head.f_104203_, head.f_104204_, body.m_171324_("front_left_leg").f_104203_,
                body.m_171324_("back_right_leg").f_104203_, body.m_171324_("front_right_leg").f_104203_,
                body.m_171324_("back_left_leg").f_104203_, body.m_171324_("tail").f_104204_};
    }

    @Test
    void theOriginalWolfsModelBakesAndAnimatesFromItsBakedPose() {
        ElementalOriginalWolfModel model = (ElementalOriginalWolfModel) ((MobRenderer<?, ?>) renderers.get(ModEntities.ORIGINAL_ELEMENTAL_WOLF.get())).getModel();
        ModelPart body = model.m_142109_().m_171324_("wolf").m_171324_("body");
        EntityOriginalElementalWolf wolf = ModEntities.ORIGINAL_ELEMENTAL_WOLF.get().m_20615_(level);

        model.m_6973_(wolf, 0.0f, 1.0f, 0.0f, 90.0f, 10.0f);
        float[] first = angles(body);
        assertEquals(Math.toRadians(90), first[1], 1e-5);
        assertEquals(-0.1396f + (float) Math.toRadians(10), first[0], 1e-5);
        assertEquals(-0.1396f + 1.2f, first[2], 1e-5);
        assertEquals(first[2], first[3], 1e-5);
        assertEquals(0.1047f - 1.2f, first[4], 1e-5);
        assertEquals(first[4], first[5], 1e-5);
        assertEquals(0.18f, first[6], 1e-5);

        model.m_6973_(wolf, 0.0f, 1.0f, 0.0f, 90.0f, 10.0f);
        assertArrayEquals(first, angles(body), 1e-6f);
    }
}
