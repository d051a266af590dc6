/*
 * Defines a fixed ring of nine same-shaped halo parts on a 384 by 1152 texture. createBodyLayer
 * gives every halo the same pivot and turns each about z by a different multiple of about 40
 * degrees. The constructor takes the nine parts from the root by the same names. m_6973_ leaves
 * them untouched, and m_7695_ draws them from halo9 down to halo1.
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

public class ModelThien_Tien_Canh<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_thien_tien_canh"), "main");
	/**
	 * halo1 to halo9 are all direct children of the root, so each carries only its own fixed
	 * rotation and none inherits another's.
	 */
	public final ModelPart halo9;
	public final ModelPart halo8;
	public final ModelPart halo7;
	public final ModelPart halo6;
	public final ModelPart halo5;
	public final ModelPart halo4;
	public final ModelPart halo3;
	public final ModelPart halo2;
	public final ModelPart halo1;

	public ModelThien_Tien_Canh(ModelPart root) {
		// Each string must match a name declared in createBodyLayer; the order of these
		// assignments has no effect.
		this.halo9 = root.m_171324_("halo9");
		this.halo8 = root.m_171324_("halo8");
		this.halo7 = root.m_171324_("halo7");
		this.halo6 = root.m_171324_("halo6");
		this.halo5 = root.m_171324_("halo5");
		this.halo4 = root.m_171324_("halo4");
		this.halo3 = root.m_171324_("halo3");
		this.halo2 = root.m_171324_("halo2");
		this.halo1 = root.m_171324_("halo1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each halo pairs two flat cubes at z 57.975 and -57.975, placed equal and opposite about
		// the pivot. They read from the same texture row, one at u 128 and the other at u 0. Every
		// halo uses identical cube values and differs only in its texture row and z rotation.
		partdefinition.m_171599_("halo9", CubeListBuilder.m_171558_().m_171514_(128, 1024).m_171488_(-64.0F, -74.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F))
		.m_171514_(0, 1024).m_171488_(-64.0F, -74.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, -0.6981F));

		// The z rotations step by about 40 degrees. halo1 has none, halo2 0.6981, halo3 1.3963,
		// halo4 2.0944 and halo5 2.7925. halo6 to halo9 use -2.7925 to -0.6981, which equal 200 to
		// 320 degrees, so the nine are spaced evenly round a full circle.
		partdefinition.m_171599_("halo8", CubeListBuilder.m_171558_().m_171514_(128, 896).m_171488_(-64.0F, -74.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F))
		.m_171514_(0, 896).m_171488_(-64.0F, -74.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, -1.3963F));

		partdefinition.m_171599_("halo7", CubeListBuilder.m_171558_().m_171514_(128, 768).m_171488_(-64.0F, -74.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F))
		.m_171514_(0, 768).m_171488_(-64.0F, -74.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, -2.0944F));

		partdefinition.m_171599_("halo6", CubeListBuilder.m_171558_().m_171514_(128, 640).m_171488_(-64.0F, -74.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F))
		.m_171514_(0, 640).m_171488_(-64.0F, -74.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, -2.7925F));

		partdefinition.m_171599_("halo5", CubeListBuilder.m_171558_().m_171514_(128, 512).m_171488_(-64.0F, -74.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F))
		.m_171514_(0, 512).m_171488_(-64.0F, -74.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, 2.7925F));

		partdefinition.m_171599_("halo4", CubeListBuilder.m_171558_().m_171514_(128, 384).m_171488_(-64.0F, -74.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F))
		.m_171514_(0, 384).m_171488_(-64.0F, -74.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, 2.0944F));

		partdefinition.m_171599_("halo3", CubeListBuilder.m_171558_().m_171514_(128, 256).m_171488_(-64.0F, -74.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F))
		.m_171514_(0, 256).m_171488_(-64.0F, -74.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, 1.3963F));

		partdefinition.m_171599_("halo2", CubeListBuilder.m_171558_().m_171514_(128, 128).m_171488_(-64.0F, -74.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F))
		.m_171514_(0, 128).m_171488_(-64.0F, -74.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, 0.6981F));

		// halo1 uses the pose call without rotation, making it the 0 degree member of the ring.
		partdefinition.m_171599_("halo1", CubeListBuilder.m_171558_().m_171514_(128, 0).m_171488_(-64.0F, -74.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F))
		.m_171514_(0, 0).m_171488_(-64.0F, -74.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171419_(0.0F, -3.0F, 7.175F));
		// Nine texture rows of 128 give the 1152 height, with halo1 at v 0 and each later halo 128
		// further down, up to halo9 at v 1024.
		return LayerDefinition.m_171565_(meshdefinition, 384, 1152);
	}

	/**
	 * Left empty, so every halo keeps the rotation fixed in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All nine use the caller's PoseStack and the same light, overlay and colour values, drawn
		// in reverse numeric order from halo9 to halo1.
		halo9.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		halo8.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		halo7.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		halo6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		halo5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		halo4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		halo3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		halo2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		halo1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
