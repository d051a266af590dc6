/*
 * Builds and draws a ring of nine flat parts that stays still. createBodyLayer adds the parts
 * under string keys and fixes each one's position and angle. The constructor looks those same keys
 * up in the baked root and keeps the parts in fields. m_7695_ then draws all nine with the
 * caller's pose stack, buffer, light, overlay and colour. m_6973_ is empty, so each part keeps the
 * pose set in createBodyLayer from frame to frame.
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
 * Generic in T only to fit EntityModel; no method here reads the entity.
 */
public class ModelThai_At_Kim_Tien_Canh<T extends Entity> extends EntityModel<T> {

	/**
	 * This registration key is separate from the one in ModelTien_Canh, so the two layers
	 * can be baked independently.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_thai_at_kim_tien_canh"), "main");
	/**
	 * One final field per key added in createBodyLayer, set once in the constructor and only read
	 * afterwards.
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
	 * The root must come from the layer built by createBodyLayer, because each string passed to
	 * m_171324_ has to match a key added there; renaming a part in one place but not the other
	 * breaks the lookup.
	 */
	public ModelThai_At_Kim_Tien_Canh(ModelPart root) {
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

		// Each halo gets two entries that differ only in the first value pair (128 versus 0) and
		// in the sign of the third coordinate (+57.975 versus -57.975), so the two copies mirror
		// each other about the part's origin. The pair's second value rises by 128 per halo, from
		// 0 on halo1 to 1024 on halo9.
		partdefinition.m_171599_("halo9", CubeListBuilder.m_171558_().m_171514_(128, 1024).m_171488_(-64.0F, -77.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)).m_171514_(0, 1024).m_171488_(-64.0F, -77.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, -0.6981F));

		// The last angle is a multiple of about 0.6981 rad (40°): halo2/halo9 at ±0.6981,
		// halo3/halo8 at ±1.3963 (80°), halo4/halo7 at ±2.0944 (120°) and halo5/halo6 at ±2.7925
		// (160°). Nine slots 40° apart cover the full 360°.
		partdefinition.m_171599_("halo8", CubeListBuilder.m_171558_().m_171514_(128, 896).m_171488_(-64.0F, -77.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)).m_171514_(0, 896).m_171488_(-64.0F, -77.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, -1.3963F));

		// A deformation of -58 on a 128-unit side leaves 128 − 2×58 = 12 units, so the geometry is
		// far smaller than the 128 numbers given for its size.
		partdefinition.m_171599_("halo7", CubeListBuilder.m_171558_().m_171514_(128, 768).m_171488_(-64.0F, -77.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)).m_171514_(0, 768).m_171488_(-64.0F, -77.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, -2.0944F));

		partdefinition.m_171599_("halo6", CubeListBuilder.m_171558_().m_171514_(128, 640).m_171488_(-64.0F, -77.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)).m_171514_(0, 640).m_171488_(-64.0F, -77.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, -2.7925F));

		partdefinition.m_171599_("halo5", CubeListBuilder.m_171558_().m_171514_(128, 512).m_171488_(-64.0F, -77.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)).m_171514_(0, 512).m_171488_(-64.0F, -77.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, 2.7925F));

		partdefinition.m_171599_("halo4", CubeListBuilder.m_171558_().m_171514_(128, 384).m_171488_(-64.0F, -77.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)).m_171514_(0, 384).m_171488_(-64.0F, -77.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, 2.0944F));

		partdefinition.m_171599_("halo3", CubeListBuilder.m_171558_().m_171514_(128, 256).m_171488_(-64.0F, -77.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)).m_171514_(0, 256).m_171488_(-64.0F, -77.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, 1.3963F));

		partdefinition.m_171599_("halo2", CubeListBuilder.m_171558_().m_171514_(128, 128).m_171488_(-64.0F, -77.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)).m_171514_(0, 128).m_171488_(-64.0F, -77.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171423_(0.0F, -3.0F, 7.175F, 0.0F, 0.0F, 0.6981F));

		// halo1 gets only the three position values through m_171419_, with no angle, which puts
		// it in the zero slot between halo2 (+40°) and halo9 (−40°).
		partdefinition.m_171599_("halo1", CubeListBuilder.m_171558_().m_171514_(128, 0).m_171488_(-64.0F, -77.0F, 57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)).m_171514_(0, 0).m_171488_(-64.0F, -77.0F, -57.975F, 128.0F, 128.0F, 0.0F, new CubeDeformation(-58.0F)), PartPose.m_171419_(0.0F, -3.0F, 7.175F));
		// 384 by 1152 fits the offsets above: nine rows of 128 give 9 × 128 = 1152, and the width
		// holds three 128 columns.
		return LayerDefinition.m_171565_(meshdefinition, 384, 1152);
	}

	/**
	 * Left empty, so no part is re-posed from entity state or time; the angles from
	 * createBodyLayer are final here, unlike in ModelTien_Canh.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws halo9 down to halo1, passing every argument on unchanged, so all nine parts share one
	 * light level, overlay and tint.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		halo9.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		halo8.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		halo7.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		halo6.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		halo5.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		halo4.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		halo3.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		halo2.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		halo1.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
