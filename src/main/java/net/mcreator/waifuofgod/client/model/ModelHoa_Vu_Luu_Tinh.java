/*
 * Models a large head part made of six wide flat boxes, plus a small 8 by 12 by 4 body box, on a
 * 1440 by 720 texture. createBodyLayer builds both parts, and the constructor fetches them by
 * name. m_7695_ draws Head and then Body with the same light, overlay and colour. m_6973_ turns
 * only Head, following the entity's head yaw and pitch.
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

public class ModelHoa_Vu_Luu_Tinh<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "model_hoa_vu_luu_tinh"), "main");
	public final ModelPart Head;
	public final ModelPart Body;

	public ModelHoa_Vu_Luu_Tinh(ModelPart root) {
		// Both names must match the ones given to m_171599_ in createBodyLayer.
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Three pairs of 360-unit boxes shrink by 145, 150 and 157 per side, leaving faces 70, 60
		// and 46 units across. The first pair starts at y -181, one unit above the others. The
		// last pair reuses the UV offsets (0,0) and (0,360) of the first pair, so both pairs
		// sample the same texture areas.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-180.0F, -181.0F, -152.0F, 360.0F, 360.0F, 0.0F, new CubeDeformation(-145.0F))
		.m_171514_(0, 360).m_171488_(-180.0F, -181.0F, 138.0F, 360.0F, 360.0F, 0.0F, new CubeDeformation(-145.0F))
		.m_171514_(720, 0).m_171488_(-180.0F, -180.0F, -151.0F, 360.0F, 360.0F, 0.0F, new CubeDeformation(-150.0F))
		.m_171514_(720, 360).m_171488_(-180.0F, -180.0F, 149.0F, 360.0F, 360.0F, 0.0F, new CubeDeformation(-150.0F))
		.m_171514_(0, 0).m_171488_(-180.0F, -180.0F, -152.0F, 360.0F, 360.0F, 0.0F, new CubeDeformation(-157.0F))
		.m_171514_(0, 360).m_171488_(-180.0F, -180.0F, 162.0F, 360.0F, 360.0F, 0.0F, new CubeDeformation(-157.0F)), PartPose.m_171419_(0.0F, 21.0F, 0.0F));

		// Body's pivot is at y 36, 15 units below Head's pivot at 21. Body is never rotated by
		// m_6973_.
		partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(3, 0).m_171488_(-4.0F, -12.0F, -5.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 36.0F, 0.0F));

		// A width of 1440 holds the UV columns at u 0 and u 720, with rows at v 0 and 360.
		return LayerDefinition.m_171565_(meshdefinition, 1440, 720);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

	/**
	 * 57.295776 is the number of degrees per radian. So a yaw of 90 becomes about 1.5708, and a
	 * pitch of -45 becomes about -0.7854.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// degrees to radians
		this.Head.f_104204_ = netHeadYaw / 57.295776F;
		this.Head.f_104203_ = headPitch / 57.295776F;
	}
}
