/*
 * Builds a helmet model for an entity. The helmet is one root part, "Helmet", and every other cube
 * group hangs under it as a child: ears, cheek plates and two horns. createBodyLayer defines the
 * mesh and texture size, and the constructor takes the baked "Helmet" part from the root. That one
 * field is the only part the render and animation methods touch, so head yaw and pitch turn the
 * whole headpiece as one block.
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

public class Modelgod_head<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key for the mesh from createBodyLayer; the root passed to the constructor is baked
	 * from the mesh registered under this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "modelgod_head"), "main");
	public final ModelPart Helmet;

	public Modelgod_head(ModelPart root) {
		// The name must match the child added in createBodyLayer, and every other part is reached
		// only through this one.
		this.Helmet = root.m_171324_("Helmet");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The 0.45 deformation grows each face outward. The 8-unit cube then spans -4.45 to 4.45
		// on x and z, and -8.45 to 0.45 on y.
		PartDefinition Helmet = partdefinition.m_171599_("Helmet", CubeListBuilder.m_171558_().m_171514_(5, 6)
				.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.45F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Rotated 0.7854 rad (45 degrees) about z at the top front edge, so the square cubes sit
		// as a diamond; the 10 by 10 plane has zero depth and shows as a flat panel.
		Helmet.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(40, 45)
				.m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(39, 40)
				.m_171488_(-2.0F, -2.0F, -0.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(45, 16)
				.m_171488_(-7.0F, -7.0F, -0.5F, 10.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -7.0F, -4.0F, 0.0F, 0.0F, 0.7854F));

		Helmet.m_171599_("earleft", CubeListBuilder.m_171558_().m_171514_(48, -5)
				.m_171488_(5.0F, -12.0F, 1.0F, 0.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(53, 11)
				.m_171488_(5.0F, -6.0F, 1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(36, 0)
				.m_171488_(3.7F, -7.0F, 0.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(26, 0)
				.m_171488_(4.0F, -6.0F, -1.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mirror of earleft with each box's x negated across its width. For example, the 1-wide
		// box at x 5 to 6 becomes -6 to -5.
		Helmet.m_171599_("earright", CubeListBuilder.m_171558_().m_171514_(48, -5)
				.m_171488_(-5.0F, -12.0F, 1.0F, 0.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(53, 11)
				.m_171488_(-6.0F, -6.0F, 1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(36, 0)
				.m_171488_(-5.7F, -7.0F, 0.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(26, 0)
				.m_171488_(-5.0F, -6.0F, -1.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition yawleft = Helmet.m_171599_("yawleft", CubeListBuilder.m_171558_().m_171514_(35, 21)
				.m_171488_(4.0F, -4.0F, -2.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.1F)).m_171514_(38, 6)
				.m_171488_(4.0F, -2.0F, -5.0F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		yawleft.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(13, 28)
				.m_171488_(-6.0F, -7.0F, -1.5F, 12.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, 0.0F, -4.0F, 0.0F, -0.7854F, 0.0F));

		// Reuses yawleft's boxes, which span x 4 to 5, and shifts them by a -9 offset so they land
		// at -5 to -4 on the opposite side; cube_r3 turns the other way about y to match.
		PartDefinition yawright = Helmet.m_171599_("yawright", CubeListBuilder.m_171558_().m_171514_(35, 21)
				.m_171488_(4.0F, -4.0F, -2.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.1F)).m_171514_(38, 6)
				.m_171488_(4.0F, -2.0F, -5.0F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-9.0F, 0.0F, 0.0F));

		yawright.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(39, 28)
				.m_171488_(-6.0F, -7.0F, -1.5F, 12.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.0F, 0.0F, -4.0F, 0.0F, 0.7854F, 0.0F));

		// Adds no cubes of its own: it is a pivot that turns its three children by -0.2182 rad
		// about y, and hornright uses the opposite sign.
		PartDefinition hornleft = Helmet.m_171599_("hornleft", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(3.0F, -8.0F, 0.0F, 0.0F, -0.2182F, 0.0F));

		// Together with cube_r5 and cube_r6, this stacks horn segments at y -5, -2 and 1 under the
		// pivot, each with its own x tilt (-0.4363, -0.0873 and 0.4363 rad).
		hornleft.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(58, 49)
				.m_171488_(-0.5F, -1.8699F, -0.6F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.m_171423_(0.0F, -5.0F, -1.0F, -0.4363F, 0.0F, 0.0F));

		hornleft.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(59, 43)
				.m_171488_(-0.5F, -2.8585F, -1.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -2.0F, -1.0F, -0.0873F, 0.0F, 0.0F));

		hornleft.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(50, 41)
				.m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(0.0F, 1.0F, 0.0F, 0.4363F, 0.0F, 0.0F));

		PartDefinition hornright = Helmet.m_171599_("hornright", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-3.0F, -8.0F, 0.0F, 0.0F, 0.2182F, 0.0F));

		hornright.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(58, 49)
				.m_171488_(-0.5F, -1.8699F, -0.6F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.m_171423_(0.0F, -5.0F, -1.0F, -0.4363F, 0.0F, 0.0F));

		hornright.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(59, 43)
				.m_171488_(-0.5F, -2.8585F, -1.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.0F, -2.0F, -1.0F, -0.0873F, 0.0F, 0.0F));

		hornright.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(50, 41)
				.m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.m_171423_(0.0F, 1.0F, 0.0F, 0.4363F, 0.0F, 0.0F));

		// 64 by 64 is the texture size that all the UV offsets above are read against.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		// Only Helmet is drawn and its children render with it, so a part added outside Helmet
		// would not appear.
		Helmet.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Divides by about 57.2958 to turn degrees into radians; for example, a 90 degree head yaw
		// becomes about 1.5708 rad about y, and pitch is converted the same way about x.
		this.Helmet.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.Helmet.f_104203_ = headPitch / (180F / (float) Math.PI);
	}
}
