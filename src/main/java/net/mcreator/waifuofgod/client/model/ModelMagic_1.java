/*
 * Builds three root parts, each a pair of flat square faces, and turns all three together from the
 * entity's age. createBodyLayer places them on a 612 by 612 texture, and the constructor reads
 * them back by name. m_7695_ draws them, and m_6973_ writes one shared spin value to each.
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

public class ModelMagic_1<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this layer: namespace waifu_of_god, path model_magic_1, layer main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_magic_1"), "main");
	public final ModelPart circle1;
	public final ModelPart circle3;
	public final ModelPart circle2;

	public ModelMagic_1(ModelPart root) {
		// The names must match those given in createBodyLayer.
		this.circle1 = root.m_171324_("circle1");
		this.circle3 = root.m_171324_("circle3");
		this.circle2 = root.m_171324_("circle2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each part is two 204 by 204 faces of zero depth at mirrored z offsets (±9.975 here),
		// textured from u 0 and u 204 on the v 408 row. The −10 deformation shrinks each face by
		// 10 per side, from 204 to 184. The pose values 1.5708 and 3.1416 equal π/2 and π.
		partdefinition.m_171599_(
				"circle1",
				CubeListBuilder.m_171558_().m_171514_(0, 408)
						.m_171488_(-102.0F, -102.0F, -9.975F, 204.0F, 204.0F, 0.0F, new CubeDeformation(-10.0F))
						.m_171514_(204, 408)
						.m_171488_(-102.0F, -102.0F, 9.975F, 204.0F, 204.0F, 0.0F, new CubeDeformation(-10.0F)),
				PartPose.m_171423_(0.0F, -7.175F, 0.0F, 1.5708F, 0.0F, 3.1416F));

		// circle3 uses the v 204 row and a −34 deformation, which narrows its faces to 204 − 2 ×
		// 34 = 136. They sit at ±33.975, with the pivot at y 18.825.
		partdefinition.m_171599_(
				"circle3",
				CubeListBuilder.m_171558_().m_171514_(0, 204)
						.m_171488_(-102.0F, -102.0F, -33.975F, 204.0F, 204.0F, 0.0F, new CubeDeformation(-34.0F))
						.m_171514_(204, 204)
						.m_171488_(-102.0F, -102.0F, 33.975F, 204.0F, 204.0F, 0.0F, new CubeDeformation(-34.0F)),
				PartPose.m_171423_(0.0F, 18.825F, 0.0F, 1.5708F, 0.0F, 3.1416F));

		// circle2 grows by +20 per side instead, to 244, and uses the v 0 row. Unlike the other
		// two, its pose has no 3.1416 term.
		partdefinition.m_171599_(
				"circle2",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-102.0F, -102.0F, 20.025F, 204.0F, 204.0F, 0.0F, new CubeDeformation(20.0F))
						.m_171514_(204, 0)
						.m_171488_(-102.0F, -102.0F, -20.025F, 204.0F, 204.0F, 0.0F, new CubeDeformation(20.0F)),
				PartPose.m_171423_(0.0F, 5.825F, 0.0F, 1.5708F, 0.0F, 0.0F));

		// 612 = 3 × 204, so the three 204-tall rows starting at v 0, 204 and 408 fit the sheet
		// exactly.
		return LayerDefinition.m_171565_(meshdefinition, 612, 612);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draw order is circle1, circle3, circle2, all with the same light, overlay and colour.
		circle1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		circle3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		circle2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// circles spin steadily with the entity's age
		this.circle2.f_104204_ = ageInTicks/20;
		this.circle3.f_104204_ = ageInTicks/20;
		this.circle1.f_104204_ = ageInTicks/20;
	}
}
