/*
 * Models two large square faces under one root part named Head and turns the group to follow where
 * the entity looks. createBodyLayer builds the pair on a 408 by 408 texture, the constructor keeps
 * only Head, and m_6973_ feeds the yaw and pitch into it.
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

public class ModelSong_Xung_Kich<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this layer: namespace waifu_of_god, path model_song_xung_kich, layer main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_song_xung_kich"), "main");
	public final ModelPart Head;

	public ModelSong_Xung_Kich(ModelPart root) {
		this.Head = root.m_171324_("Head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head is an empty pivot at y 24. The faces hang on its child cube_r1, so the look angles
		// written to Head carry them too.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The two 204 by 204 faces sit 80.01 above and below the pivot, and each is shrunk by 80
		// per side to 204 − 160 = 44. cube_r1's pose value 1.5708 is π/2, a quarter turn.
		Head.m_171599_("cube_r1", CubeListBuilder.m_171558_()
	.m_171514_(-204, 204).m_171488_(-102.0F, 80.01F, -102.0F, 204.0F, 0.0F, 204.0F, new CubeDeformation(-80.0F))
	.m_171514_(-204, 0).m_171488_(-102.0F, -80.01F, -102.0F, 204.0F, 0.0F, 204.0F, new CubeDeformation(-80.0F)), 
	PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.5708F, 0.0F, 0.0F));

		// 408 = 2 × 204, covering the two rows at v 0 and v 204.
		return LayerDefinition.m_171565_(meshdefinition, 408, 408);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing Head also draws cube_r1 and both of its faces.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// follow the look direction (degrees to radians)
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		// For example, a yaw of −45° becomes −45 / 57.2958 ≈ −0.785.
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);
	}
}
