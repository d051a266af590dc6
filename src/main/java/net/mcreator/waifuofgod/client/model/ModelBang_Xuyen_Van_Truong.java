/*
 * Entity model with a single pivot, bone, that carries two flat 270×270 squares 220.1 units apart.
 * The whole pair turns with the entity's head yaw and pitch. createBodyLayer defines the geometry
 * and the constructor pulls bone back out of the baked root, so both must use the same part name.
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

public class ModelBang_Xuyen_Van_Truong<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_bang_xuyen_van_truong"), "main");
	/**
	 * The only rendered part; its child cube_r1 is drawn through it.
	 */
	public final ModelPart bone;

	public ModelBang_Xuyen_Van_Truong(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Bone pivot is at y = 8 with an X rotation of −π/2. m_6973_ assigns the X rotation
		// directly, so this starting pitch is replaced once animation runs.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, 8.0F, 0.0F, -1.5708F, 0.0F, 0.0F));
		// Two zero-height boxes at y = ±110.05, so each is a flat square. Deformation −110 shrinks
		// each 270 span to 50, from −135+110 = −25 to −135+270−110 = 25. The first box is
		// mirrored, and mirroring is switched off again before the second box.
		bone.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-135.0F, 110.05F, -135.0F, 270.0F, 0.0F, 270.0F, new CubeDeformation(-110.0F)).m_171555_(false)
						.m_171514_(-270, 0).m_171488_(-135.0F, -110.05F, -135.0F, 270.0F, 0.0F, 270.0F, new CubeDeformation(-110.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 3.1416F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 810, 270);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees to radians: a yaw of 90 gives 90 / 57.2958 ≈ 1.5708.
		this.bone.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.bone.f_104203_ = headPitch / (180F / (float) Math.PI);
	}
}
