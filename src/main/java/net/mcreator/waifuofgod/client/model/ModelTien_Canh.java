/*
 * Builds a ring of nine flat parts and changes them over time. createBodyLayer adds each part
 * under a string key with a fixed position and angle, and the constructor fetches those keys from
 * the baked root. Each call to m_6973_ writes ageInTicks / 20 into field f_104205_ of every part.
 * m_7695_ then draws all nine with whatever values the most recent m_6973_ call left.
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

/**
 * Same nine-halo layout as ModelThai_At_Kim_Tien_Canh, but with a slightly larger and
 * differently placed ring, and with animation.
 */
public class ModelTien_Canh<T extends Entity> extends EntityModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_tien_canh"), "main");
	/**
	 * One final field per key added in createBodyLayer; m_6973_ mutates the parts' f_104205_ in
	 * place, but the field references never change.
	 */
	public final ModelPart halo9;
	public final ModelPart halo8;
	public final ModelPart halo7;
	public final ModelPart halo6;
	public final ModelPart halo5;
	public final ModelPart halo4;
	public final ModelPart halo3;
	public final ModelPart halo2;
	public final ModelPart halo1;

	/**
	 * Each string passed to m_171324_ must match a key added in createBodyLayer, so a root baked
	 * from a different layer, or a part renamed on only one side, breaks the lookup.
	 */
	public ModelTien_Canh(ModelPart root) {
		this.halo9 = root.m_171324_("halo9");
		this.halo8 = root.m_171324_("halo8");
		this.halo7 = root.m_171324_("halo7");
		this.halo6 = root.m_171324_("halo6");
		this.halo5 = root.m_171324_("halo5");
		this.halo4 = root.m_171324_("halo4");
		this.halo3 = root.m_171324_("halo3");
		this.halo2 = root.m_171324_("halo2");
		this.halo1 = root.m_171324_("halo1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Compared with the other halo model, the position moves from -77 to -74, the mirrored
		// copies sit at ±59.975 instead of ±57.975, and the part offset is -2 instead of -3. The
		// deformation is -60, which leaves 128 − 2×60 = 8 units per side. The first value pairs
		// are identical, so one 384×1152 layout fits both models.
		partdefinition.m_171599_("halo9", CubeListBuilder.m_171558_().m_171514_(128, 1024).m_171488_(-64.0F, -74.0F, 59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)).m_171514_(0, 1024).m_171488_(-64.0F, -74.0F, -59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)), PartPose.m_171423_(0.0F, -2.0F, 7.175F, 0.0F, 0.0F, -0.6981F));

		// Angles step by about 0.6981 rad (40°): halo2/halo9 ±0.6981, halo3/halo8 ±1.3963,
		// halo4/halo7 ±2.0944, halo5/halo6 ±2.7925, giving nine even 40° slots.
		partdefinition.m_171599_("halo8", CubeListBuilder.m_171558_().m_171514_(128, 896).m_171488_(-64.0F, -74.0F, 59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)).m_171514_(0, 896).m_171488_(-64.0F, -74.0F, -59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)), PartPose.m_171423_(0.0F, -2.0F, 7.175F, 0.0F, 0.0F, -1.3963F));

		partdefinition.m_171599_("halo7", CubeListBuilder.m_171558_().m_171514_(128, 768).m_171488_(-64.0F, -74.0F, 59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)).m_171514_(0, 768).m_171488_(-64.0F, -74.0F, -59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)), PartPose.m_171423_(0.0F, -2.0F, 7.175F, 0.0F, 0.0F, -2.0944F));

		partdefinition.m_171599_("halo6", CubeListBuilder.m_171558_().m_171514_(128, 640).m_171488_(-64.0F, -74.0F, 59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)).m_171514_(0, 640).m_171488_(-64.0F, -74.0F, -59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)), PartPose.m_171423_(0.0F, -2.0F, 7.175F, 0.0F, 0.0F, -2.7925F));

		partdefinition.m_171599_("halo5", CubeListBuilder.m_171558_().m_171514_(128, 512).m_171488_(-64.0F, -74.0F, 59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)).m_171514_(0, 512).m_171488_(-64.0F, -74.0F, -59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)), PartPose.m_171423_(0.0F, -2.0F, 7.175F, 0.0F, 0.0F, 2.7925F));

		partdefinition.m_171599_("halo4", CubeListBuilder.m_171558_().m_171514_(128, 384).m_171488_(-64.0F, -74.0F, 59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)).m_171514_(0, 384).m_171488_(-64.0F, -74.0F, -59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)), PartPose.m_171423_(0.0F, -2.0F, 7.175F, 0.0F, 0.0F, 2.0944F));

		partdefinition.m_171599_("halo3", CubeListBuilder.m_171558_().m_171514_(128, 256).m_171488_(-64.0F, -74.0F, 59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)).m_171514_(0, 256).m_171488_(-64.0F, -74.0F, -59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)), PartPose.m_171423_(0.0F, -2.0F, 7.175F, 0.0F, 0.0F, 1.3963F));

		partdefinition.m_171599_("halo2", CubeListBuilder.m_171558_().m_171514_(128, 128).m_171488_(-64.0F, -74.0F, 59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)).m_171514_(0, 128).m_171488_(-64.0F, -74.0F, -59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)), PartPose.m_171423_(0.0F, -2.0F, 7.175F, 0.0F, 0.0F, 0.6981F));

		// halo1 gets only a position through m_171419_, with no angle, so it fills the 0° slot of
		// the nine.
		partdefinition.m_171599_("halo1", CubeListBuilder.m_171558_().m_171514_(128, 0).m_171488_(-64.0F, -74.0F, 59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)).m_171514_(0, 0).m_171488_(-64.0F, -74.0F, -59.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-60.0F)), PartPose.m_171419_(0.0F, -2.0F, 7.175F));
		// 1152 = 9 × 128 holds one 128-high row per halo, matching second values 0 to 1024; 384
		// holds three 128-wide columns.
		return LayerDefinition.m_171565_(meshdefinition, 384, 1152);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part, halo1 included, gets the same value, which grows by 1 for each 20 ticks; for
		// example, ageInTicks 60 gives 3.0 and 70 gives 3.5. No line reads another's result, so
		// the order of these nine assignments has no effect.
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

	/**
	 * Draws halo9 down to halo1 with identical arguments, using the f_104205_ values from the last
	 * m_6973_ call; if m_6973_ has not run, the parts keep their baked values.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.halo9.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.halo8.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.halo7.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.halo6.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.halo5.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.halo4.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.halo3.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.halo2.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.halo1.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
