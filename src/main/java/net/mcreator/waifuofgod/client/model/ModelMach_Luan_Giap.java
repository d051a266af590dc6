/*
 * Defines an armour mesh with a chest part and two shoulder parts on a 64 by 32 texture, and moves
 * the two shoulders as the entity walks. createBodyLayer declares the parts, and the constructor
 * takes the three top-level parts from the root by the same names. m_6973_ writes a value driven
 * by limbSwing into each shoulder's f_104203_, and m_7695_ draws chest, right and left in that
 * order.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelMach_Luan_Giap<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_mach_luan_giap"), "main");
	public final ModelPart Chestplate;
	public final ModelPart RightPlate;
	public final ModelPart LeftPlate;

	public ModelMach_Luan_Giap(ModelPart root) {
		// Each string must match a part name declared in createBodyLayer.
		this.Chestplate = root.m_171324_("Chestplate");
		this.RightPlate = root.m_171324_("RightPlate");
		this.LeftPlate = root.m_171324_("LeftPlate");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pivot is at the origin and the cube runs from x -4 to 4, so the chest is centred
		// with no rotation.
		partdefinition.m_171599_("Chestplate", CubeListBuilder.m_171558_().m_171514_(16, 7).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 16.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Three cubes are chained onto RightPlate: one at texture offset 40,7, then two at 0,0
		// that differ only in their z start, 0.5 and -2.5. LeftPlate repeats the set with x
		// mirrored.
		PartDefinition RightPlate = partdefinition.m_171599_("RightPlate", CubeListBuilder.m_171558_().m_171514_(40, 7).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(1.0F))
		.m_171514_(0, 0).m_171480_().m_171488_(-5.0F, -4.0F, 0.5F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 0).m_171480_().m_171488_(-5.0F, -4.0F, -2.5F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-6.0F, 2.0F, 0.0F));

		// cube_r1 and cube_r2 mirror each other, with x pivots -3 and 3, z rotations 0.7854 and
		// -0.7854, and the same texture offset 41,23.
		RightPlate.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(41, 23).m_171480_().m_171488_(-0.75F, -1.5F, -3.5F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171555_(false), PartPose.m_171423_(-3.0F, -1.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		PartDefinition LeftPlate = partdefinition.m_171599_("LeftPlate", CubeListBuilder.m_171558_().m_171514_(40, 7).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(1.0F))
		.m_171555_(false).m_171514_(0, 0).m_171488_(0.0F, -4.0F, -2.5F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(0.0F, -4.0F, 0.5F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, 2.0F, 0.0F));

		LeftPlate.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(41, 23).m_171488_(-1.25F, -1.5F, -3.5F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -1.0F, 0.0F, 0.0F, 0.0F, -0.7854F));
		// This sheet is 64 wide and 32 tall, half the height of the chest armour's 64 by 64 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both plates use limbSwing times 0.6662, and the right plate adds π to that same
		// argument. limbSwingAmount multiplies both results, so when it is 0 both fields become 0
		// whatever limbSwing is. The values stay on the part objects until the next call
		// overwrites them.
		this.LeftPlate.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.RightPlate.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws all three parts with identical light, overlay and colour arguments, chest first.
		Chestplate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightPlate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftPlate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
