/*
 * Adds a second texture pass to ToThachThanhNuEntity rendering, selected by the entity's DATA_tex
 * value. On each render the value indexes a static table of five glow textures, filled once in the
 * static block. The owning GeckoLib renderer then draws the default model again with the chosen
 * texture.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ToThachThanhNuLayer extends GeoRenderLayer<ToThachThanhNuEntity> {

	    /**
	     * Indexes 0 to 4 map to to_thach_thanh_nu_glow_1 to _5. The table is shared by all
	     * instances and only read after the static block runs.
	     */
	    private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

		static {
			LAYER_TEXTURES.put(0, new ResourceLocation("waifu_of_god", "textures/entities/to_thach_thanh_nu_glow_1.png"));
			LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/to_thach_thanh_nu_glow_2.png"));
			LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/to_thach_thanh_nu_glow_3.png"));
			LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/to_thach_thanh_nu_glow_4.png"));
			LAYER_TEXTURES.put(4, new ResourceLocation("waifu_of_god", "textures/entities/to_thach_thanh_nu_glow_5.png"));
		}


	public ToThachThanhNuLayer(GeoRenderer<ToThachThanhNuEntity> entityRenderer) {
		super(entityRenderer);
	}

	@Override
	public void render(PoseStack poseStack,    ToThachThanhNuEntity animatable, BakedGeoModel bakedModel, RenderType renderType,  MultiBufferSource bufferSource,  VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		int textureIndex = animatable.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_tex);
		// Any DATA_tex value without an entry, such as 5 or a negative number, falls back to
		// air-64x128.png.
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(textureIndex,
				new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));

		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		// The four trailing 1 arguments to reRender are the red, green, blue and alpha
		// multipliers, so the texture shows unchanged.
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
