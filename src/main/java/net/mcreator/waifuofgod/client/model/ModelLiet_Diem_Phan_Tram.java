/*
 * Static entity model: one halo part holding two flat 128×128 quads, turned a quarter turn about Z
 * and never animated. createBodyLayer defines the part and the constructor fetches it by the name
 * "halo". m_7695_ draws it with whatever pose stack and colour the renderer passes in.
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

public class ModelLiet_Diem_Phan_Tram<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_liet_diem_phan_tram"), "main");
	/**
	 * Set once in the constructor and never moved, since m_6973_ is empty.
	 */
	public final ModelPart halo;

	public ModelLiet_Diem_Phan_Tram(ModelPart root) {
		this.halo = root.m_171324_("halo");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Two zero-depth quads at z = ±39.975. Deformation −40 shrinks the x and y span from 128
		// to 48, from −64+40 = −24 to 64−40 = 24. The second quad's UV starts at u = 128.
		partdefinition.m_171599_("halo",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-64.0F, -64.0F, -39.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-40.0F)).m_171514_(128, 0)
						.m_171488_(-64.0F, -64.0F, 39.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-40.0F)),
				PartPose.m_171423_(0.0F, 24.0F, 0.175F, 0.0F, 0.0F, -1.5708F));
		// Height 128 matches the face size. Width 384 is where the second quad's layout ends: 128
		// + 2 × 128.
		return LayerDefinition.m_171565_(meshdefinition, 384, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		halo.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

	/**
	 * Empty, so the halo ignores head angles, movement and age.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
