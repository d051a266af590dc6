/*
 * Renders a GeckoLib armor model and stacks four extra passes on it, each re-rendering the model
 * with its own texture, a constant packed light of 15728880 and OverlayTexture.f_118083_ as
 * overlay, at full color and alpha. Two passes are static; the other two slide their texture
 * horizontally over time by feeding the vertex buffer through offsetUV, which adds a u offset to
 * each float texture coordinate. The scroll amount is derived from the client level's time plus
 * partialTick, so it moves between ticks too, and falls back to zero when no level is loaded.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.item.HuKhongThanGiapItem;
import net.mcreator.waifuofgod.item.model.HuKhongThanGiapModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class HuKhongThanGiapArmorRenderer extends GeoArmorRenderer<HuKhongThanGiapItem> {

	private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/hu_khong_than_glow.png");
	private static final ResourceLocation EME_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/hu_khong_than_giap_eme.png");
	private static final ResourceLocation EYES_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/hu_khong_than_giap_eyes.png");
	private static final ResourceLocation EMISSIVE_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/hu_khong_than_giap_emissive.png");
	/**
	 * Period of the horizontal scroll in texture units: offsets wrap back to zero on reaching
	 * 0.85.
	 */
	private static final float UV_TILE_WIDTH = 0.85f;
	/**
	 * Texture units moved per tick by the emissive pass; with the 0.85 width it repeats every 42.5
	 * ticks.
	 */
	private static final float EMISSIVE_SPEED = 0.02f;
	/**
	 * Per-tick speed of the eyes pass, faster than the emissive one, so it repeats about every
	 * 28.3 ticks.
	 */
	private static final float EYES_SPEED = 0.03f;

	public HuKhongThanGiapArmorRenderer() {
		super(new HuKhongThanGiapModel());

		this.addRenderLayer(new GeoRenderLayer<HuKhongThanGiapItem>(this) {
			@Override
			public void render(PoseStack poseStack, HuKhongThanGiapItem animatable, BakedGeoModel bakedModel, RenderType baseRenderType, MultiBufferSource bufferSource, VertexConsumer buffer,
					float partialTick, int packedLight, int packedOverlay) {
				// First pass: the glow texture drawn with RenderType.m_110488_ over the default
				// baked model, using the constant light instead of the incoming packedLight.
				RenderType glowType = RenderType.m_110488_(GLOW_TEXTURE);
				VertexConsumer glowBuffer = bufferSource.m_6299_(glowType);
				getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowType, glowBuffer, partialTick, 15728880, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
			}
		});

		this.addRenderLayer(new GeoRenderLayer<HuKhongThanGiapItem>(this) {
			@Override
			public void render(PoseStack poseStack, HuKhongThanGiapItem animatable, BakedGeoModel bakedModel, RenderType baseRenderType, MultiBufferSource bufferSource, VertexConsumer buffer,
					float partialTick, int packedLight, int packedOverlay) {
				// Second pass: same as the first but with RenderType.m_110473_ and the eme
				// texture, without scrolling.
				RenderType emeType = RenderType.m_110473_(EME_TEXTURE);
				VertexConsumer emeBuffer = bufferSource.m_6299_(emeType);
				getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, emeType, emeBuffer, partialTick, 15728880, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
			}
		});

		this.addRenderLayer(new GeoRenderLayer<HuKhongThanGiapItem>(this) {
			@Override
			public void render(PoseStack poseStack, HuKhongThanGiapItem animatable, BakedGeoModel bakedModel, RenderType baseRenderType, MultiBufferSource bufferSource, VertexConsumer buffer,
					float partialTick, int packedLight, int packedOverlay) {
				float t = Minecraft.m_91087_().f_91073_ != null ? Minecraft.m_91087_().f_91073_.m_46467_() + partialTick : 0f;
				// Example: at t = 100 the offset is 100 × 0.02 = 2.0, and 2.0 % 0.85 = 0.3, so u
				// shifts by 0.3; at t = 0, which is also the no-level case, there is no shift.
				float uScroll = (t * EMISSIVE_SPEED) % UV_TILE_WIDTH;
				RenderType emissiveType = RenderType.m_110473_(EMISSIVE_TEXTURE);
				VertexConsumer emissiveBuffer = bufferSource.m_6299_(emissiveType);
				VertexConsumer scrollBuffer = HuKhongThanGiapArmorRenderer.offsetUV(emissiveBuffer, uScroll, 0f);
				// Unlike the first two passes, this one re-renders the bakedModel handed to the
				// layer rather than the default baked model.
				getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, emissiveType, scrollBuffer, partialTick, 15728880, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
			}
		});

		this.addRenderLayer(new GeoRenderLayer<HuKhongThanGiapItem>(this) {
			@Override
			public void render(PoseStack poseStack, HuKhongThanGiapItem animatable, BakedGeoModel bakedModel, RenderType baseRenderType, MultiBufferSource bufferSource, VertexConsumer buffer,
					float partialTick, int packedLight, int packedOverlay) {
				float t = Minecraft.m_91087_().f_91073_ != null ? Minecraft.m_91087_().f_91073_.m_46467_() + partialTick : 0f;
				// At t = 100 this gives 3.0 % 0.85 = 0.45, a larger shift than the emissive pass
				// at the same moment.
				float uScroll = (t * EYES_SPEED) % UV_TILE_WIDTH;
				RenderType eyesType = RenderType.m_110488_(EYES_TEXTURE);
				VertexConsumer eyesBuffer = bufferSource.m_6299_(eyesType);
				VertexConsumer scrollBuffer = HuKhongThanGiapArmorRenderer.offsetUV(eyesBuffer, uScroll, 0f);
				getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, eyesType, scrollBuffer, partialTick, 15728880, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
			}
		});
	}

	// wraps a vertex consumer and shifts every texture coordinate by the given offset
	private static VertexConsumer offsetUV(VertexConsumer original, float uOffset, float vOffset) {
		// Every call is forwarded unchanged except m_7421_, which receives the offsets. Chaining
		// calls return the wrapper rather than original, so later calls in a chain keep going
		// through it and the shift is kept.
		return new VertexConsumer() {
			@Override
			public VertexConsumer m_5483_(double x, double y, double z) {
				original.m_5483_(x, y, z);
				return this;
			}

			@Override
			public VertexConsumer m_6122_(int r, int g, int b, int a) {
				original.m_6122_(r, g, b, a);
				return this;
			}

			@Override
			public VertexConsumer m_7421_(float u, float v) {
				// Only the float coordinate pair is shifted; the integer pairs given to m_7122_
				// and m_7120_ pass through as they are. With uOffset 0.3, a u of 0.5 reaches the
				// buffer as 0.8.
				original.m_7421_(u + uOffset, v + vOffset);
				return this;
			}

			@Override
			public VertexConsumer m_7122_(int u, int v) {
				original.m_7122_(u, v);
				return this;
			}

			@Override
			public VertexConsumer m_7120_(int u, int v) {
				original.m_7120_(u, v);
				return this;
			}

			@Override
			public VertexConsumer m_5601_(float x, float y, float z) {
				original.m_5601_(x, y, z);
				return this;
			}

			@Override
			public void m_5752_() {
				// Void calls just delegate; the wrapper holds no state beyond the two offsets it
				// captured.
				original.m_5752_();
			}

			@Override
			public void m_7404_(int r, int g, int b, int a) {
				original.m_7404_(r, g, b, a);
			}

			@Override
			public void m_141991_() {
				original.m_141991_();
			}
		};
	}
}
