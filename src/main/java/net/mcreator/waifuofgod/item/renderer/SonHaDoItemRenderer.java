/*
 * Renders the SonHaDoItem GeckoLib model in two passes per actuallyRender call. The base pass uses
 * the caller's render type, light and tint. A glow pass follows over the same geometry and pose,
 * using the m_110488_ factory, a fixed texture, white tint and constant packed light. m_108829_
 * keeps the display context and forwards it to the item after an earlier render has stored the
 * animatable.
 */
package net.mcreator.waifuofgod.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.waifuofgod.item.SonHaDoItem;
import net.mcreator.waifuofgod.item.model.SonHaDoItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SonHaDoItemRenderer extends GeoItemRenderer<SonHaDoItem> {

	private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/son_ha_do_glow.png");
	private static final float SCALE_RECIPROCAL = 1.0f / 16.0f;
	/**
	 * Discards the texture argument and builds the base type with m_110473_ from
	 * getTextureLocation.
	 */
	@Override
	public RenderType getRenderType(SonHaDoItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	protected boolean renderArms = false;
	protected MultiBufferSource currentBuffer;
	protected RenderType renderType;
	public ItemDisplayContext transformType;
	protected SonHaDoItem animatable;
	private final Set<String> hiddenBones = new HashSet<>();
	private final Set<String> suppressedBones = new HashSet<>();

	public SonHaDoItemRenderer() {
		super(new SonHaDoItemModel());
	}

	/**
	 * The context field is set before super.m_108829_, which leads into actuallyRender in
	 * GeckoLib. Until a first actuallyRender stores animatable, the item is not given the context.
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
	public void actuallyRender(PoseStack matrixStackIn, SonHaDoItem animatable, BakedGeoModel model, RenderType type,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks,
			int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		this.currentBuffer = renderTypeBuffer;
		this.renderType = type;
		// Kept so the next m_108829_ can pass the display context to the item.
		this.animatable = animatable;
		
		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		
		// The glow uses m_110488_, a different factory from the m_110473_ type of the base pass.
		RenderType glowRenderType = RenderType.m_110488_(GLOW_TEXTURE);
		VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);
		// Light is fixed at 15728880 instead of packedLightIn and the tint at 1, so the glow
		// ignores scene light and the base colour.
		super.actuallyRender(matrixStackIn, animatable, model, glowRenderType, renderTypeBuffer, glowBuffer, 
			isRenderer, partialTicks, 15728880, packedOverlayIn, 1f, 1f, 1f, 1f);
			
		
		
		if (renderArms) {
			renderArms = false;
		}
	}
	
	/**
	 * Plain delegation to GeckoLib's texture lookup, which getRenderType uses for the base pass.
	 */
	@Override
	public ResourceLocation getTextureLocation(SonHaDoItem instance) {
		return super.getTextureLocation(instance);
	}
}
