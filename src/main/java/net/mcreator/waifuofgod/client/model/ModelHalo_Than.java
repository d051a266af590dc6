/*
 * Entity model made of nine identical double-faced halo parts, stacked at the same pivot and all
 * spinning together about Z. createBodyLayer gives each halo its own 168-pixel-high row of the
 * texture, so the parts differ only in the image drawn on them. The constructor fetches each part
 * by the name used in createBodyLayer. m_7695_ draws all nine in order, and m_6973_ sets their
 * roll from the entity's age every frame.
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

public class ModelHalo_Than<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_halo_than"), "main");
	public final ModelPart halo1;
	public final ModelPart halo2;
	public final ModelPart halo3;
	public final ModelPart halo4;
	public final ModelPart halo5;
	public final ModelPart halo6;
	public final ModelPart halo7;
	public final ModelPart halo8;
	public final ModelPart halo9;

	public ModelHalo_Than(ModelPart root) {
		// Each name must match a child added in createBodyLayer, or the lookup fails when the
		// model is built.
		this.halo1 = root.m_171324_("halo1");
		this.halo2 = root.m_171324_("halo2");
		this.halo3 = root.m_171324_("halo3");
		this.halo4 = root.m_171324_("halo4");
		this.halo5 = root.m_171324_("halo5");
		this.halo6 = root.m_171324_("halo6");
		this.halo7 = root.m_171324_("halo7");
		this.halo8 = root.m_171324_("halo8");
		this.halo9 = root.m_171324_("halo9");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Each halo is two zero-depth 168×168 quads at z = ±64.975. Deformation −65 shrinks the x
		// and y span to 38, from −84+65 = −19 to −84+168−65 = 19, centred on the pivot. The full
		// 168-pixel UV region is still mapped onto that smaller quad. The second quad's UV starts
		// at u = 168.
		partdefinition.m_171599_("halo1",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-84.0F, -84.0F, -64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)).m_171514_(168, 0)
						.m_171488_(-84.0F, -84.0F, 64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)),
				PartPose.m_171419_(0.0F, -3.0F, 7.175F));
		// Each halo n takes texture row v = 168 × (n − 1). halo2 starts at 168, and halo9 at 1344.
		partdefinition.m_171599_("halo2",
				CubeListBuilder.m_171558_().m_171514_(0, 168).m_171488_(-84.0F, -84.0F, -64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)).m_171514_(168, 168)
						.m_171488_(-84.0F, -84.0F, 64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)),
				PartPose.m_171419_(0.0F, -3.0F, 7.175F));
		partdefinition.m_171599_("halo3",
				CubeListBuilder.m_171558_().m_171514_(0, 336).m_171488_(-84.0F, -84.0F, -64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)).m_171514_(168, 336)
						.m_171488_(-84.0F, -84.0F, 64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)),
				PartPose.m_171419_(0.0F, -3.0F, 7.175F));
		partdefinition.m_171599_("halo4",
				CubeListBuilder.m_171558_().m_171514_(0, 504).m_171488_(-84.0F, -84.0F, -64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)).m_171514_(168, 504)
						.m_171488_(-84.0F, -84.0F, 64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)),
				PartPose.m_171419_(0.0F, -3.0F, 7.175F));
		partdefinition.m_171599_("halo5",
				CubeListBuilder.m_171558_().m_171514_(0, 672).m_171488_(-84.0F, -84.0F, -64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)).m_171514_(168, 672)
						.m_171488_(-84.0F, -84.0F, 64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)),
				PartPose.m_171419_(0.0F, -3.0F, 7.175F));
		partdefinition.m_171599_("halo6",
				CubeListBuilder.m_171558_().m_171514_(0, 840).m_171488_(-84.0F, -84.0F, -64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)).m_171514_(168, 840)
						.m_171488_(-84.0F, -84.0F, 64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)),
				PartPose.m_171419_(0.0F, -3.0F, 7.175F));
		partdefinition.m_171599_("halo7",
				CubeListBuilder.m_171558_().m_171514_(0, 1008).m_171488_(-84.0F, -84.0F, -64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)).m_171514_(168, 1008)
						.m_171488_(-84.0F, -84.0F, 64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)),
				PartPose.m_171419_(0.0F, -3.0F, 7.175F));
		partdefinition.m_171599_("halo8",
				CubeListBuilder.m_171558_().m_171514_(0, 1176).m_171488_(-84.0F, -84.0F, -64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)).m_171514_(168, 1176)
						.m_171488_(-84.0F, -84.0F, 64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)),
				PartPose.m_171419_(0.0F, -3.0F, 7.175F));
		partdefinition.m_171599_("halo9",
				CubeListBuilder.m_171558_().m_171514_(0, 1344).m_171488_(-84.0F, -84.0F, -64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)).m_171514_(168, 1344)
						.m_171488_(-84.0F, -84.0F, 64.975F, 168.0F, 168.0F, 0.0F, new CubeDeformation(-65.0F)),
				PartPose.m_171419_(0.0F, -3.0F, 7.175F));
		// Height 1512 = 9 × 168, one row per halo. Width 504 is where the second quad's unwrapped
		// layout ends: it starts at 168 and, with zero depth, spans 2 × 168 = 336 pixels.
		return LayerDefinition.m_171565_(meshdefinition, 504, 1512);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// Draw order is halo1 through halo9. Since all nine share one place, later halos land on
		// top where their pixels overlap.
		halo1.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		halo2.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		halo3.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		halo4.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		halo5.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		halo6.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		halo7.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		halo8.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		halo9.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

	/**
	 * Each halo's Z rotation is set to ageInTicks / 20 radians, about 1 radian per 20 ticks. A
	 * full turn of 2π takes about 125.7 ticks.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The same value goes to all nine, so they spin in lockstep and never drift apart.
		this.halo3.f_104205_ = ageInTicks / 20.0F;
		this.halo2.f_104205_ = ageInTicks / 20.0F;
		this.halo1.f_104205_ = ageInTicks / 20.0F;
		this.halo9.f_104205_ = ageInTicks / 20.0F;
		this.halo8.f_104205_ = ageInTicks / 20.0F;
		this.halo7.f_104205_ = ageInTicks / 20.0F;
		this.halo6.f_104205_ = ageInTicks / 20.0F;
		this.halo5.f_104205_ = ageInTicks / 20.0F;
		this.halo4.f_104205_ = ageInTicks / 20.0F;
	}
}
