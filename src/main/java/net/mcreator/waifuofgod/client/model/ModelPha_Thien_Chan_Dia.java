/*
 * Builds a static model in which everything hangs under one root part, general. Under it sit a
 * flat 204 by 204 sheet and a cluster of tall, thin vertical faces. createBodyLayer places every
 * face by hand with a fixed offset and angle, the constructor keeps only general, and drawing
 * general draws the whole tree. m_6973_ is empty, so nothing in this model changes with age,
 * walking or look direction.
 */
package net.mcreator.waifuofgod.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelPha_Thien_Chan_Dia<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this layer: namespace waifu_of_god, path model_pha_thien_chan_dia, layer main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_pha_thien_chan_dia"), "main");
	public final ModelPart general;

	public ModelPha_Thien_Chan_Dia(ModelPart root) {
		// Only general is stored. quake, light and the cube_r children are reached through it, so
		// renaming them needs no change here, but renaming general does.
		this.general = root.m_171324_("general");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// general has no cubes of its own. Its pivot at y 23 is the one offset that shifts every
		// part below it.
		PartDefinition general = partdefinition.m_171599_("general", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 23.0F, 0.0F));

		// quake is a single zero-height sheet centred on the pivot, spanning x and z from −102 to
		// +102, textured from u −112.
		general.m_171599_(
				"quake",
				CubeListBuilder.m_171558_().m_171514_(-112, 0)
						.m_171488_(-102.0F, 0.0F, -102.0F, 204.0F, 0.0F, 204.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// light has its own face, 0 wide, 204 tall and 16 deep, running from y −102 to +102
		// through the pivot. It also has eighteen children, cube_r1 to cube_r18, each a similar
		// 204-tall face set at its own x, z point and turned by its own fifth pose value.
		PartDefinition light = general.m_171599_(
				"light",
				CubeListBuilder.m_171558_()
						.m_171514_(59, -16)
						.m_171488_(-4.0F, -102.0F, -4.0F, 0.0F, 204.0F, 16.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 sits at (72.9109, 0, −21.9171), and its −0.8727 angle is about −50° (−0.8727 ×
		// 57.2958 ≈ −50.0).
		light.m_171599_(
				"cube_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(0, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(72.9109F, 0.0F, -21.9171F, 0.0F, -0.8727F, 0.0F));

		light.m_171599_(
				"cube_r2",
				CubeListBuilder.m_171558_()
						.m_171514_(0, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(13.1914F, 0.0F, -76.6399F, 0.0F, -1.7453F, 0.0F));

		light.m_171599_(
				"cube_r3",
				CubeListBuilder.m_171558_()
						.m_171514_(0, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(64.6069F, 0.0F, -82.4236F, 0.0F, -0.7418F, 0.0F));

		light.m_171599_(
				"cube_r4",
				CubeListBuilder.m_171558_()
						.m_171514_(0, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-65.0949F, 0.0F, -92.0903F, 0.0F, -1.6144F, 0.0F));

		light.m_171599_(
				"cube_r5",
				CubeListBuilder.m_171558_()
						.m_171514_(0, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-81.7198F, 0.0F, -33.0936F, 0.0F, -2.9234F, 0.0F));

		light.m_171599_(
				"cube_r6",
				CubeListBuilder.m_171558_()
						.m_171514_(0, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-76.1668F, 0.0F, 63.5521F, 0.0F, -1.5272F, 0.0F));

		// cube_r7 alone starts its face at x −1, z −5 instead of 0, −7. That moves it one unit
		// across and two along before its −0.1745 (−10°) angle is applied.
		light.m_171599_(
				"cube_r7",
				CubeListBuilder.m_171558_()
						.m_171514_(0, -14)
						.m_171488_(-1.0F, -102.0F, -5.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.5152F, 0.0F, 84.0474F, 0.0F, -0.1745F, 0.0F));

		light.m_171599_(
				"cube_r8",
				CubeListBuilder.m_171558_()
						.m_171514_(0, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(51.0F, 0.0F, 51.0F, 0.0F, 1.5272F, 0.0F));

		// From cube_r9 to cube_r17 the faces take their texture from u 30. cube_r1 to cube_r8 use
		// u 0.
		light.m_171599_(
				"cube_r9",
				CubeListBuilder.m_171558_()
						.m_171514_(30, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(22.0F, 0.0F, 43.0F, 0.0F, -1.789F, 0.0F));

		light.m_171599_(
				"cube_r10",
				CubeListBuilder.m_171558_()
						.m_171514_(30, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-21.7755F, 0.0F, 35.7129F, 0.0F, 1.309F, 0.0F));

		light.m_171599_(
				"cube_r11",
				CubeListBuilder.m_171558_()
						.m_171514_(30, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-57.755F, 0.0F, 11.5784F, 0.0F, 1.309F, 0.0F));

		// cube_r11 and cube_r12 share the point (−57.755, 0, 11.5784) and differ only in angle,
		// 1.309 against 2.9671. They therefore cross there at 1.6581 rad, about 95°. cube_r15/r16
		// and cube_r9/r17 repeat the same 1.6581 gap at their own shared points.
		light.m_171599_(
				"cube_r12",
				CubeListBuilder.m_171558_()
						.m_171514_(30, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-57.755F, 0.0F, 11.5784F, 0.0F, 2.9671F, 0.0F));

		// cube_r13 and cube_r14 also share a point, but their angles, 2.9671 and −1.789, are
		// 4.7561 apart, about 272.5°.
		light.m_171599_(
				"cube_r13",
				CubeListBuilder.m_171558_()
						.m_171514_(30, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-16.8666F, 0.0F, -53.3072F, 0.0F, 2.9671F, 0.0F));

		light.m_171599_(
				"cube_r14",
				CubeListBuilder.m_171558_()
						.m_171514_(30, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-16.8666F, 0.0F, -53.3072F, 0.0F, -1.789F, 0.0F));

		light.m_171599_(
				"cube_r15",
				CubeListBuilder.m_171558_()
						.m_171514_(30, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(17.8565F, 0.0F, -25.1236F, 0.0F, -1.789F, 0.0F));

		light.m_171599_(
				"cube_r16",
				CubeListBuilder.m_171558_()
						.m_171514_(30, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(17.8565F, 0.0F, -25.1236F, 0.0F, -0.1309F, 0.0F));

		light.m_171599_(
				"cube_r17",
				CubeListBuilder.m_171558_()
						.m_171514_(30, -14)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(22.0F, 0.0F, 43.0F, 0.0F, -0.1309F, 0.0F));

		// cube_r18 uses light's own texture cell, 16 deep from u 59, v −16. Its −1.5708 angle is a
		// quarter turn, so it stands perpendicular to light's face, crossing it near x −4, z 4.
		light.m_171599_(
				"cube_r18",
				CubeListBuilder.m_171558_()
						.m_171514_(59, -16)
						.m_171488_(0.0F, -102.0F, -7.0F, 0.0F, 204.0F, 16.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, 0.0F, 4.0F, 0.0F, -1.5708F, 0.0F));

		// A face from v −14 with depth 14 and height 204 unwraps down to v −14 + 14 + 204 = 204,
		// exactly the sheet's height. Light's face from v −16 with depth 16 ends there too.
		return LayerDefinition.m_171565_(meshdefinition, 500, 204);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// One call draws quake, light and every child of light with the same light, overlay and
		// colour.
		general.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Empty, so no part takes any pose from the entity.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
