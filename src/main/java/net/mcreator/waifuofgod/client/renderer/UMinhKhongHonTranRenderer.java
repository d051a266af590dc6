/*
 * Draws a GeckoLib entity and then, for each UUID in its beam-target list, a scrolling textured
 * beam from the entity's vertical center to a living target in the client level, capped by a
 * spinning two-sided quad at the target. The render override draws the model through the
 * superclass first, then looks up each target by UUID and passes it to renderBeam. renderBeam
 * turns the pose stack so local +z points at the target, draws two crossed strips through
 * drawBeamStrip and quad, and then calls renderBeamEnd. All beam geometry is built in that rotated
 * frame, so every push in it is paired with a pop before returning.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.List;
import java.util.UUID;

import net.mcreator.waifuofgod.entity.UMinhKhongHonTranEntity;
import net.mcreator.waifuofgod.entity.layer.UMinhKhongHonTranLayer;
import net.mcreator.waifuofgod.entity.model.UMinhKhongHonTranModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UMinhKhongHonTranRenderer extends GeoEntityRenderer<UMinhKhongHonTranEntity> {

	private static final ResourceLocation BEAM_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/u_minh_khong_hon_tran_beam.png");
	private static final ResourceLocation BEAM_TEXTURE_2 = new ResourceLocation("waifu_of_god:textures/entities/u_minh_khong_hon_tran_beam_2.png");
	private static final ResourceLocation MAGIC_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/u_minh_khong_hon_magic.png");
	/**
	 * Light value written into every beam and cap vertex in place of the packedLight the renderer
	 * receives.
	 */
	private static final int FULL_BRIGHT = 15728880;
	private static final float BEAM_WIDTH = 1.5F;
	private static final float BEAM_HALF = BEAM_WIDTH * 0.5F;
	/**
	 * The v coordinate advances 0.5 per block of beam length, so the beam texture repeats once
	 * every two blocks.
	 */
	private static final float UV_REPEAT_PER_BLOCK = 0.5F;
	/**
	 * Texture scroll per tick, so the beam texture shifts by one full repeat every 32 ticks.
	 */
	private static final float SLIDE_SPEED = 0.03125F;
	/**
	 * Half-gap between the front and back faces of the end-cap quad along local z.
	 */
	private static final float EYES_THICKNESS = 0.035F;

	public UMinhKhongHonTranRenderer(EntityRendererProvider.Context ctx) {
		super(ctx, new UMinhKhongHonTranModel());
		// Sets an inherited field to zero in the constructor.
		this.f_114477_ = 0f;
		this.addRenderLayer(new UMinhKhongHonTranLayer(this));
	}

	@Override
	public RenderType getRenderType(UMinhKhongHonTranEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture comes from m_5478_ on the entity, not from the texture argument.
		return RenderType.m_234338_(m_5478_(animatable));
	}

	@Override
	public void m_7392_(UMinhKhongHonTranEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// The model is drawn first, so when there is no level or no targets only the model
		// appears.
		super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		if(level == null) {
			return;
		}
		List<UUID> targets = entity.getBeamTargets();
		if(targets == null || targets.isEmpty()) {
			return;
		}
		for(UUID id : targets) {
			// Each target is looked up on every frame, so a UUID whose entity isn't loaded on the
			// client is skipped quietly.
			LivingEntity target = findLiving(level, id);
			// Targets that fail m_6084_ get no beam, even while they are still in the list.
			if(target != null && target.m_6084_()) {
				renderBeam(entity, target, partialTick, poseStack, bufferSource);
			}
		}
	}

	/**
	 * Scans every entity in the client level and returns the first LivingEntity whose UUID
	 * matches, or null if none does. The cost grows with entity count times target count on each
	 * frame.
	 */
	private LivingEntity findLiving(ClientLevel level, UUID id) {
		for(Entity e : level.m_104735_()) {
			if(e instanceof LivingEntity le && le.m_20148_().equals(id)) {
				return le;
			}
		}
		return null;
	}

	private void renderBeam(UMinhKhongHonTranEntity source, LivingEntity target, float partialTick, PoseStack ps, MultiBufferSource buffer) {
		// Vector from the source's center to the target's center: each height is halved and added
		// to its y, so the beam joins the two mid-bodies.
		Vec3 dir = new Vec3(target.m_20185_() - source.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5 - (source.m_20186_() + source.m_20206_() * 0.5), target.m_20189_() - source.m_20189_());
		float length = (float)dir.m_82553_();
		// A near-zero vector would give meaningless angles, so overlapping entities get no beam.
		if(length < 0.01F) {
			return;
		}
		// Yaw comes from atan2(x, z) and pitch from atan2(y, horizontal distance), negated.
		// Example: a target 3 blocks along +x at the same height gives yaw 90, pitch 0 and length
		// 3.
		float yaw = (float)Math.toDegrees(Math.atan2(dir.f_82479_, dir.f_82481_));
		float pitch = (float)-Math.toDegrees(Math.atan2(dir.f_82480_, Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_)));
		ps.m_85836_();
		// Raises the origin to the source's mid-height so it matches the start point used for dir.
		ps.m_85837_(0, source.m_20206_() * 0.5, 0);
		ps.m_252781_(Axis.f_252436_.m_252977_(yaw));
		ps.m_252781_(Axis.f_252529_.m_252977_(pitch));
		// Shared scroll offset for both strips. Example: at tick 64 with partialTick 0 it is 64 ×
		// 0.03125 = 2.0, two full texture repeats.
		float scroll = (source.f_19797_ + partialTick) * SLIDE_SPEED;
		VertexConsumer vc1 = buffer.m_6299_(RenderType.m_234338_(BEAM_TEXTURE));
		// Two strips, one spread along local x and one along local y, form a cross so the beam has
		// width from any viewing angle.
		drawBeamStrip(vc1, ps, length, true, scroll);
		VertexConsumer vc2 = buffer.m_6299_(RenderType.m_234338_(BEAM_TEXTURE_2));
		drawBeamStrip(vc2, ps, length, false, scroll);
		// Called before the final pop so the cap uses the same rotated frame, with +z pointing at
		// the target.
		renderBeamEnd(length, target, source, partialTick, ps, buffer);
		ps.m_85849_();
	}

	/**
	 * Builds one flat strip from z = 0 to z = length, 1.5 wide. It is split into two quads at
	 * length/2 with v interpolated at the split. Example: length 4 and vOffset 0 give v 0→1 on the
	 * first half and 1→2 on the second.
	 */
	private void drawBeamStrip(VertexConsumer vc, PoseStack ps, float length, boolean axisX, float vOffset) {
		PoseStack.Pose pose = ps.m_85850_();
		float v0 = vOffset;
		float vMid = v0 + length * 0.5F * UV_REPEAT_PER_BLOCK;
		float v1 = v0 + length * UV_REPEAT_PER_BLOCK;
		// axisX true spreads the strip from -0.75 to 0.75 on x at y = 0. False spreads it the same
		// way on y at x = 0.
		float x1 = axisX ? -0.75F : 0F;
		float x2 = axisX ? 0.75F : 0F;
		float y1 = axisX ? 0F : -0.75F;
		float y2 = axisX ? 0F : 0.75F;
		quad(vc, pose, x1, y1, 0F, x2, y2, length * 0.5F, v0, vMid);
		quad(vc, pose, x1, y1, length * 0.5F, x2, y2, length, vMid, v1);
	}

	/**
	 * Emits four vertices in order (x1,y1,z1), (x2,y2,z1), (x2,y2,z2), (x1,y1,z2), with u running
	 * 0→1 across the width and v from v0 to v1 along z. All use full white color and the
	 * FULL_BRIGHT light.
	 */
	private void quad(VertexConsumer vc, PoseStack.Pose pose, float x1, float y1, float z1, float x2, float y2, float z2, float v0, float v1) {
		vc.m_252986_(pose.m_252922_(), x1, y1, z1).m_6122_(255, 255, 255, 255).m_7421_(0F, v0).m_86008_(OverlayTexture.f_118083_).m_85969_(FULL_BRIGHT).m_252939_(pose.m_252943_(), 0, 1, 0).m_5752_();
		vc.m_252986_(pose.m_252922_(), x2, y2, z1).m_6122_(255, 255, 255, 255).m_7421_(1F, v0).m_86008_(OverlayTexture.f_118083_).m_85969_(FULL_BRIGHT).m_252939_(pose.m_252943_(), 0, 1, 0).m_5752_();
		vc.m_252986_(pose.m_252922_(), x2, y2, z2).m_6122_(255, 255, 255, 255).m_7421_(1F, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(FULL_BRIGHT).m_252939_(pose.m_252943_(), 0, 1, 0).m_5752_();
		vc.m_252986_(pose.m_252922_(), x1, y1, z2).m_6122_(255, 255, 255, 255).m_7421_(0F, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(FULL_BRIGHT).m_252939_(pose.m_252943_(), 0, 1, 0).m_5752_();
	}

	/**
	 * Draws a square cap at the beam's far end. Its front and back faces use reversed vertex order
	 * and opposite normals so both sides show. Its size follows the target's bounding box.
	 */
	private void renderBeamEnd(float length, LivingEntity target, UMinhKhongHonTranEntity source, float partialTick, PoseStack ps, MultiBufferSource buffer) {
		ps.m_85836_();
		// Moves the origin along the beam direction by its length, which puts the cap at the
		// target's center.
		ps.m_252880_(0F, 0F, length);
		// The angle grows 12 degrees per tick, so the cap turns once every 30 ticks.
		ps.m_252781_(Axis.f_252403_.m_252977_((source.f_19797_ + partialTick) * 12F));
		// Each dimension is multiplied by 3 and rounded up, and the larger result is used.
		// Example: width 0.6 and height 1.8 give ceil(1.8)=2 and ceil(5.4)=6, so scale is 6 and
		// the ±0.25 quad spans 3 blocks.
		float scaleW = (float)Math.ceil((double)(target.m_20205_() * 3F));
		float scaleH = (float)Math.ceil((double)(target.m_20206_() * 3F));
		float scale = Math.max(scaleW, scaleH);
		if(scale < 1F) {
			scale = 1F;
		}
		// Only x and y are scaled, so the ±EYES_THICKNESS gap between the faces stays fixed
		// whatever the target's size.
		ps.m_85841_(scale, scale, 1F);
		VertexConsumer vc = buffer.m_6299_(RenderType.m_110488_(MAGIC_TEXTURE));
		PoseStack.Pose pose = ps.m_85850_();
		float s = 0.25F;
		float zFront = EYES_THICKNESS;
		vc.m_252986_(pose.m_252922_(), -s, -s, zFront).m_6122_(255, 255, 255, 255).m_7421_(0F, 0F).m_86008_(OverlayTexture.f_118083_).m_85969_(FULL_BRIGHT).m_252939_(pose.m_252943_(), 0, 0, 1).m_5752_();
		vc.m_252986_(pose.m_252922_(), s, -s, zFront).m_6122_(255, 255, 255, 255).m_7421_(1F, 0F).m_86008_(OverlayTexture.f_118083_).m_85969_(FULL_BRIGHT).m_252939_(pose.m_252943_(), 0, 0, 1).m_5752_();
		vc.m_252986_(pose.m_252922_(), s, s, zFront).m_6122_(255, 255, 255, 255).m_7421_(1F, 1F).m_86008_(OverlayTexture.f_118083_).m_85969_(FULL_BRIGHT).m_252939_(pose.m_252943_(), 0, 0, 1).m_5752_();
		vc.m_252986_(pose.m_252922_(), -s, s, zFront).m_6122_(255, 255, 255, 255).m_7421_(0F, 1F).m_86008_(OverlayTexture.f_118083_).m_85969_(FULL_BRIGHT).m_252939_(pose.m_252943_(), 0, 0, 1).m_5752_();
		// The back face lists its vertices in reverse order with normal -z, so it faces the other
		// way from the front face.
		float zBack = -EYES_THICKNESS;
		vc.m_252986_(pose.m_252922_(), -s, s, zBack).m_6122_(255, 255, 255, 255).m_7421_(0F, 1F).m_86008_(OverlayTexture.f_118083_).m_85969_(FULL_BRIGHT).m_252939_(pose.m_252943_(), 0, 0, -1).m_5752_();
		vc.m_252986_(pose.m_252922_(), s, s, zBack).m_6122_(255, 255, 255, 255).m_7421_(1F, 1F).m_86008_(OverlayTexture.f_118083_).m_85969_(FULL_BRIGHT).m_252939_(pose.m_252943_(), 0, 0, -1).m_5752_();
		vc.m_252986_(pose.m_252922_(), s, -s, zBack).m_6122_(255, 255, 255, 255).m_7421_(1F, 0F).m_86008_(OverlayTexture.f_118083_).m_85969_(FULL_BRIGHT).m_252939_(pose.m_252943_(), 0, 0, -1).m_5752_();
		vc.m_252986_(pose.m_252922_(), -s, -s, zBack).m_6122_(255, 255, 255, 255).m_7421_(0F, 0F).m_86008_(OverlayTexture.f_118083_).m_85969_(FULL_BRIGHT).m_252939_(pose.m_252943_(), 0, 0, -1).m_5752_();
		ps.m_85849_();
	}

	/**
	 * Returning 0 gives no death rotation, so the model does not tip over while dying.
	 */
	@Override
	protected float getDeathMaxRotation(UMinhKhongHonTranEntity e) {
		return 0f;
	}
}
