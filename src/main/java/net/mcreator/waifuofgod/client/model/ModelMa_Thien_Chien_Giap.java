/*
 * Builds and draws a three-part armour mesh. createBodyLayer declares a chest piece with eleven
 * child pieces and two shoulder pieces with two children each, on a 64 by 64 texture. The
 * constructor takes the three top-level parts from the root by the same names, and m_7695_ draws
 * them one after another. m_6973_ is empty, so every piece keeps the pose fixed in
 * createBodyLayer.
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

public class ModelMa_Thien_Chien_Giap<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_ma_thien_chien_giap"), "main");
	/**
	 * The parts are public and final, so other code can read them but not replace them. The
	 * strings used in the constructor must match the part names declared in createBodyLayer.
	 */
	public final ModelPart Chestplate;
	public final ModelPart RightPlate;
	public final ModelPart LeftPlate;

	public ModelMa_Thien_Chien_Giap(ModelPart root) {
		this.Chestplate = root.m_171324_("Chestplate");
		this.RightPlate = root.m_171324_("RightPlate");
		this.LeftPlate = root.m_171324_("LeftPlate");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pivot is at x 6 and the cube runs from x -10 to -2, so the cube lands at x -4 to 4
		// in the root frame, centred on x 0. Every child below is laid out around local x -6,
		// which is that same centre line.
		PartDefinition Chestplate = partdefinition.m_171599_("Chestplate", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-10.0F, -2.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(1.15F)), PartPose.m_171419_(6.0F, 2.0F, 0.0F));

		// cube_r1 and cube_r7 are a mirrored pair. Both use texture offset 47,47, their x pivots
		// -1.9126 and -10.0874 are -6 plus and minus 4.0874, and their z rotations are -0.1309 and
		// 0.1309. cube_r6 with cube_r8, and cube_r2 with cube_r9, follow the same pattern, so
		// editing one side means editing its partner.
		Chestplate.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(47, 47).m_171480_().m_171488_(-3.1612F, -0.9122F, -2.5F, 4.0F, 10.0F, 3.0F, new CubeDeformation(0.45F))
		.m_171555_(false), PartPose.m_171423_(-1.9126F, 9.9615F, -0.5F, -0.0873F, 0.0F, -0.1309F));

		Chestplate.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(42, 34).m_171480_().m_171488_(-2.5F, -4.5F, -3.0F, 5.0F, 5.0F, 6.0F, new CubeDeformation(0.5F))
		.m_171555_(false), PartPose.m_171423_(-1.5F, 10.5F, 0.0F, 0.0F, 0.0F, -0.3927F));

		// cube_r3 and cube_r5 are flat panels with zero x size. Their x pivots -1.204 and -10.796
		// are -6 plus and minus 4.796, both turn by 3.1416 about x, and their z rotations -2.9671
		// and 2.9671 mirror each other.
		Chestplate.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171480_().m_171488_(0.0F, -4.0F, -6.0F, 0.0F, 8.0F, 11.0F, new CubeDeformation(0.015F))
		.m_171555_(false), PartPose.m_171423_(-1.204F, -4.6679F, 0.2868F, 3.1416F, 0.0F, -2.9671F));

		// cube_r4 sits on the centre line at x -6 and has zero depth, making it a single flat
		// sheet.
		Chestplate.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -6.5F, -1.0566F, 12.0F, 11.0F, 0.0F, new CubeDeformation(0.015F)), PartPose.m_171423_(-6.0F, -6.0127F, 4.3566F, -3.0543F, 0.0F, -3.1416F));

		Chestplate.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(0.0F, -4.0F, -6.0F, 0.0F, 8.0F, 11.0F, new CubeDeformation(0.015F)), PartPose.m_171423_(-10.796F, -4.6679F, 0.2868F, 3.1416F, 0.0F, 2.9671F));

		Chestplate.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(24, 47).m_171480_().m_171488_(-6.1612F, -0.9122F, -0.5F, 7.0F, 10.0F, 3.0F, new CubeDeformation(0.47F))
		.m_171555_(false), PartPose.m_171423_(-1.9126F, 9.9615F, 0.5F, 0.0873F, 0.0F, -0.1309F));

		Chestplate.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(47, 47).m_171488_(-0.8388F, -0.9122F, -2.5F, 4.0F, 10.0F, 3.0F, new CubeDeformation(0.45F)), PartPose.m_171423_(-10.0874F, 9.9615F, -0.5F, -0.0873F, 0.0F, 0.1309F));

		Chestplate.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(24, 47).m_171488_(-0.8388F, -0.9122F, -0.5F, 7.0F, 10.0F, 3.0F, new CubeDeformation(0.47F)), PartPose.m_171423_(-10.0874F, 9.9615F, 0.5F, 0.0873F, 0.0F, 0.1309F));

		Chestplate.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(42, 34).m_171488_(-2.5F, -4.5F, -3.0F, 5.0F, 5.0F, 6.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(-10.5F, 10.5F, 0.0F, 0.0F, 0.0F, 0.3927F));

		// cube_r10 and cube_r11 share the pivot -6, 14.0396, -2.8959 and texture offset 20,33.
		// Only cube_r10 is turned by 3.1416 about z, so the two sheets face apart.
		Chestplate.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(20, 33).m_171488_(-4.0F, -5.0F, 2.2459F, 8.0F, 10.0F, 0.0F, new CubeDeformation(1.15F)), PartPose.m_171423_(-6.0F, 14.0396F, -2.8959F, -3.0107F, 0.0F, -3.1416F));

		Chestplate.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(20, 33).m_171488_(-4.0F, -5.0F, 0.0F, 8.0F, 10.0F, 0.0F, new CubeDeformation(1.15F)), PartPose.m_171423_(-6.0F, 14.0396F, -2.8959F, -0.1309F, 0.0F, 0.0F));

		// RightPlate at x -6 and LeftPlate at x 6 are added to the root beside Chestplate, not
		// under it, so they mirror each other across x 0.
		PartDefinition RightPlate = partdefinition.m_171599_("RightPlate", CubeListBuilder.m_171558_().m_171514_(25, 0).m_171488_(-3.0F, -3.5F, -3.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(-6.0F, 2.0F, 0.0F));

		// cube_r12 and cube_r13 mirror each other across the root: x pivots -4.0389 and 4.0389, y
		// rotations 1.5708 and -1.5708, and z rotations 0.3054 and -0.3054.
		RightPlate.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(42, 10).m_171480_().m_171488_(0.0F, -4.5475F, -5.0F, 0.0F, 8.0F, 11.0F, new CubeDeformation(0.015F))
		.m_171555_(false), PartPose.m_171423_(-4.0389F, -6.2025F, 0.0F, 0.0F, 1.5708F, 0.3054F));

		// RightArm_r1 and LeftArm_r1 mirror each other, with x pivots -1 and 1 and z tilts 0.48
		// and -0.48. Their cube x starts, -5.7 and 1.7, are also mirrored around the 4-wide cube.
		RightPlate.m_171599_("RightArm_r1", CubeListBuilder.m_171558_().m_171514_(40, 10).m_171488_(-5.7F, -3.2F, -3.0F, 4.0F, 3.0F, 6.0F, new CubeDeformation(0.51F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.48F));

		PartDefinition LeftPlate = partdefinition.m_171599_("LeftPlate", CubeListBuilder.m_171558_().m_171514_(25, 0).m_171480_().m_171488_(-1.0F, -3.5F, -3.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.5F))
		.m_171555_(false), PartPose.m_171419_(6.0F, 2.0F, 0.0F));

		LeftPlate.m_171599_("LeftArm_r1", CubeListBuilder.m_171558_().m_171514_(40, 10).m_171480_().m_171488_(1.7F, -3.2F, -3.0F, 4.0F, 3.0F, 6.0F, new CubeDeformation(0.51F))
		.m_171555_(false), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.48F));

		LeftPlate.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(42, 10).m_171488_(0.0F, -4.5475F, -5.0F, 0.0F, 8.0F, 11.0F, new CubeDeformation(0.015F)), PartPose.m_171423_(4.0389F, -6.2025F, 0.0F, 0.0F, -1.5708F, -0.3054F));
		// The 64 by 64 sheet must hold every texture offset used above; the largest is 47,47.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so nothing in this class changes the poses set in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All three parts get the same light, overlay and colour values, drawn in the order chest,
		// right, left.
		Chestplate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightPlate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftPlate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
