/*
 * Models a head part of four wide flat boxes, plus a small 8 by 12 by 4 body box, on a 960 by 480
 * texture. createBodyLayer builds both parts, and the constructor fetches them by name. m_7695_
 * draws Head and then Body with the same light, overlay and colour. m_6973_ turns only Head, to
 * follow the entity's head yaw and pitch.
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

public class ModelHu_Am_So_Cau<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_hu_am_so_cau"), "main");
	public final ModelPart Head;
	public final ModelPart Body;

	public ModelHu_Am_So_Cau(ModelPart root) {
		// Both names must match the ones given to m_171599_ in createBodyLayer.
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The two boxes with deformation -90 leave 60-unit faces and sit at z -95 and 85. The two
		// with -100 leave 40-unit faces and sit at z -98 and 102. Each box takes its own UV
		// offset, in columns u 0 and 480 and rows v 0 and 240.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-120.0F, -120.0F, -95.0F, 240.0F, 240.0F, 0.0F, new CubeDeformation(-90.0F))
		.m_171514_(480, 0).m_171488_(-120.0F, -120.0F, -98.0F, 240.0F, 240.0F, 0.0F, new CubeDeformation(-100.0F))
		.m_171514_(480, 240).m_171488_(-120.0F, -120.0F, 102.0F, 240.0F, 240.0F, 0.0F, new CubeDeformation(-100.0F))
		.m_171514_(0, 240).m_171488_(-120.0F, -120.0F, 85.0F, 240.0F, 240.0F, 0.0F, new CubeDeformation(-90.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Body uses the same box and the same pivot y 36 as the other head-and-body models here.
		// It is never rotated.
		partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(3, 0).m_171488_(-4.0F, -12.0F, -5.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 36.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 960, 480);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

	/**
	 * Head yaw and pitch are converted per call. A yaw of 180 becomes about 3.1416, and a pitch of
	 * 30 becomes about 0.5236. Body and the limb inputs are left unused.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// degrees to radians
		this.Head.f_104204_ = netHeadYaw / 57.295776F;
		this.Head.f_104203_ = headPitch / 57.295776F;
	}
}
