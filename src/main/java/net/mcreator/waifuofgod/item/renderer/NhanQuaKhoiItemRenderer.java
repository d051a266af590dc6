/*
 * Renders the NhanQuaKhoiItem GeckoLib model three times per actuallyRender call: first the base
 * pass with the caller's render type, light and tint, then two glow layers over the same geometry
 * and pose. The glow layers use fixed textures, white tint and a constant packed light. m_108829_
 * records the display context and passes it to the item once an earlier render has stored the
 * animatable.
 */
package net.mcreator.waifuofgod.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.waifuofgod.item.NhanQuaKhoiItem;
import net.mcreator.waifuofgod.item.model.NhanQuaKhoiItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class NhanQuaKhoiItemRenderer extends GeoItemRenderer<NhanQuaKhoiItem> {
	private static final ResourceLocation GLOW_1_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/nhan_qua_khoi_glow_1.png");
	private static final ResourceLocation GLOW_2_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/nhan_qua_khoi_glow_2.png");
	private static final float SCALE_RECIPROCAL = 1.0f / 16.0f;
	/**
	 * The texture parameter is ignored. The base render type always comes from m_110473_ applied
	 * to getTextureLocation.
	 */
	@Override
	public RenderType getRenderType(NhanQuaKhoiItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
	    return RenderType.m_110473_(getTextureLocation(animatable));
	}

	protected boolean renderArms = false;
	protected MultiBufferSource currentBuffer;
	protected RenderType renderType;
	public ItemDisplayContext transformType;
	protected NhanQuaKhoiItem animatable;
	private final Set<String> hiddenBones = new HashSet<>();
	private final Set<String> suppressedBones = new HashSet<>();

	public NhanQuaKhoiItemRenderer() {
		super(new NhanQuaKhoiItemModel());
	}

	/**
	 * The display context is stored before super.m_108829_, which in GeckoLib leads to
	 * actuallyRender. On the very first render animatable is still null, so the item is not told
	 * the context that time.
	 */
	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource bufferIn, int combinedLightIn,
			int packedOverlayIn) {
		this.transformType = transformType;
		if (this.animatable != null) {
			this.animatable.getTransformType(transformType);
		}
		super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, packedOverlayIn);
	}

	@Override
	public void actuallyRender(PoseStack matrixStackIn, NhanQuaKhoiItem animatable, BakedGeoModel model, RenderType type,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks,
			int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		this.currentBuffer = renderTypeBuffer;
		this.renderType = type;
		// Keeps the animatable so the next m_108829_ call can hand it the display context.
		this.animatable = animatable;
		
		// The base pass must come first; the glow passes below draw the same model again into
		// their own buffers.
		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		RenderType glowRenderType1 = RenderType.m_110473_(GLOW_1_TEXTURE);
		VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType1);		
		// Uses packed light 15728880 in place of packedLightIn and a tint of 1 on every channel,
		// so the first glow does not vary with scene light or the base pass colour.
		super.actuallyRender(matrixStackIn, animatable, model, glowRenderType1, renderTypeBuffer, glowBuffer, isRenderer, partialTicks, 15728880, packedOverlayIn, 1f, 1f, 1f, 1f);
		
		// The second glow uses the m_110488_ factory, unlike the m_110473_ type of the first glow
		// and the base pass.
		RenderType glowRenderType2 = RenderType.m_110488_(GLOW_2_TEXTURE);
		VertexConsumer glowBuffer2 = renderTypeBuffer.m_6299_(glowRenderType2);
		super.actuallyRender(matrixStackIn, animatable, model, glowRenderType2, renderTypeBuffer, glowBuffer2, isRenderer, partialTicks, 15728880, packedOverlayIn, 1f, 1f, 1f, 1f);
		
		
		
		
		if (renderArms) {
			renderArms = false;
		}
	}
	
	/**
	 * Delegates to GeckoLib's default texture lookup, which getRenderType uses for the base pass.
	 */
	@Override
	public ResourceLocation getTextureLocation(NhanQuaKhoiItem instance) {
		return super.getTextureLocation(instance);
	}
}
