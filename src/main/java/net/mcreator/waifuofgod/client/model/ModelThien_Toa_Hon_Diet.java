/*
 * Builds and draws a two-part entity model. createBodyLayer declares a Head part made of thin
 * square cubes, with a child cube_r1 holding two more, and a small Body box. The constructor then
 * fetches both parts by name from the baked root. Each frame m_6973_ copies the head angles onto
 * Head in radians, and m_7695_ draws Head and then Body with the caller's light, overlay and
 * colour.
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

public class ModelThien_Toa_Hon_Diet<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_thien_toa_hon_diet"), "main");
	public final ModelPart Head;
	public final ModelPart Body;

	/**
	 * Looks up the two parts by the same strings createBodyLayer registers on the root, so
	 * renaming one side alone breaks the lookup; cube_r1 hangs under Head and needs no field of
	 * its own.
	 */
	public ModelThien_Toa_Hon_Diet(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// CubeDeformation adds its value to every side, so the -80 cubes shrink from 200 to 200 -
		// 160 = 40 units across and the -74 cubes shrink to 52.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0)
		.m_171488_(-100.0F, -100.0F, -80.0F, 200.0F, 200.0F, 0.0F, new CubeDeformation(-80.0F))
		.m_171514_(0, 200).m_171488_(-100.0F, -100.0F, 80.0F, 200.0F, 200.0F, 0.0F, new CubeDeformation(-80.0F))
		.m_171514_(400, 0).m_171488_(-100.0F, -100.0F, -70.0F, 200.0F, 200.0F, 0.0F, new CubeDeformation(-74.0F))
		.m_171514_(400, 200).m_171488_(-100.0F, -100.0F, 78.0F, 200.0F, 200.0F, 0.0F, new CubeDeformation(-74.0F)), PartPose.m_171419_(0.0F, 21.0F, 0.0F));

		Head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 200).m_171488_(-100.0F, -100.0F, 82.0F, 200.0F, 200.0F, 0.0F, new CubeDeformation(-87.0F))
		.m_171514_(0, 0).m_171488_(-100.0F, -100.0F, -92.0F, 200.0F, 200.0F, 0.0F, new CubeDeformation(-87.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(3, 0).m_171488_(-4.0F, -12.0F, -5.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 36.0F, 0.0F));

		// The 800 and 400 given here are twice the 400 and 200 steps used in the m_171514_ pairs
		// above, which sit at 0 or 400 across and at 0 or 200 down.
		return LayerDefinition.m_171565_(meshdefinition, 800, 400);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π (about 57.2958) turns degrees into radians, so a netHeadYaw of 45
		// becomes about 0.7854.
		this.Head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float)Math.PI);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);

	}
}
