/*
 * Describes one animated flat square part named halo on a 384 by 128 texture. createBodyLayer
 * builds it, and the constructor fetches it by name. m_7695_ draws it with the caller's light,
 * overlay and colour, and m_6973_ sets its angle from the entity's age before each draw.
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

public class ModelHalo_2<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_halo_2"), "main");
	public final ModelPart halo;

	public ModelHalo_2(ModelPart root) {
		// The name must match the one given to m_171599_ in createBodyLayer.
		this.halo = root.m_171324_("halo");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Deformation -52 pulls each side of both 128-unit boxes in by 52, leaving x and y spans
		// of -12 to 12. That is smaller than the -47 shrink in ModelDai_Thanh_Halo. The pivot is
		// offset by 0, -3, 7.175.
		partdefinition.m_171599_("halo", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-64.0F, -64.0F, -51.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-52.0F))
		.m_171514_(128, 0).m_171488_(-64.0F, -64.0F, 51.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-52.0F)), PartPose.m_171419_(0.0F, -3.0F, 7.175F));

		return LayerDefinition.m_171565_(meshdefinition, 384, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		halo.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

	/**
	 * The angle is assigned fresh from ageInTicks on each call; for example, 100 ticks gives 5.0.
	 * All other inputs are ignored.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// spin the halo slowly over time
		this.halo.f_104205_ = ageInTicks/20;
	}
}
