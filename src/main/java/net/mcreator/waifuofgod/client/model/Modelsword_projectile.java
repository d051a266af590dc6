/*
 * Builds and draws a single-part model named Sword2. createBodyLayer stacks six cubes directly on
 * Sword2 and adds three children, cube_r1 to cube_r3, which share one offset and differ in their
 * angle values and cubes. m_6973_ does nothing, so Sword2 keeps the fixed pose from
 * createBodyLayer on every frame. m_7695_ draws Sword2 together with its children using the
 * caller's light, overlay and colour.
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

public class Modelsword_projectile<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "modelsword_projectile"), "main");
	public final ModelPart Sword2;

	public Modelsword_projectile(ModelPart root) {
		this.Sword2 = root.m_171324_("Sword2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The negative CubeDeformation values shrink the two long cubes by that amount on every
		// side: the 4-wide one ends up 4 - 1.1 = 2.9 across and the 2-wide one 2 - 0.5 = 1.5.
		PartDefinition Sword2 = partdefinition.m_171599_("Sword2", CubeListBuilder.m_171558_().m_171514_(2, 0).m_171488_(-0.4999F, -0.5025F, 4.0016F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 16).m_171488_(-0.9999F, -1.0025F, 10.0016F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(11, 1).m_171488_(-0.4999F, -0.5025F, 10.5016F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(19, 1).m_171488_(-2.9999F, -1.0025F, 3.0016F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 41).m_171488_(-1.9999F, -0.5025F, -17.9984F, 4.0F, 1.0F, 22.0F, new CubeDeformation(-0.55F))
		.m_171514_(0, 17).m_171488_(-0.9999F, -0.5025F, -15.9984F, 2.0F, 1.0F, 20.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(0.0F, 19.4975F, -0.0016F, 1.5708F, -1.4835F, -3.1416F));

		// cube_r1, cube_r2 and cube_r3 all use the offset 0.0001, 0.0125, -3.2234, so all three
		// are placed at the same point relative to Sword2.
		Sword2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(5, 10).m_171488_(7.6083F, -0.515F, -9.8492F, 2.25F, 1.0F, 2.25F, new CubeDeformation(-0.25F))
		.m_171514_(5, 25).m_171488_(8.4533F, -0.485F, -11.6639F, 3.2F, 1.0F, 3.2F, new CubeDeformation(-0.58F)), PartPose.m_171423_(0.0001F, 0.0125F, -3.2234F, 0.0F, 0.7854F, 0.0F));

		// The two cubes here are laid end to end: the first starts at -1.8322 and is 3 wide, so it
		// ends at 1.1678, where the second starts. Both reuse the offset pair 19, 9.
		Sword2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(19, 9).m_171488_(-1.8322F, -1.015F, 6.1228F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(19, 9).m_171488_(1.1678F, -1.015F, 6.1228F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0001F, 0.0125F, -3.2234F, 0.0F, -0.1745F, 0.0F));

		// cube_r3 mirrors cube_r2: its angle value is +0.1745 instead of -0.1745, and its cubes
		// span -4.1678 to 1.8322, the negation of cube_r2's -1.8322 to 4.1678.
		Sword2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(19, 5).m_171488_(-4.1678F, -1.015F, 6.1228F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(19, 5).m_171488_(-1.1678F, -1.015F, 6.1228F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0001F, 0.0125F, -3.2234F, 0.0F, 0.1745F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * The entity, limb and head values are ignored, so nothing here moves Sword2 from its built
	 * pose; any motion comes from outside this class, such as the pose stack given to m_7695_.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Sword2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
