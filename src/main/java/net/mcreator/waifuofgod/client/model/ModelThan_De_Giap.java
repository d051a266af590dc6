/*
 * Defines an armour-shaped model out of nested boxes and draws it. createBodyLayer builds a tree
 * of eight root parts, each with its own boxes and child pieces, and wraps it with the sizes 130
 * and 256. The constructor receives a root part built from that tree and stores the eight root
 * parts, looked up by the same strings, in final fields. The render method hands its pose stack,
 * vertex consumer, light, overlay and colour arguments unchanged to each of those fields in turn,
 * and the animation hook sets nothing on them.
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
 * The type parameter only narrows which entity the model's hooks accept; no method here reads the
 * entity.
 */
public class ModelThan_De_Giap<T extends Entity> extends EntityModel<T> {
	/**
	 * Combines the namespace "waifu_of_god", the path "model_than_de_giap" and the layer name
	 * "main"; it is public and static so other code can name this model's layer without an
	 * instance.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_than_de_giap"), "main");
	/**
	 * The eight fields hold only the root-level parts; horns, ears, wing, bones and every cube_r
	 * child have no field and are reached only through these parents.
	 */
	public final ModelPart armorHead;
	public final ModelPart armorBody;
	public final ModelPart armorRightArm;
	public final ModelPart armorLeftARm;
	public final ModelPart armorRightLeg;
	public final ModelPart armorLeftLeg;
	public final ModelPart armorRightBoot;
	public final ModelPart armorLeftBoot;

	/**
	 * Each string passed here is one that createBodyLayer adds directly under the root, including
	 * the spelling armorLeftARm. Any rename has to be made in both places and in the field.
	 */
	public ModelThan_De_Giap(ModelPart root) {
		this.armorHead = root.m_171324_("armorHead");
		this.armorBody = root.m_171324_("armorBody");
		this.armorRightArm = root.m_171324_("armorRightArm");
		this.armorLeftARm = root.m_171324_("armorLeftARm");
		this.armorRightLeg = root.m_171324_("armorRightLeg");
		this.armorLeftLeg = root.m_171324_("armorLeftLeg");
		this.armorRightBoot = root.m_171324_("armorRightBoot");
		this.armorLeftBoot = root.m_171324_("armorLeftBoot");
	}

