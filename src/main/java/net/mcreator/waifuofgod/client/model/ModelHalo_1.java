/*
 * Builds three flat square parts on a 384 by 384 texture, one per 128-pixel row of UV offsets, and
 * animates two of them. The constructor fetches halo, circle and circle2 by name, and m_7695_
 * draws all three in that order with the same light, overlay and colour. m_6973_ rewrites the
 * angles of circle and circle2 each frame, while halo keeps the pose it was built with.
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

public class ModelHalo_1<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_halo_1"), "main");
	public final ModelPart halo;
	public final ModelPart circle;
	public final ModelPart circle2;

	/**
	 * Each name must match one given to m_171599_ in createBodyLayer.
	 */
	public ModelHalo_1(ModelPart root) {
		this.halo = root.m_171324_("halo");
		this.circle = root.m_171324_("circle");
		this.circle2 = root.m_171324_("circle2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Deformation -52 pulls each side of the 128-unit boxes in by 52, so halo spans -12 to 12
		// in x and y. With -41 circle spans -23 to 23, and with -33 circle2 spans -31 to 31. The
		// pivots step forward in z, from 9.175 to 11.175 to 12.375.
		partdefinition.m_171599_("halo", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-64.0F, -64.0F, -51.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-52.0F))
		.m_171514_(128, 0).m_171488_(-64.0F, -64.0F, 51.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-52.0F)), PartPose.m_171419_(0.0F, -3.0F, 9.175F));

		partdefinition.m_171599_("circle", CubeListBuilder.m_171558_().m_171514_(0, 128).m_171488_(-64.0F, -64.0F, -40.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-41.0F))
		.m_171514_(128, 128).m_171488_(-64.0F, -64.0F, 40.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-41.0F)), PartPose.m_171419_(0.0F, -3.0F, 11.175F));

		// circle2 is also built with a y rotation of 3.1416, about a half turn. m_6973_ writes a
		// different angle field, so this half turn stays in place.
		partdefinition.m_171599_("circle2", CubeListBuilder.m_171558_().m_171514_(0, 256).m_171488_(-64.0F, -64.0F, -32.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-33.0F))
		.m_171514_(128, 256).m_171488_(-64.0F, -64.0F, 32.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-33.0F)), PartPose.m_171423_(0.0F, -3.0F, 12.375F, 0.0F, 3.1416F, 0.0F));

		// A height of 384 covers the three UV rows at v 0, 128 and 256.
		return LayerDefinition.m_171565_(meshdefinition, 384, 384);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		halo.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		circle.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		circle2.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

	/**
	 * circle turns 20 times faster than circle2: at ageInTicks 20, circle gets 20.0 and circle2
	 * gets 1.0. Both are plain assignments, so no angle builds up between frames.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// the two circles spin at different speeds
		this.circle2.f_104205_ = ageInTicks/20;
		this.circle.f_104205_ = ageInTicks;
	}
}
