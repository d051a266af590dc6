/*
 * Renders the ThanhVanDinhTileEntity block with GeckoLib, adds a glow pass, and floats a spinning,
 * bobbing item above the block. actuallyRender runs the base pass, then renderGlowLayer, then
 * renderFloatingItem, but only when the stack from m_8020_(10) is not reported empty by m_41619_.
 * getCurrentGlowTexture picks the glow texture from the time elapsed since startTime. The item's
 * hover and spin are both derived from the level value from m_46467_ plus the value from m_91296_.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.ThanhVanDinhTileEntity;
import net.mcreator.waifuofgod.block.model.ThanhVanDinhBlockModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Quaternionf;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ThanhVanDinhTileRenderer extends GeoBlockRenderer<ThanhVanDinhTileEntity> {
	private static final ResourceLocation GLOW_TEXTURE_1 = new ResourceLocation("waifu_of_god",
			"textures/block/thanh_van_dinh_glow.png");
	/**
	 * Holds the same path as GLOW_TEXTURE_1, so both branches of getCurrentGlowTexture yield the
	 * same image; a different path here would make the glow alternate every 250 ms.
	 */
	private static final ResourceLocation GLOW_TEXTURE_2 = new ResourceLocation("waifu_of_god",
			"textures/block/thanh_van_dinh_glow.png");
	/**
	 * Captured once when this renderer object is built and never reset, so every block drawn by
	 * this object shares one glow phase.
	 */
	private long startTime = System.currentTimeMillis();

	public ThanhVanDinhTileRenderer() {
		super(new ThanhVanDinhBlockModel());
	}

	@Override
	public RenderType getRenderType(ThanhVanDinhTileEntity animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public boolean m_5932_(ThanhVanDinhTileEntity blockEntity) {
		// Returns true for every block entity, without reading it.
		return true;
	}

	public int m_142163_() {
		// Fixed 512, between the 142 of the LinhMach tile renderers and the 1024 of
		// ThanVucBauTroiTileRenderer.
		return 512;
	}

	@Override
	public void actuallyRender(PoseStack matrixStack, ThanhVanDinhTileEntity entity, BakedGeoModel model,
			RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder, boolean isRenderer,
			float partialTicks, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

		super.actuallyRender(matrixStack, entity, model, type, buffer, vertexBuilder, isRenderer, partialTicks,
				packedLight, packedOverlay, red, green, blue, alpha);

		// The glow pass runs after the base pass and before the floating item, each with its own
		// m_85836_/m_85849_ pair.
		renderGlowLayer(matrixStack, entity, model, buffer, packedOverlay);

		// Index 10 is fixed; the item shown is whatever m_8020_ returns for it at the time of
		// drawing.
		ItemStack stack = entity.m_8020_(10);
		if (!stack.m_41619_()) {
			renderFloatingItem(matrixStack, stack, entity, buffer, packedLight, packedOverlay);
		}
	}

	private void renderGlowLayer(PoseStack matrixStack, ThanhVanDinhTileEntity entity, BakedGeoModel model,
			MultiBufferSource buffer, int packedOverlay) {
		matrixStack.m_85836_();

		// Applied only inside this method's m_85836_/m_85849_ pair; ThanVucBauTroiTileRenderer
		// uses the same values for its glow.
		matrixStack.m_85837_(-0.5, 0, -0.5);
		matrixStack.m_85841_(1.0f, 1.0f, 1.0f);

		// Looked up on every call, so the texture can change from one render to the next as time
		// passes.
		ResourceLocation currentGlowTexture = getCurrentGlowTexture();

		RenderType glowRenderType = RenderType.m_110458_(currentGlowTexture);

		VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);

		super.actuallyRender(matrixStack, entity, model, glowRenderType, buffer, glowBuffer, false, 0.0f, 0xF000F0,
				packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

		matrixStack.m_85849_();
	}

	private ResourceLocation getCurrentGlowTexture() {
		// Splits a 500 ms cycle into two halves. For example, 1,730 ms after startTime the
		// remainder is 230, which selects GLOW_TEXTURE_1, while 1,780 ms gives 280 and
		// GLOW_TEXTURE_2.
		long elapsedTime = (System.currentTimeMillis() - startTime) % 500;
		if (elapsedTime < 250) {
			return GLOW_TEXTURE_1;
		} else {
			return GLOW_TEXTURE_2;
		}
	}

	private void renderFloatingItem(PoseStack matrixStack, ItemStack stack, ThanhVanDinhTileEntity entity,
			MultiBufferSource buffer, int packedLight, int packedOverlay) {
		ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

		matrixStack.m_85836_();

		// Sum of the value from m_46467_ and the value from m_91296_, stored as a float; the hover
		// and the spin below both derive from it.
		float gameTime = entity.m_58904_().m_46467_() + Minecraft.m_91087_().m_91296_();

		// Sine of gameTime × 0.1 scaled to ±0.1, so one full bob spans about 62.8 units of
		// gameTime (2π / 0.1).
		float hoverOffset = (float)Math.sin(gameTime * 0.1) * 0.1f;
		// The middle argument moves between 2.15 and 2.35 as hoverOffset swings; the other two
		// stay 0.
		matrixStack.m_85837_(0, 2.25 + hoverOffset, 0);

		// gameTime % 360 lies in [0, 360), so the angle runs from 0 to just under 1440 degrees;
		// 1440 is four whole turns, so wrapping back to 0 causes no jump. For example, gameTime
		// 400 gives 40 and then 160 degrees.
		float rotation = (gameTime % 360) * 4.0f;
		// JOML's rotationY takes radians, hence the conversion from degrees.
		matrixStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(rotation)));

		float scale = 0.8f;
		// The 0.8f value is applied after the hover and spin calls above.
		matrixStack.m_85841_(scale, scale, scale);

		// Drawn in the GROUND display context, with the same constant light 0xF000F0 the glow
		// passes use and a final argument of 0.
		itemRenderer.m_269128_(stack, ItemDisplayContext.GROUND, 0xF000F0, packedOverlay,
				matrixStack, buffer, entity.m_58904_(), 0);

		// Pairs with the m_85836_ at the start of this method.
		matrixStack.m_85849_();
	}
}
