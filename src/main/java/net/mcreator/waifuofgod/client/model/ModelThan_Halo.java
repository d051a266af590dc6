/*
 * Builds a one-part halo of two flat faces and spins it from the entity's age. createBodyLayer
 * lays the faces out on a 504 by 168 texture, and the constructor reads back the part named halo.
 * The draw and pose overrides act only on that part.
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

public class ModelThan_Halo<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this layer: namespace waifu_of_god, path model_than_halo, layer main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_than_halo"), "main");
	public final ModelPart halo;

	public ModelThan_Halo(ModelPart root) {
		this.halo = root.m_171324_("halo");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Two 168 by 168 faces of zero depth sit at z ±61.975, each shrunk by 62 per side to 168 −
		// 124 = 44. They are textured from u 0 and u 168, with the pivot at (0, −3, 7.175).
		partdefinition.m_171599_(
				"halo",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-84.0F, -84.0F, -61.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-62.0F))
						.m_171514_(168, 0)
						.m_171488_(-84.0F, -84.0F, 61.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-62.0F)),
				PartPose.m_171419_(0.0F, -3.0F, 7.175F));

		// 504 = 3 × 168 across, and 168 tall matches the faces' height.
		return LayerDefinition.m_171565_(meshdefinition, 504, 168);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The same light, overlay and colour reach both faces.
		halo.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Age divided by 20 goes into f_104205_, not the f_104204_ that ModelMagic_1 spins. At 40
	 * ticks it reads 2.0, and it keeps growing without wrapping.
	 */
	@Override public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// halo spins steadily with the entity's age
		this.halo.f_104205_ = ageInTicks/20;
	}
}
