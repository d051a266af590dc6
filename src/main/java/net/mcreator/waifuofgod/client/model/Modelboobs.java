/*
 * Builds and draws a three-part model: a Chestplate box with a child cube_r1, plus a RightPlate
 * and a LeftPlate placed on either side. The constructor fetches the three root parts by the names
 * createBodyLayer gives them. m_6973_ sets each plate's f_104203_ from limbSwing and
 * limbSwingAmount. m_7695_ then draws Chestplate, RightPlate and LeftPlate in that order with the
 * caller's arguments.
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

public class Modelboobs<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "modelboobs"), "main");
	public final ModelPart Chestplate;
	public final ModelPart RightPlate;
	public final ModelPart LeftPlate;

	public Modelboobs(ModelPart root) {
		this.Chestplate = root.m_171324_("Chestplate");
		this.RightPlate = root.m_171324_("RightPlate");
		this.LeftPlate = root.m_171324_("LeftPlate");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition Chestplate = partdefinition.m_171599_("Chestplate", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 is added under Chestplate rather than the root, so it is drawn along with
		// Chestplate and moves with Chestplate's transform.
		Chestplate.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 5).m_171488_(-4.0F, -1.0F, -2.0F, 8.0F, 4.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.m_171423_(0.0F, 4.0F, -3.0F, 0.7854F, 0.0F, 0.0F));

		// The plates mirror each other on the first axis: RightPlate's box runs from -3 to 1 and
		// is placed at -6, giving -9 to -5, while LeftPlate's box runs from -1 to 3 and is placed
		// at 6, giving 5 to 9.
		partdefinition.m_171599_("RightPlate", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.m_171419_(-6.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("LeftPlate", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.m_171419_(6.0F, 2.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both plates use the same expression, but RightPlate's argument is shifted by π; with
		// limbSwing 3 the two arguments are 1.9986 and about 5.1402. Both results are multiplied
		// by limbSwingAmount, so when the amount is 0 each plate gets 0 whatever limbSwing is.
		this.LeftPlate.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.RightPlate.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Chestplate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightPlate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftPlate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
