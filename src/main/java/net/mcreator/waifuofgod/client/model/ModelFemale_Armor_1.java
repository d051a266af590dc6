/*
 * Builds and drives a three-part armour model. createBodyLayer describes the geometry as a tree of
 * named parts: a torso piece carrying six identical wings, plus left and right plates. The
 * constructor pulls the three top-level parts back out of the baked root by those same names.
 * m_6973_ swings only the two plates from the walk inputs, and m_7695_ draws the three top-level
 * parts, so every child part is drawn through its parent. The angles set in m_6973_ stay on the
 * parts until the next call, and whatever m_7695_ draws uses them.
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

/**
 * T is bounded only by Entity, so any entity type can use the model; the entity passed to m_6973_
 * is never read.
 */
public class ModelFemale_Armor_1<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("waifu_of_god", "model_female_armor_1"), "main");
	/**
	 * Root of the torso geometry. It is never animated here, and it also owns the six wing
	 * subtrees and cube_r1 to cube_r7, which are not kept in fields.
	 */
	public final ModelPart Chestplate;
	/**
	 * Attached at x = 4, y = 2 by its pose in createBodyLayer, and rotated each frame by m_6973_.
	 */
	public final ModelPart LeftPlate;
	public final ModelPart RightPlate;

	/**
	 * Each string must match the name given to partdefinition.m_171599_ in createBodyLayer
	 * exactly. Only the three top-level parts are stored; nested parts are reached and drawn
	 * through these.
	 */
	public ModelFemale_Armor_1(ModelPart root) {
		this.Chestplate = root.m_171324_("Chestplate");
		this.LeftPlate = root.m_171324_("LeftPlate");
		this.RightPlate = root.m_171324_("RightPlate");
	}

	/**
	 * Children get their own offset and rotation on top of their parent's, which is how one wing
	 * shape is reused six times with only the parent pose changing.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The fifth and sixth boxes have the same origin and size (8 by 12 by 4 at -4, 0, -2) and
		// differ only in texture offset and deformation (0.6 vs 0.75), so they render as two
		// nested shells. The last box has zero depth, a flat 42 by 42 panel, shrunk by its
		// deformation of -3.0.
		PartDefinition Chestplate = partdefinition.m_171599_("Chestplate",
				CubeListBuilder.m_171558_()
						.m_171514_(28, 0).m_171488_(3.0F, -1.0F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.2F))
						.m_171514_(4, 0).m_171488_(-4.0F, -1.0F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.2F))
						.m_171514_(43, 1).m_171488_(-3.0F, 1.0F, 1.5F, 6.0F, 8.0F, 1.0F, new CubeDeformation(0.2F))
						.m_171514_(3, 14).m_171488_(-3.0F, -2.0F, 3.0F, 6.0F, 3.0F, 1.0F, new CubeDeformation(0.2F))
						.m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.6F))
						.m_171514_(16, 32).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.75F))
						.m_171514_(44, 100).m_171488_(-21.0F, -17.0F, 2.95F, 42.0F, 42.0F, 0.0F,
								new CubeDeformation(-3.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The pose carries a rotation of 0.829 on its first angle, so this 8 by 4 by 4 box is
		// tilted rather than lying flush with the torso.
		Chestplate.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(31, 67).m_171488_(-4.0F, -2.0F, -2.0F, 8.0F, 4.0F, 4.0F,
						new CubeDeformation(0.8F)),
				PartPose.m_171423_(0.0F, 4.4129F, -1.9383F, 0.829F, 0.0F, 0.0F));

		// Another zero-depth 30 by 30 panel, placed at z = 5.95 like the large panel above and
		// turned by -0.7854 on the last pose angle.
		Chestplate.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(68, 63).m_171488_(-15.0F, -15.0F, 1.0F, 30.0F, 30.0F, 0.0F,
						new CubeDeformation(-1.0F)),
				PartPose.m_171423_(0.0F, 4.0F, 5.95F, 0.0F, 0.0F, -0.7854F));

		Chestplate.m_171599_("cube_r3", CubeListBuilder.m_171558_()
				.m_171514_(1, 34).m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.m_171423_(0.0F, 11.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// This and cube_r5 mirror each other across x = 0. The pose x is -4 vs 4, the last angle
		// is -1.1781 vs 1.1781, and the 4-wide boxes start at -3 and -1, spanning [-3, 1] and [-1,
		// 3].
		Chestplate.m_171599_("cube_r4", CubeListBuilder.m_171558_()
				.m_171514_(0, 102).m_171488_(-3.0F, -2.0F, -3.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, 13.0F, 0.0F, 0.0F, 0.0F, -1.1781F));

		Chestplate.m_171599_("cube_r5", CubeListBuilder.m_171558_()
				.m_171514_(0, 93).m_171488_(-1.0F, -2.0F, -3.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, 13.0F, 0.0F, 0.0F, 0.0F, 1.1781F));

		Chestplate.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(19, 10).m_171488_(-1.2929F, -21.0919F, 3.0F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.1F)),
				PartPose.m_171423_(-14.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// Two boxes share one pose. The 1-unit cube sits inside the 3 by 3 by 1 box, offset by one
		// unit on x and y.
		Chestplate.m_171599_("cube_r7",
				CubeListBuilder.m_171558_()
						.m_171514_(21, 6).m_171488_(4.864F, -5.864F, -4.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F))
						.m_171514_(19, 1).m_171488_(3.864F, -6.864F, -5.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.2F)),
				PartPose.m_171423_(0.0F, 12.0F, 7.0F, 0.0F, 0.0F, -0.7854F));

		// The six wings use identical boxes and identical first five pose values (0, 4.25, 5, 0,
		// 1.309). Only the last value differs: -1.0472, 0, 1.0472, -2.0944, 3.1416 and 2.0944.
		// These are steps 1.0472 apart, so six of them span 6.2832. The two zero-width panels
		// share texture offset (0, 59) and sit 0.038 apart on x.
		PartDefinition wing1 = Chestplate
				.m_171599_(
						"wing1", CubeListBuilder.m_171558_().m_171514_(0, 56)
								.m_171488_(-0.388F, -0.9911F, 5.7933F, 1.0F, 2.0F, 11.0F, new CubeDeformation(-0.1F))
								.m_171514_(0, 59).m_171488_(0.15F, -3.4911F, 8.7933F, 0.0F, 7.0F, 13.0F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 59).m_171488_(0.112F, -3.4911F, 8.7933F, 0.0F, 7.0F, 13.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, 4.25F, 5.0F, 0.0F, 1.309F, -1.0472F));

		// cube_r8 through cube_r13 are copies with the same boxes and pose. They differ only in
		// which wing they hang from, so each one inherits that wing's rotation.
		wing1.m_171599_("cube_r8",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 54).m_171488_(2.5F, -13.3137F, -0.5858F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 48)
						.m_171488_(2.0F, -12.3137F, 0.4142F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 56).m_171488_(3.0F, -14.3137F, 1.4142F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)),
				PartPose.m_171423_(-3.388F, 7.0089F, -2.2067F, -0.7854F, 0.0F, 0.0F));

		PartDefinition wing2 = Chestplate
				.m_171599_(
						"wing2", CubeListBuilder.m_171558_().m_171514_(0, 56)
								.m_171488_(-0.388F, -0.9911F, 5.7933F, 1.0F, 2.0F, 11.0F, new CubeDeformation(-0.1F))
								.m_171514_(0, 59).m_171488_(0.15F, -3.4911F, 8.7933F, 0.0F, 7.0F, 13.0F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 59).m_171488_(0.112F, -3.4911F, 8.7933F, 0.0F, 7.0F, 13.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, 4.25F, 5.0F, 0.0F, 1.309F, 0.0F));

		wing2.m_171599_("cube_r9",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 54).m_171488_(2.5F, -13.3137F, -0.5858F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 48)
						.m_171488_(2.0F, -12.3137F, 0.4142F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 56).m_171488_(3.0F, -14.3137F, 1.4142F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)),
				PartPose.m_171423_(-3.388F, 7.0089F, -2.2067F, -0.7854F, 0.0F, 0.0F));

		PartDefinition wing3 = Chestplate
				.m_171599_(
						"wing3", CubeListBuilder.m_171558_().m_171514_(0, 56)
								.m_171488_(-0.388F, -0.9911F, 5.7933F, 1.0F, 2.0F, 11.0F, new CubeDeformation(-0.1F))
								.m_171514_(0, 59).m_171488_(0.15F, -3.4911F, 8.7933F, 0.0F, 7.0F, 13.0F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 59).m_171488_(0.112F, -3.4911F, 8.7933F, 0.0F, 7.0F, 13.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, 4.25F, 5.0F, 0.0F, 1.309F, 1.0472F));

		wing3.m_171599_("cube_r10",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 54).m_171488_(2.5F, -13.3137F, -0.5858F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 48)
						.m_171488_(2.0F, -12.3137F, 0.4142F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 56).m_171488_(3.0F, -14.3137F, 1.4142F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)),
				PartPose.m_171423_(-3.388F, 7.0089F, -2.2067F, -0.7854F, 0.0F, 0.0F));

		PartDefinition wing4 = Chestplate
				.m_171599_(
						"wing4", CubeListBuilder.m_171558_().m_171514_(0, 56)
								.m_171488_(-0.388F, -0.9911F, 5.7933F, 1.0F, 2.0F, 11.0F, new CubeDeformation(-0.1F))
								.m_171514_(0, 59).m_171488_(0.15F, -3.4911F, 8.7933F, 0.0F, 7.0F, 13.0F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 59).m_171488_(0.112F, -3.4911F, 8.7933F, 0.0F, 7.0F, 13.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, 4.25F, 5.0F, 0.0F, 1.309F, -2.0944F));

		wing4.m_171599_("cube_r11",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 54).m_171488_(2.5F, -13.3137F, -0.5858F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 48)
						.m_171488_(2.0F, -12.3137F, 0.4142F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 56).m_171488_(3.0F, -14.3137F, 1.4142F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)),
				PartPose.m_171423_(-3.388F, 7.0089F, -2.2067F, -0.7854F, 0.0F, 0.0F));

		// Last pose value of 3.1416 puts this wing at the step opposite wing2, whose value is 0.
		PartDefinition wing5 = Chestplate
				.m_171599_(
						"wing5", CubeListBuilder.m_171558_().m_171514_(0, 56)
								.m_171488_(-0.388F, -0.9911F, 5.7933F, 1.0F, 2.0F, 11.0F, new CubeDeformation(-0.1F))
								.m_171514_(0, 59).m_171488_(0.15F, -3.4911F, 8.7933F, 0.0F, 7.0F, 13.0F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 59).m_171488_(0.112F, -3.4911F, 8.7933F, 0.0F, 7.0F, 13.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, 4.25F, 5.0F, 0.0F, 1.309F, 3.1416F));

		wing5.m_171599_("cube_r12",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 54).m_171488_(2.5F, -13.3137F, -0.5858F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 48)
						.m_171488_(2.0F, -12.3137F, 0.4142F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 56).m_171488_(3.0F, -14.3137F, 1.4142F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)),
				PartPose.m_171423_(-3.388F, 7.0089F, -2.2067F, -0.7854F, 0.0F, 0.0F));

		PartDefinition wing6 = Chestplate
				.m_171599_(
						"wing6", CubeListBuilder.m_171558_().m_171514_(0, 56)
								.m_171488_(-0.388F, -0.9911F, 5.7933F, 1.0F, 2.0F, 11.0F, new CubeDeformation(-0.1F))
								.m_171514_(0, 59).m_171488_(0.15F, -3.4911F, 8.7933F, 0.0F, 7.0F, 13.0F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 59).m_171488_(0.112F, -3.4911F, 8.7933F, 0.0F, 7.0F, 13.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, 4.25F, 5.0F, 0.0F, 1.309F, 2.0944F));

		wing6.m_171599_("cube_r13",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 54).m_171488_(2.5F, -13.3137F, -0.5858F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 48)
						.m_171488_(2.0F, -12.3137F, 0.4142F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 56).m_171488_(3.0F, -14.3137F, 1.4142F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)),
				PartPose.m_171423_(-3.388F, 7.0089F, -2.2067F, -0.7854F, 0.0F, 0.0F));

		// The first two boxes are the same 4 by 12 by 4 box with deformation 0.3 and 0.5, layered
		// like the torso shells. The third, 4 by 5 by 6, box starts one unit further out on x.
		PartDefinition LeftPlate = partdefinition.m_171599_("LeftPlate",
				CubeListBuilder.m_171558_().m_171514_(32, 48)
						.m_171488_(0.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.3F))
						.m_171514_(48, 48).m_171488_(0.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F))
						.m_171514_(25, 80).m_171488_(1.0F, -3.0F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(4.0F, 2.0F, 0.0F));

		// cube_r14 and cube_r15 share texture offset (49, 79) and pose origin (1, 0, 0). They
		// differ in height (4 vs 5), x start (1 vs 2) and last pose angle (0.1309 vs 0.5236).
		LeftPlate.m_171599_("cube_r14", CubeListBuilder.m_171558_()
				.m_171514_(49, 79).m_171488_(1.0F, -6.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1309F));

		LeftPlate.m_171599_("cube_r15", CubeListBuilder.m_171558_()
				.m_171514_(49, 79).m_171488_(2.0F, -6.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5236F));

		// Mirror of LeftPlate. The pose x is -4 instead of 4, and each box starts at -(start +
		// width). For example, the 4-wide box at x = 0 becomes one at x = -4, and the box at 1
		// becomes one at -5.
		PartDefinition RightPlate = partdefinition.m_171599_("RightPlate",
				CubeListBuilder.m_171558_()
						.m_171514_(40, 16).m_171488_(-4.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.3F))
						.m_171514_(40, 32).m_171488_(-4.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F))
						.m_171514_(2, 80).m_171488_(-5.0F, -3.0F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-4.0F, 2.0F, 0.0F));

		// Mirrors cube_r14 and cube_r15: the pose x and last angles are negated, and the boxes
		// start at -3 and -4 so that, with width 2, they cover [-3, -1] and [-4, -2].
		RightPlate.m_171599_("cube_r16", CubeListBuilder.m_171558_()
				.m_171514_(49, 79).m_171488_(-3.0F, -6.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

		RightPlate.m_171599_("cube_r17", CubeListBuilder.m_171558_()
				.m_171514_(49, 79).m_171488_(-4.0F, -6.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.5236F));

		// Texture offsets above reach (44, 100) and (0, 102), so the 128 by 156 size passed here
		// has to cover them. Changing it alters where every offset lands.
		return LayerDefinition.m_171565_(meshdefinition, 128, 156);
	}

	/**
	 * Only limbswing and limbswingamount are read; age, head yaw, head pitch and the entity are
	 * ignored. The torso and wings keep the poses built in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbswing, float limbswingamount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Both plates scale by limbswingamount, so when it is 0 both angles are 0 whatever
		// limbswing is. The factor 0.6662 sets how fast the angle changes as limbswing grows.
		this.LeftPlate.f_104203_ = Mth.m_14089_(limbswing * 0.6662F) * limbswingamount;
		// Same expression as the left plate with π added inside the call, so the right plate runs
		// half a period apart from the left. The field is overwritten each call, not accumulated.
		this.RightPlate.f_104203_ = Mth.m_14089_(limbswing * 0.6662F + (float) Math.PI) * limbswingamount;
	}

	/**
	 * The colour and alpha values, light and overlay are handed unchanged to every part, so all
	 * pieces share one tint.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Drawing Chestplate also draws its nested cube and wing parts. Only these three calls are
		// needed because every other part hangs below one of them.
		Chestplate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftPlate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightPlate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
