/*
 * Draws a translucent, textured 32-unit cube around a region position that the entity carries in
 * three synced integer data fields, with the texture scrolling sideways as world time advances.
 * Rendering reads those fields and skips drawing while all three are zero. Otherwise it translates
 * the pose to the region relative to the entity, sets blend and depth state, and emits six quads
 * through drawQuad into the shared tesselator buffer. It then flushes them, restores the state and
 * pops the pose before calling the parent renderer.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.mcreator.waifuofgod.entity.NhanQuaRegionEntity;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class NhanQuaRegionRenderer extends EntityRenderer<NhanQuaRegionEntity> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/border_nhan_qua.png");
	/**
	 * Every drawQuad call uses only this value, so changing it resizes all six faces together.
	 */
	private static final float HALF = 16.0f; // (32x32x32) => 16

	public NhanQuaRegionRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.f_114477_ = 0; // shadow = 0
	}

	@Override
	public void m_7392_(NhanQuaRegionEntity entity, float entityYaw, float partialTicks,
						PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		int cx = entity.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_x);
		int cy = entity.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_y);
		int cz = entity.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_z);
		// A region that really sits at (0, 0, 0) looks the same as unsynced data, so it is never
		// drawn.
		if (cx == 0 && cy == 0 && cz == 0) {
			return; // region position not synced yet
		}

		// Pushed here and popped after the flush, so the translation does not leak into the parent
		// call at the end.
		poseStack.m_85836_();

		// Region is drawn around (cx - 1, cy, cz), relative to the entity position
		double renderX = (double) cx - 1 - entity.m_20185_();
		double renderY = (double) cy - entity.m_20186_();
		double renderZ = (double) cz - 0 - entity.m_20189_();

		// Example: cx = 100 with the entity at x = 98.5 gives renderX = 100 - 1 - 98.5 = 0.5, so
		// the cube centre lands half a block along +X from the entity origin; the one-block X
		// shift and the zero Z shift exist only in these three lines.
		poseStack.m_85837_(renderX, renderY, renderZ);

		// Render state: translucent, both sides visible, no depth writes
		RenderSystem.disableCull();
		RenderSystem.enableDepthTest();
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// With depth writes off, the translucent faces do not block each other or what lies behind
		// them; writes are turned back on after the flush.
		RenderSystem.depthMask(false);
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.setShaderTexture(0, TEXTURE);
		// This alpha of 0.8 multiplies the texture until it is reset to opaque white after the
		// flush.
		RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 0.8f);

		// Scrolling U offset over time
		float time = entity.m_9236_().m_46467_() + partialTicks;
		// For non-negative time the modulo keeps the offset in [0, 1); for example, time 300 plus
		// partialTicks 0.5 gives 300.5 × 0.005 = 1.5025, which wraps to 0.5025, so one full scroll
		// takes 200 ticks.
		float uOffset = (time * 0.005f) % 1.0f;

		// Taken after the translation, so every vertex written below is placed relative to the
		// region offset.
		Matrix4f matrix4f = poseStack.m_85850_().m_252922_();

		Tesselator tesselator = Tesselator.m_85913_();
		BufferBuilder buffer = tesselator.m_85915_();
		// The vertex format set here must match what drawQuad writes: one position and one UV pair
		// per vertex.
		buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

		// 6 faces of a 32x32x32 cube centered on the origin
		drawQuad(buffer, matrix4f, uOffset, false, // EAST (+X)
			 HALF, -HALF, -HALF,
			 HALF, -HALF,  HALF,
			 HALF,  HALF,  HALF,
			 HALF,  HALF, -HALF);

		// flipped=true swaps the U ends on the west and south faces; the other four faces use the
		// unflipped mapping.
		drawQuad(buffer, matrix4f, uOffset, true, // WEST (-X)
			-HALF, -HALF,  HALF,
			-HALF, -HALF, -HALF,
			-HALF,  HALF, -HALF,
			-HALF,  HALF,  HALF);

		drawQuad(buffer, matrix4f, uOffset, true, // SOUTH (+Z)
			 HALF, -HALF,  HALF,
			-HALF, -HALF,  HALF,
			-HALF,  HALF,  HALF,
			 HALF,  HALF,  HALF);

		drawQuad(buffer, matrix4f, uOffset, false, // NORTH (-Z)
			-HALF, -HALF, -HALF,
			 HALF, -HALF, -HALF,
			 HALF,  HALF, -HALF,
			-HALF,  HALF, -HALF);

		drawQuad(buffer, matrix4f, uOffset, false, // TOP (+Y)
			-HALF,  HALF, -HALF,
			 HALF,  HALF, -HALF,
			 HALF,  HALF,  HALF,
			-HALF,  HALF,  HALF);

		drawQuad(buffer, matrix4f, uOffset, false, // BOTTOM (-Y)
			-HALF, -HALF, -HALF,
			 HALF, -HALF, -HALF,
			 HALF, -HALF,  HALF,
			-HALF, -HALF,  HALF);

		// Submits all 24 vertices in one draw, so the render state set above must still be active
		// at this point.
		tesselator.m_85914_();

		// Restore state
		RenderSystem.depthMask(true);
		RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
		RenderSystem.enableCull();
		poseStack.m_85849_();

		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	/**
	 * Draws a quad with full UVs shifted by uOff; flipped mirrors the texture horizontally.
	 */
	private void drawQuad(BufferBuilder buffer, Matrix4f m, float uOff, boolean flipped,
		float x1, float y1, float z1,   // P1
		float x2, float y2, float z2,   // P2
		float x3, float y3, float z3,   // P3
		float x4, float y4, float z4) { // P4

		// P1 and P2 get V = 1 and P3 and P4 get V = 0, so the P1–P2 edge meets the bottom of the
		// texture; with uOff = 0.25 the unflipped U ends become -0.25 and 0.75, putting part of
		// the range outside 0–1.
		if (flipped == false) {
			buffer.m_252986_(m, x1, y1, z1).m_7421_(0.0f - uOff, 1.0f).m_5752_();
			buffer.m_252986_(m, x2, y2, z2).m_7421_(1.0f - uOff, 1.0f).m_5752_();
			buffer.m_252986_(m, x3, y3, z3).m_7421_(1.0f - uOff, 0.0f).m_5752_();
			buffer.m_252986_(m, x4, y4, z4).m_7421_(0.0f - uOff, 0.0f).m_5752_();
		} else {
			buffer.m_252986_(m, x1, y1, z1).m_7421_(1.0f - uOff, 1.0f).m_5752_();
			buffer.m_252986_(m, x2, y2, z2).m_7421_(0.0f - uOff, 1.0f).m_5752_();
			buffer.m_252986_(m, x3, y3, z3).m_7421_(0.0f - uOff, 0.0f).m_5752_();
			buffer.m_252986_(m, x4, y4, z4).m_7421_(1.0f - uOff, 0.0f).m_5752_();
		}
	}

	@Override
	public boolean m_6512_(NhanQuaRegionEntity entity) {
		return false;
	}

	@Override
	public ResourceLocation m_5478_(NhanQuaRegionEntity entity) {
		// This is the same constant the cube faces are drawn with.
		return TEXTURE;
	}
	
}
