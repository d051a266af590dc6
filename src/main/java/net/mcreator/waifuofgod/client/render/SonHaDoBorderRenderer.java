/*
 * While the player is in the son_ha_do_world dimension, draws four textured vertical walls forming
 * an open box 512 blocks wide and tall. The box is centred on the grid cell nearest the player,
 * and its texture scrolls sideways over time. The event handler picks the cell centre, sets render
 * state and opens a quad batch. drawQuad writes each wall's four vertices using the shared scroll
 * offset.
 */
package net.mcreator.waifuofgod.client.render;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class SonHaDoBorderRenderer {

	private static final ResourceKey<Level> SON_HA_DO = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"));

	/**
	 * Cell centres sit at BASE plus whole multiples of STEP, one every 1000 blocks on a grid
	 * anchored at -100000.
	 */
	private static final double BASE = -100_000;
	private static final double STEP = 1000;
	/**
	 * Half the box size: walls span ±256 around the centre horizontally and run from CENTER_Y -
	 * 256 = -86 up to CENTER_Y + 256 = 426.
	 */
	private static final float HALF = 256f;
	private static final float CENTER_Y = 170f;

	private static final ResourceLocation TEX = new ResourceLocation("waifu_of_god:textures/entities/border_son_ha.png");

	@SubscribeEvent
	public static void render(RenderLevelStageEvent event) {
		// Draws only in the AFTER_SKY stage; calls for every other stage return at once.
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_SKY)
			return;

		Minecraft mc = Minecraft.m_91087_();
		// Nothing is drawn when there is no level or player yet, or when the player is in any
		// other dimension.
		if (mc.f_91073_ == null || mc.f_91074_ == null)
			return;
		if (!mc.f_91073_.m_46472_().equals(SON_HA_DO))
			return;

		Camera cam = mc.f_91063_.m_109153_();
		PoseStack pose = event.getPoseStack();

		// Snap to the nearest tile center
		double px = mc.f_91074_.m_20185_();
		double pz = mc.f_91074_.m_20189_();
		// Rounds to the nearest cell. For px 1234, (1234 + 100000) / 1000 = 101.234 rounds to 101,
		// so cx = 1000; px 1600 rounds to 102, giving 2000. The box jumps whenever the player
		// crosses a half-step boundary.
		double cx = BASE + Math.round((px - BASE) / STEP) * STEP;
		double cz = BASE + Math.round((pz - BASE) / STEP) * STEP;

		float time = mc.f_91073_.m_46467_() + mc.m_91296_();
		// Scroll fraction in [0,1) when time is non-negative; it wraps once every 200 time units.
		float uOffset = (time * 0.005f) % 1.0f;

		// Culling is off so each wall shows from both inside and outside the box; it is turned
		// back on after drawing.
		RenderSystem.disableCull();
		RenderSystem.enableDepthTest();
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.depthMask(true);
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.setShaderTexture(0, TEX);
		RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

		pose.m_85836_();
		// Moves the origin to the cell centre relative to the camera, because the wall vertices
		// are given relative to that centre.
		pose.m_85837_(cx - cam.m_90583_().f_82479_, CENTER_Y - cam.m_90583_().f_82480_, cz - cam.m_90583_().f_82481_);
		var matrix = pose.m_85850_().m_252922_();

		Tesselator tesselator = Tesselator.m_85913_();
		BufferBuilder bufferbuilder = tesselator.m_85915_();
		// Opens a quad batch; each group of four vertices from drawQuad forms one wall.
		bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

		// Walls at x = +HALF, x = -HALF, z = +HALF and z = -HALF, in that order; the top and
		// bottom stay open.
		drawQuad(bufferbuilder, matrix, uOffset, HALF, -HALF, -HALF, HALF, -HALF, HALF, HALF, HALF, HALF, HALF, HALF, -HALF);
		drawQuad(bufferbuilder, matrix, uOffset, -HALF, -HALF, HALF, -HALF, -HALF, -HALF, -HALF, HALF, -HALF, -HALF, HALF, HALF);
		drawQuad(bufferbuilder, matrix, uOffset, HALF, -HALF, HALF, -HALF, -HALF, HALF, -HALF, HALF, HALF, HALF, HALF, HALF);
		drawQuad(bufferbuilder, matrix, uOffset, -HALF, -HALF, -HALF, HALF, -HALF, -HALF, HALF, HALF, -HALF, -HALF, HALF, -HALF);

		// Draws the batch while culling is still disabled.
		tesselator.m_85914_();
		pose.m_85849_();

		RenderSystem.enableCull();
	}

	/**
	 * Writes one quad. The first two corners, the bottom edge in every call here, get v = 1 and
	 * the last two get v = 0. uOff is subtracted from u so the texture slides along the wall as
	 * uOffset grows.
	 */
	private static void drawQuad(BufferBuilder buffer, Matrix4f matrix, float uOff, float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, float x4, float y4, float z4) {
		buffer.m_252986_(matrix, x1, y1, z1).m_7421_(0.0f - uOff, 1.0f).m_5752_();
		buffer.m_252986_(matrix, x2, y2, z2).m_7421_(1.0f - uOff, 1.0f).m_5752_();
		buffer.m_252986_(matrix, x3, y3, z3).m_7421_(1.0f - uOff, 0.0f).m_5752_();
		buffer.m_252986_(matrix, x4, y4, z4).m_7421_(0.0f - uOff, 0.0f).m_5752_();
	}
}
