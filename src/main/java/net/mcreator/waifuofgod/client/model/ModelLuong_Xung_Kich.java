/*
 * Builds a three-part entity model and poses it from the entity's look and walk inputs.
 * createBodyLayer lays out Body, LeftLeg2 (with its child up4) and Head on a 128 by 96 texture.
 * The constructor reads the three root parts back by the same names. m_7695_ draws them, and
 * m_6973_ writes the head angles and the leg swing onto the stored parts.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelLuong_Xung_Kich<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this layer: namespace waifu_of_god, path model_luong_xung_kich, layer main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_luong_xung_kich"), "main");
	public final ModelPart Body;
	public final ModelPart LeftLeg2;
	public final ModelPart Head;

	public ModelLuong_Xung_Kich(ModelPart root) {
		// Each string must match exactly a name given to a root part in createBodyLayer. up4 gets
		// no field because it hangs under LeftLeg2, not the root.
		this.Body = root.m_171324_("Body");
		this.LeftLeg2 = root.m_171324_("LeftLeg2");
		this.Head = root.m_171324_("Head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Body is one 8 by 1 by 4 box that starts 12 units above its pivot at y 36, so it covers
		// model y 24 to 25 (36 − 12 = 24).
		partdefinition.m_171599_(
				"Body",
				CubeListBuilder.m_171558_().m_171514_(101, 4)
						.m_171488_(-4.0F, -12.0F, -2.0F, 8.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 36.0F, 0.0F));

		// LeftLeg2 holds no cubes of its own. It is an empty pivot at (2, 39, 0), so the swing set
		// in m_6973_ turns its child up4 about that point.
		PartDefinition LeftLeg2 = partdefinition.m_171599_("LeftLeg2", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 39.0F, 0.0F));

		// up4's box has zero width and height and a depth of 4. It is placed 1 below the pivot's
		// y, which puts it at model y 38.
		LeftLeg2.m_171599_(
				"up4",
				CubeListBuilder.m_171558_().m_171514_(104, 10)
						.m_171488_(-2.0F, 0.0F, -2.0F, 0.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// Head stacks three boxes at pivot y 24: an 8 by 0 by 8 sheet from u 96, then two 26-wide,
		// 2-high slabs with the same corner. The slabs are 16 deep from v 0 and 22 deep from v 23,
		// and the −0.05 deformation shrinks the second slab slightly so its faces do not coincide
		// with the first's.
		partdefinition.m_171599_(
				"Head",
				CubeListBuilder.m_171558_().m_171514_(96, 0)
						.m_171488_(-4.0F, 0.0F, -4.0F, 8.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 0)
						.m_171488_(-13.0F, -1.0F, -10.0F, 26.0F, 2.0F, 16.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 23)
						.m_171488_(-13.0F, -1.0F, -10.0F, 26.0F, 2.0F, 22.0F, new CubeDeformation(-0.05F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The texture must hold every offset above. The 26 by 2 by 22 slab at (0, 23) unwraps to 2
		// × (26 + 22) = 96 by 22 + 2 = 24 texels, ending at u 96 and v 47, inside 128 by 96.
		return LayerDefinition.m_171565_(meshdefinition, 128, 96);
	}

	/**
	 * Draws the three root parts in order with the same light, overlay and colour. up4 is drawn as
	 * part of LeftLeg2.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// head follows the look direction (degrees to radians), leg swings with walking
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		// Dividing by 180/π turns degrees into radians, so a 90° pitch gives 90 / 57.2958 ≈
		// 1.5708.
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// limbSwingAmount scales the whole term, so a still entity (amount 0) keeps the leg at 0
		// whatever limbSwing is. The −1 flips the sign, and only LeftLeg2 is swung.
		this.LeftLeg2.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * (-1F) * limbSwingAmount;
	}
}