	/**
	 * Static, so it needs no instance. It only describes geometry, and the constructor needs a
	 * root built from this description. Left and right pieces are mostly kept symmetric by
	 * negating coordinates rather than by sharing one definition.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head's own box has deformation 0.45; every later child in this method is attached to
		// the returned armorHead definition, not to the root.
		PartDefinition armorHead = partdefinition.m_171599_("armorHead", CubeListBuilder.m_171558_().m_171514_(70, 38).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.45F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Three boxes share one pose; the third has zero depth (10, 10, 0), so it is a flat plane
		// rather than a solid.
		armorHead.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(105, 77).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(104, 72).m_171488_(-2.0F, -2.0F, -0.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(110, 48).m_171488_(-7.0F, -7.0F, -0.5F, 10.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.0F, -4.0F, 0.0F, 0.0F, 0.7854F));

		// earleft and earright use the same four texture offsets, with x mirrored by hand: a
		// 2-wide box starting at 3.7 spans 3.7 to 5.7, so its mirror starts at -5.7.
		armorHead.m_171599_("earleft", CubeListBuilder.m_171558_().m_171514_(113, 27).m_171488_(5.0F, -12.0F, 1.0F, 0.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(118, 43).m_171488_(5.0F, -6.0F, 1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(101, 32).m_171488_(3.7F, -7.0F, 0.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(91, 32).m_171488_(4.0F, -6.0F, -1.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The 1-wide box at 5 spans 5 to 6 on the left, which is why this side starts at -6
		// instead of -5.
		armorHead.m_171599_("earright", CubeListBuilder.m_171558_().m_171514_(113, 27).m_171488_(-5.0F, -12.0F, 1.0F, 0.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(118, 43).m_171488_(-6.0F, -6.0F, 1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(101, 32).m_171488_(-5.7F, -7.0F, 0.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(91, 32).m_171488_(-5.0F, -6.0F, -1.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// yawleft and yawright list identical boxes; only the parent pose differs.
		PartDefinition yawleft = armorHead.m_171599_("yawleft", CubeListBuilder.m_171558_().m_171514_(100, 53).m_171488_(4.0F, -4.0F, -2.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.1F))
				.m_171514_(103, 38).m_171488_(4.0F, -2.0F, -5.0F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The plane here is 12 by 10 with zero depth, and its parent is yawleft, so it inherits
		// that part's pose.
		yawleft.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(78, 60).m_171488_(-6.0F, -7.0F, -1.5F, 12.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 0.0F, -4.0F, 0.0F, -0.7854F, 0.0F));

		// The first pose value -9 moves the same 4-to-5 box to -5 to -4, the mirror of yawleft's,
		// without rewriting the box coordinates.
		PartDefinition yawright = armorHead.m_171599_("yawright", CubeListBuilder.m_171558_().m_171514_(100, 53).m_171488_(4.0F, -4.0F, -2.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.1F))
				.m_171514_(103, 38).m_171488_(4.0F, -2.0F, -5.0F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-9.0F, 0.0F, 0.0F));

		// Inside the -9 parent, the first pose value 5 lands at -4, the negation of cube_r2's 4;
		// the middle rotation value's sign is also flipped and the texture offset differs.
		yawright.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(104, 60).m_171488_(-6.0F, -7.0F, -1.5F, 12.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 0.0F, -4.0F, 0.0F, 0.7854F, 0.0F));

		// The horn parents carry no boxes of their own, only a pose and three children, so moving
		// or rotating a horn means changing this pose.
		PartDefinition hornleft = armorHead.m_171599_("hornleft", CubeListBuilder.m_171558_(), PartPose.m_171423_(3.0F, -8.0F, 0.0F, 0.0F, -0.2182F, 0.0F));

		hornleft.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(123, 81).m_171488_(-0.5F, -1.8699F, -0.6F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, -5.0F, -1.0F, -0.4363F, 0.0F, 0.0F));

		hornleft.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(124, 75).m_171488_(-0.5F, -2.8585F, -1.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -2.0F, -1.0F, -0.0873F, 0.0F, 0.0F));

		hornleft.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(115, 73).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 1.0F, 0.0F, 0.4363F, 0.0F, 0.0F));

		// The three children below repeat cube_r4 to cube_r6 exactly; only this parent pose
		// differs, with 3 becoming -3 and the sign of 0.2182 flipped.
		PartDefinition hornright = armorHead.m_171599_("hornright", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.0F, -8.0F, 0.0F, 0.0F, 0.2182F, 0.0F));

		hornright.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(123, 81).m_171488_(-0.5F, -1.8699F, -0.6F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, -5.0F, -1.0F, -0.4363F, 0.0F, 0.0F));

		hornright.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(124, 75).m_171488_(-0.5F, -2.8585F, -1.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(0.0F, -2.0F, -1.0F, -0.0873F, 0.0F, 0.0F));

		hornright.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(115, 73).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 1.0F, 0.0F, 0.4363F, 0.0F, 0.0F));

		// The last two boxes have the same geometry but texture offsets (16, 16) and (16, 32) and
		// deformations 0.6 and 0.75, giving two nested shells; the first two 1-wide boxes span 3
		// to 4 and -4 to -3.
		PartDefinition armorBody = partdefinition.m_171599_("armorBody", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(3.0F, -1.0F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.2F))
				.m_171514_(4, 0).m_171488_(-4.0F, -1.0F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.2F))
				.m_171514_(43, 1).m_171488_(-3.0F, 1.0F, 1.5F, 6.0F, 8.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(3, 14).m_171488_(-3.0F, -2.0F, 3.0F, 6.0F, 3.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.6F))
				.m_171514_(16, 32).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.75F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r10 and cube_r11 differ only in the sign of the fourth pose value. Their start
		// -6.7654 plus the width 12 ends at 5.2346, the negation of cube_r18's span -5.2346 to
		// 6.7654, so the four planes pair up across the body.
		armorBody.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171480_().m_171514_(63, 95).m_171488_(-6.7654F, -10.8478F, 0.0F, 12.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0F, 13.0F, 0.0F, 0.6545F, 0.0F, -1.1781F));

		armorBody.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171480_().m_171514_(63, 95).m_171488_(-6.7654F, -10.8478F, 0.0F, 12.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0F, 13.0F, 0.0F, -0.6545F, 0.0F, -1.1781F));

		// The two 1-wide boxes at -2.5 and 1.5 span -2.5 to -1.5 and 1.5 to 2.5, symmetric about
		// zero; two other boxes share the texture offset (1, 119).
		armorBody.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(1, 128).m_171488_(-2.0F, 2.0F, -0.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 119).m_171488_(-2.5F, -2.0F, 0.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 119).m_171488_(1.5F, -2.0F, 0.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(1, 119).m_171488_(-3.0F, -1.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(1, 119).m_171488_(-3.0F, -1.0F, 0.0F, 6.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 12.0F, 3.0F, 0.3491F, 0.0F, 0.0F));

		// A negative deformation such as -0.75 draws the box smaller than its listed 3 by 3 by 8
		// size, while the positive values on the body shells make those larger.
		armorBody.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171480_().m_171514_(21, 92).m_171488_(-1.5F, -1.5F, -4.0F, 3.0F, 3.0F, 8.0F, new CubeDeformation(-0.75F)).m_171555_(false), PartPose.m_171423_(4.0F, 10.8787F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// The 0.8 deformation makes this box larger than the 0.75 outer body shell.
		armorBody.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(31, 67).m_171488_(-4.0F, -2.0F, -2.0F, 8.0F, 4.0F, 4.0F, new CubeDeformation(0.8F)), PartPose.m_171423_(0.0F, 4.4129F, -1.9383F, 0.829F, 0.0F, 0.0F));

		// This small box is centred on the body's x axis at pose height 11, between cube_r13 and
		// cube_r16.
		armorBody.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(1, 34).m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 11.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// Counterpart of cube_r13: same box and deformation, pose x and last rotation value
		// negated, but a different texture offset and no builder calls bracketing the box.
		armorBody.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(21, 106).m_171488_(-1.5F, -1.5F, -4.0F, 3.0F, 3.0F, 8.0F, new CubeDeformation(-0.75F)), PartPose.m_171423_(-4.0F, 10.8787F, 0.0F, 0.0F, 0.0F, -0.7854F));

		// cube_r17 and cube_r20 repeat one box with texture offsets (0, 107) and (0, 93) and poses
		// mirrored through x -4 and 4.
		armorBody.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(0, 107).m_171488_(-2.0F, -2.0F, -3.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 13.0F, 0.0F, 0.0F, 0.0F, -1.1781F));

		// cube_r18 and cube_r19 differ only in the sign of the fourth pose value, like cube_r10
		// and cube_r11 on the other side.
		armorBody.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(63, 95).m_171488_(-5.2346F, -10.8478F, 0.0F, 12.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 13.0F, 0.0F, -0.6545F, 0.0F, 1.1781F));

		armorBody.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(63, 95).m_171488_(-5.2346F, -10.8478F, 0.0F, 12.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 13.0F, 0.0F, 0.6545F, 0.0F, 1.1781F));

		armorBody.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(0, 93).m_171488_(-2.0F, -2.0F, -3.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 13.0F, 0.0F, 0.0F, 0.0F, 1.1781F));

		// Both boxes carry deformation 0.2 and sit under a pose with depth 7, behind the body's
		// main boxes.
		armorBody.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(21, 6).m_171488_(4.864F, -5.864F, -4.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F))
				.m_171514_(19, 1).m_171488_(3.864F, -6.864F, -5.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(0.0F, 12.0F, 7.0F, 0.0F, 0.0F, -0.7854F));

		// The two wing planes are 50 wide with zero depth, at depths 6.25 and 7.25. The lower
		// offset 197 plus the height 59 equals 256, the second size passed at the end, so this
		// plane reaches that edge exactly.
		armorBody.m_171599_("wing", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, 4.0F, 5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 197).m_171488_(-25.0F, -34.0F, 6.25F, 50.0F, 59.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 152).m_171488_(-25.0F, -20.0F, 7.25F, 50.0F, 45.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The second box is 3 wide instead of 4 and uses a larger deformation, 0.725. Two boxes
		// reuse texture offset (0, 0), which the wing's small box also uses.
		PartDefinition armorRightArm = partdefinition.m_171599_("armorRightArm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.3F))
				.m_171514_(40, 32).m_171488_(-3.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.725F))
				.m_171514_(49, 79).m_171488_(-7.2778F, -7.3433F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.25F))
				.m_171514_(0, 0).m_171488_(-3.5F, 7.25F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-5.0F, 0.25F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-4.0F, 2.0F, 0.0F));

		// cube_r22 and cube_r23 share one plane; their poses differ by flipping the signs of the
		// first two rotation values.
		armorRightArm.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(66, 112).m_171488_(-9.0F, -9.0F, 0.0F, 9.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.1325F, 0.6429F, 0.2187F));

		armorRightArm.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(66, 112).m_171488_(-9.0F, -9.0F, 0.0F, 9.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, -0.1325F, -0.6429F, 0.2187F));

		armorRightArm.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(49, 79).m_171488_(-0.9019F, -5.366F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.48F));

		// bone2 has no boxes and a zero pose, so it only groups cube_r25 under the right arm.
		PartDefinition bone2 = armorRightArm.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		bone2.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(2, 80).m_171488_(-5.0F, -4.0F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

		// Mirrors the right arm by negating spans: the 4-wide box at -1 covers -1 to 3, against -3
		// to 1 there. The extra boxes are bracketed by builder calls the right arm lacks, and the
		// pose x is 4 instead of -4.
		PartDefinition armorLeftARm = partdefinition.m_171599_("armorLeftARm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.3F))
				.m_171514_(48, 48).m_171488_(0.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.725F))
				.m_171514_(49, 79).m_171480_().m_171488_(5.2778F, -7.3433F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.25F)).m_171555_(false)
				.m_171514_(0, 0).m_171480_().m_171488_(2.5F, 7.25F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 0).m_171480_().m_171488_(3.0F, 0.25F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.1F)).m_171555_(false), PartPose.m_171419_(4.0F, 2.0F, 0.0F));

		// Starting at 0 instead of -9 gives the 9-wide plane the span 0 to 9, the mirror of the
		// right arm's -9 to 0.
		armorLeftARm.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171480_().m_171514_(66, 112).m_171488_(0.0F, -9.0F, 0.0F, 9.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 0.0F, 0.0F, -0.1325F, 0.6429F, -0.2187F));

		armorLeftARm.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171480_().m_171514_(66, 112).m_171488_(0.0F, -9.0F, 0.0F, 9.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.1325F, -0.6429F, -0.2187F));

		// The start -1.0981 against the right side's -0.9019 keeps the 2-wide box mirrored after
		// the sign of the 0.48 rotation flips.
		armorLeftARm.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171480_().m_171514_(49, 79).m_171488_(-1.0981F, -5.366F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.48F));

		// bone groups only cube_r29; that child uses texture offset (25, 80), not the (2, 80) of
		// its right-arm twin.
		PartDefinition bone = armorLeftARm.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		bone.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(25, 80).m_171488_(1.0F, -4.0F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

		// Each leg is one 4 by 12 by 4 box with deformation 0.4; the legs differ only in pose x,
		// -2 or 2, and in the builder calls bracketing the left box.
		partdefinition.m_171599_("armorRightLeg", CubeListBuilder.m_171558_().m_171514_(101, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

		partdefinition.m_171599_("armorLeftLeg", CubeListBuilder.m_171558_().m_171514_(101, 0).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.4F)).m_171555_(false), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		// The boots share the legs' pose values, and their boxes start at 5 with height 7, so they
		// cover 5 to 12 of the leg's 0 to 12 range, with two shells at 0.75 and 0.6.
		partdefinition.m_171599_("armorRightBoot", CubeListBuilder.m_171558_().m_171514_(83, 0).m_171488_(-2.0F, 5.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.75F))
				.m_171514_(83, 12).m_171488_(-2.0F, 5.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.6F)), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

		partdefinition.m_171599_("armorLeftBoot", CubeListBuilder.m_171558_().m_171514_(83, 0).m_171480_().m_171488_(-2.0F, 5.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.75F)).m_171555_(false)
				.m_171514_(83, 12).m_171480_().m_171488_(-2.0F, 5.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.6F)).m_171555_(false), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		// Every texture offset above has to fit within the 130 and 256 passed here alongside the
		// mesh.
		return LayerDefinition.m_171565_(meshdefinition, 130, 256);
	}

	/**
	 * Receives the entity and its motion and head values but leaves every part field untouched.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws only the eight root-level fields, head first and boots last, passing the same light,
	 * overlay and colour to each.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		armorHead.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorBody.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorRightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorLeftARm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorRightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorLeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorRightBoot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		armorLeftBoot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
