/*
 * Defines one flat square part named halo on a 384 by 128 texture and sets its angle from the
 * entity's age each frame. createBodyLayer builds the mesh, and the constructor fetches the part
 * back out of the baked root by name. m_7695_ draws it with the caller's light, overlay and
 * colour, and m_6973_ rewrites its angle before the draw.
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

public class ModelDai_Thanh_Halo<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_dai_thanh_halo"), "main");
	public final ModelPart halo;

	public ModelDai_Thanh_Halo(ModelPart root) {
		// The string must match the part name passed to m_171599_ in createBodyLayer, so renaming
		// one side alone breaks the lookup.
		this.halo = root.m_171324_("halo");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The two 128-unit boxes sit at z -46.975 and 46.975, mirrored about the part origin. A
		// deformation of -47 pulls each side in by 47, so each spans -17 to 17 in x and y. The
		// part pivot is offset by 0, -3, 7.175.
		partdefinition.m_171599_("halo", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-64.0F, -64.0F, -46.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-47.0F))
		.m_171514_(128, 0).m_171488_(-64.0F, -64.0F, 46.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-47.0F)), PartPose.m_171419_(0.0F, -3.0F, 7.175F));

		// The UV offsets u 0 and u 128 above are read against this 384 by 128 size.
		return LayerDefinition.m_171565_(meshdefinition, 384, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		halo.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

	/**
	 * The angle is overwritten rather than added to, so it depends only on ageInTicks; for
	 * example, 40 ticks gives 40 / 20 = 2.0. The limb and head inputs are ignored.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// spin the halo slowly over time
		this.halo.f_104205_ = ageInTicks/20;
	}
}
