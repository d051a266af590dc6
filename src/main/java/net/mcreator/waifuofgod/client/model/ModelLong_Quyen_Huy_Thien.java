/*
 * Models a head part made of two wide flat boxes, plus a small 8 by 12 by 4 body box, on a 480 by
 * 480 texture. createBodyLayer builds Body and Head, and the constructor fetches them by name.
 * m_7695_ draws Body first and then Head. m_6973_ turns only Head, to follow the entity's head yaw
 * and pitch.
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

public class ModelLong_Quyen_Huy_Thien<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_long_quyen_huy_thien"), "main");
	public final ModelPart Body;
	public final ModelPart Head;

	public ModelLong_Quyen_Huy_Thien(ModelPart root) {
		// Both names must match the ones given to m_171599_ in createBodyLayer.
		this.Body = root.m_171324_("Body");
		this.Head = root.m_171324_("Head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Body's pivot is at y 36, 15 units below Head's pivot at 21. Body is never rotated.
		partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(3, 0).m_171488_(-4.0F, -12.0F, -5.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 36.0F, 0.0F));

		// Both 240-unit boxes shrink by 90 per side, leaving 60-unit faces. They are placed at z
		// -90 and 90, with UV rows at v 0 and 240.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-120.0F, -120.0F, -90.0F, 240.0F, 240.0F, 0.0F, new CubeDeformation(-90.0F))
		.m_171514_(0, 240).m_171488_(-120.0F, -120.0F, 90.0F, 240.0F, 240.0F, 0.0F, new CubeDeformation(-90.0F)), PartPose.m_171419_(0.0F, 21.0F, 0.0F));

		// A height of 480 covers the two UV rows at v 0 and 240.
		return LayerDefinition.m_171565_(meshdefinition, 480, 480);
	}

	/**
	 * Body is drawn before Head here, the reverse of the other head-and-body models. Both parts
	 * get the same light, overlay and colour.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		Body.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

	/**
	 * A yaw of 45 becomes about 0.7854, and a pitch of -90 becomes about -1.5708. Both are
	 * assigned fresh on every call.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// degrees to radians
		this.Head.f_104204_ = netHeadYaw / 57.295776F;
		this.Head.f_104203_ = headPitch / 57.295776F;
	}
}
