/*
 * Renders the PhanThienKhienItem GeckoLib model twice per actuallyRender call. The first pass uses
 * the caller's render type, light and tint. The second is a single glow layer over the same
 * geometry and pose, with a fixed texture, white tint and constant packed light. m_108829_ stores
 * the display context and forwards it to the item once actuallyRender has recorded the animatable.
 */
package net.mcreator.waifuofgod.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.waifuofgod.item.PhanThienKhienItem;
import net.mcreator.waifuofgod.item.model.PhanThienKhienItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PhanThienKhienItemRenderer extends GeoItemRenderer<PhanThienKhienItem> {
	private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/phan_thien_khien_glow.png");
	private static final float SCALE_RECIPROCAL = 1.0f / 16.0f;
	/**
	 * Builds the base render type with m_110473_ from getTextureLocation and ignores the texture
	 * argument.
	 */
	@Override
	public RenderType getRenderType(PhanThienKhienItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
	    return RenderType.m_110473_(getTextureLocation(animatable));
	}

	protected boolean renderArms = false;
	protected MultiBufferSource currentBuffer;
	protected RenderType renderType;
	public ItemDisplayContext transformType;
	protected PhanThienKhienItem animatable;
	private final Set<String> hiddenBones = new HashSet<>();
	private final Set<String> suppressedBones = new HashSet<>();

	public PhanThienKhienItemRenderer() {
		super(new PhanThienKhienItemModel());
	}

	/**
	 * The display context is saved before super.m_108829_, since GeckoLib continues from there
	 * into actuallyRender. The forward to the item is skipped until some earlier render has set
	 * animatable.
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
	public void actuallyRender(PoseStack matrixStackIn, PhanThienKhienItem animatable, BakedGeoModel model, RenderType type,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks,
			int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		this.currentBuffer = renderTypeBuffer;
		this.renderType = type;
		// Stored so later m_108829_ calls can pass the display context to this item.
		this.animatable = animatable;
		
		// The base pass draws with the incoming buffer and colours before the glow pass draws the
		// model again.
		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		// The glow layer uses the same m_110473_ factory as the base pass but with the glow
		// texture, and gets its own buffer from renderTypeBuffer.
		RenderType glowRenderType = RenderType.m_110473_(GLOW_TEXTURE);
		VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);		
		// Packed light 15728880 replaces packedLightIn and the tint is fixed at 1, so this layer
		// stays the same under any scene light.
		super.actuallyRender(matrixStackIn, animatable, model, glowRenderType, renderTypeBuffer, glowBuffer, isRenderer, partialTicks, 15728880, packedOverlayIn, 1f, 1f, 1f, 1f);
		
		if (renderArms) {
			renderArms = false;
		}
	}
	
	/**
	 * Uses GeckoLib's default texture lookup, which getRenderType relies on.
	 */
	@Override
	public ResourceLocation getTextureLocation(PhanThienKhienItem instance) {
		return super.getTextureLocation(instance);
	}
}
