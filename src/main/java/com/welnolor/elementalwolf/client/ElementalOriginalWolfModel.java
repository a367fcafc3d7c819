/*
 * Builds and animates the client-side geometry for the original elemental wolf. createBodyLayer
 * lays out a part tree: wolf, then body, then head, four legs, tail with tail_tip, and spikes,
 * each with boxes, texture offsets and rest poses. The constructor pulls the animated parts out of
 * the baked tree by those same names. Each frame, m_6973_ first resets every part and then adds
 * head look, a diagonal leg gait and a tail sway onto the rest poses. Rendering hands the whole
 * tree to the root part.
 */
package com.welnolor.elementalwolf.client;

import com.welnolor.elementalwolf.entity.EntityOriginalElementalWolf;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class ElementalOriginalWolfModel extends HierarchicalModel<EntityOriginalElementalWolf> {

    /**
     * The renderer bakes this model from this key, so the layer stored under it must be the one
     * createBodyLayer builds.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(
                    new ResourceLocation("elementalwolf", "original_elemental_wolf"),
                    "main"
            );

    private final ModelPart root;
    /**
     * tail_tip and spikes are not kept as fields; they move only with their parents.
     */
    private final ModelPart head;
    private final ModelPart frontLeftLeg;
    private final ModelPart frontRightLeg;
    private final ModelPart backLeftLeg;
    private final ModelPart backRightLeg;
    private final ModelPart tail;

    public ElementalOriginalWolfModel(ModelPart root) {
        this.root = root;

        // These names must match createBodyLayer exactly, and every animated part hangs under
        // body, so renaming or reparenting a part there needs the same change here.
        ModelPart wolf = root.m_171324_("wolf");
        ModelPart body = wolf.m_171324_("body");

        this.head = body.m_171324_("head");
        this.frontLeftLeg = body.m_171324_("front_left_leg");
        this.frontRightLeg = body.m_171324_("front_right_leg");
        this.backLeftLeg = body.m_171324_("back_left_leg");
        this.backRightLeg = body.m_171324_("back_right_leg");
        this.tail = body.m_171324_("tail");
    }

    public static LayerDefinition createBodyLayer() {

        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // The empty wolf part only shifts everything down 24 units. Body's pivot at y -11 thus
        // sits at 13, and an 11-long leg pivoted at body y 0 reaches 24, the wolf's own origin.
        PartDefinition wolf =
                root.m_171599_(
                        "wolf",
                        CubeListBuilder.m_171558_(),
                        PartPose.m_171419_(0.0F, 24.0F, 0.0F)
                );

        PartDefinition body =
                wolf.m_171599_(
                        "body",
                        CubeListBuilder.m_171558_()
                                .m_171514_(0, 0)
                                .m_171481_(-4.0F, -9.0F, -7.5F, 8.0F, 9.0F, 15.0F),
                        PartPose.m_171419_(0.0F, -11.0F, 5.5F)
                );

        // Six boxes share the head pivot at body (0, -6.5, -11.5). The -0.1396 rad rest pitch
        // survives animation because head pitch is added onto it, while head yaw is overwritten.
        body.m_171599_(
                "head",
                CubeListBuilder.m_171558_()

                        .m_171514_(46, 0).m_171481_(-2.5F, -3.5F, 0.0F, 5.0F, 5.0F, 4.0F)

                        .m_171514_(64, 0).m_171481_(-3.5F, -6.5F, -7.0F, 7.0F, 7.0F, 7.0F)

                        .m_171514_(92, 0).m_171481_(-2.5F, -4.0F, -13.0F, 5.0F, 4.0F, 6.0F)

                        .m_171514_(0, 24).m_171481_(-2.5F, -1.0F, -12.0F, 5.0F, 2.0F, 5.0F)

                        .m_171514_(20, 24).m_171481_(-4.5F, -8.5F, -3.0F, 3.0F, 4.0F, 1.0F)
                        .m_171514_(28, 24).m_171481_(1.5F, -8.5F, -3.0F, 3.0F, 4.0F, 1.0F),
                PartPose.m_171423_(
                        0.0F, -6.5F, -11.5F,
                        -0.1396F, 0.0F, 0.0F
                )
        );

        body.m_171599_(
                "front_left_leg",
                CubeListBuilder.m_171558_()
                        .m_171514_(36, 24)
                        .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 11.0F, 3.0F),
                PartPose.m_171423_(
                        -2.5F, 0.0F, -9.0F,
                        -0.1396F, 0.0F, 0.0F
                )
        );

        // Rest pitches alternate: front left and back right use -0.1396, front right and back left
        // use 0.1047. These are the same diagonal pairs the animation drives together.
        body.m_171599_(
                "front_right_leg",
                CubeListBuilder.m_171558_()
                        .m_171514_(48, 24)
                        .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 11.0F, 3.0F),
                PartPose.m_171423_(
                        2.5F, 0.0F, -9.0F,
                        0.1047F, 0.0F, 0.0F
                )
        );

        body.m_171599_(
                "back_left_leg",
                CubeListBuilder.m_171558_()
                        .m_171514_(60, 24)
                        .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 11.0F, 3.0F),
                PartPose.m_171423_(
                        -2.5F, 0.0F, 4.0F,
                        0.1047F, 0.0F, 0.0F
                )
        );

        body.m_171599_(
                "back_right_leg",
                CubeListBuilder.m_171558_()
                        .m_171514_(72, 24)
                        .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 11.0F, 3.0F),
                PartPose.m_171423_(
                        2.5F, 0.0F, 4.0F,
                        -0.1396F, 0.0F, 0.0F
                )
        );

        PartDefinition tail =
                body.m_171599_(
                        "tail",
                        CubeListBuilder.m_171558_()
                                .m_171514_(84, 24)
                                .m_171481_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 7.0F),
                        PartPose.m_171423_(
                                0.0F, -6.5F, 7.5F,
                                -0.5236F, 0.0F, 0.0F
                        )
                );

        // Pivot z 7 is the far end of the 7-long tail box, so the tip hinges at the tail's end and
        // turns with it.
        tail.m_171599_(
                "tail_tip",
                CubeListBuilder.m_171558_()
                        .m_171514_(104, 24)
                        .m_171481_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 6.0F),
                PartPose.m_171423_(
                        0.0F, 0.0F, 7.0F,
                        -0.4363F, 0.0F, 0.0F
                )
        );

        // Texture areas must stay inside the 128 x 46 sheet. The tallest spike box, 3 x 5 x 2 at v
        // 38, uses depth plus height, 7 rows, and ends at row 45.
        body.m_171599_(
                "spikes",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 38).m_171481_(-1.5F, -4.0F, -6.0F, 3.0F, 4.0F, 2.0F)
                        .m_171514_(10, 38).m_171481_(-1.5F, -5.0F, -2.0F, 3.0F, 5.0F, 2.0F)
                        .m_171514_(20, 38).m_171481_(-1.5F, -4.0F, 2.0F, 3.0F, 4.0F, 2.0F)
                        .m_171514_(30, 38).m_171481_(-1.5F, -3.0F, 6.0F, 3.0F, 3.0F, 2.0F),
                PartPose.m_171419_(0.0F, -9.0F, 0.5F)
        );

        return LayerDefinition.m_171565_(mesh, 128, 46);
    }

    @Override
    public void m_6973_(
            EntityOriginalElementalWolf entity,
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
    ) {
        // Every part is reset before the += lines add onto the rest rotations from
        // createBodyLayer. Without this reset, those additions would pile up frame after frame.
        root.m_171331_().forEach(ModelPart::m_233569_);

        // Grados a radianes
        head.f_104204_ = netHeadYaw * 0.017453292F;
        // For example, a headPitch of 20 degrees adds about 0.349 rad to the -0.1396 rest pitch,
        // giving about 0.21.
        head.f_104203_ += headPitch * 0.017453292F;

        // limbSwing sets the phase and limbSwingAmount the size. At amount 1 a leg swings up to
        // ±1.2 rad; at 0 it stays at its rest pitch.
        float legAmt = Mth.m_14089_(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;

        // The diagonal pairs move opposite ways: with legAmt 0.5, front left and back right gain
        // 0.5 while the other two lose 0.5.
        frontLeftLeg.f_104203_ += legAmt;
        backRightLeg.f_104203_ += legAmt;

        frontRightLeg.f_104203_ -= legAmt;
        backLeftLeg.f_104203_ -= legAmt;

        // This depends only on age, so the tail sways ±0.18 rad even when idle, one cycle about
        // every 52 ticks (2π / 0.12).
        tail.f_104204_ = Mth.m_14089_(ageInTicks * 0.12F) * 0.18F;
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_7695_(
            PoseStack poseStack,
            VertexConsumer buffer,
            int packedLight,
            int packedOverlay,
            float red,
            float green,
            float blue,
            float alpha
    ) {
        // The whole tree is drawn from root with the given light, overlay and colour, so each part
        // shows whatever pose m_6973_ last set.
        root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
