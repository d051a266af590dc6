/*
 * Renders the TinhHaKiemItem GeckoLib model three times per actuallyRender call. The base pass
 * uses the caller's render type, light and tint. Two glow layers then follow over the same
 * geometry and pose, with fixed textures, white tint and a constant packed light. m_108829_ stores
 * the display context and forwards it to the item once actuallyRender has recorded the animatable.
 */
package net.mcreator.waifuofgod.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.waifuofgod.item.TinhHaKiemItem;
import net.mcreator.waifuofgod.item.model.TinhHaKiemItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TinhHaKiemItemRenderer extends GeoItemRenderer<TinhHaKiemItem> {
	/**
	 * Despite the suffix, this constant holds the glow_1 file and is drawn in the second glow
	 * pass.
	 */
	private static final ResourceLocation GLOW_TEXTURE_2 = new ResourceLocation("waifu_of_god", "textures/item/tinh_ha_kiem_glow_1.png");
	/**
	 * Holds the glow_2 file and is drawn in the first glow pass.
	 */
	private static final ResourceLocation GLOW_TEXTURE_1 = new ResourceLocation("waifu_of_god", "textures/item/tinh_ha_kiem_glow_2.png");
	private static final float SCALE_RECIPROCAL = 1.0f / 16.0f;
	/**
	 * Builds the base type with m_110473_ from getTextureLocation; the texture argument plays no
	 * part.
	 */
	@Override
	public RenderType getRenderType(TinhHaKiemItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	protected boolean renderArms = false;
	protected MultiBufferSource currentBuffer;
	protected RenderType renderType;
	public ItemDisplayContext transformType;
	protected TinhHaKiemItem animatable;
	private final Set<String> hiddenBones = new HashSet<>();
	private final Set<String> suppressedBones = new HashSet<>();

	public TinhHaKiemItemRenderer() {
		super(new TinhHaKiemItemModel());
	}

	/**
	 * The display context is saved before super.m_108829_, which GeckoLib follows with
	 * actuallyRender. Before any actuallyRender has set animatable, the item is not told the
	 * context.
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
	public void actuallyRender(PoseStack matrixStackIn, TinhHaKiemItem animatable, BakedGeoModel model, RenderType type,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks,
			int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		this.currentBuffer = renderTypeBuffer;
		this.renderType = type;
		// Stored so later m_108829_ calls can pass the context to the item.
		this.animatable = animatable;
		
		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		
		// The first glow pass uses GLOW_TEXTURE_1, the glow_2 file, with the m_110488_ factory.
		RenderType glowRenderType1 = RenderType.m_110488_(GLOW_TEXTURE_1);
		VertexConsumer glowBuffer1 = renderTypeBuffer.m_6299_(glowRenderType1);
		// Packed light 15728880 replaces packedLightIn and the tint is 1 on every channel, so the
		// layer does not depend on scene light or the base colour.
		super.actuallyRender(matrixStackIn, animatable, model, glowRenderType1, renderTypeBuffer, glowBuffer1, 
			isRenderer, partialTicks, 15728880, packedOverlayIn, 1f, 1f, 1f, 1f);
		
		// The second glow pass uses GLOW_TEXTURE_2, the glow_1 file, with m_110473_, the same
		// factory as the base pass.
		RenderType glowRenderType2 = RenderType.m_110473_(GLOW_TEXTURE_2);
		VertexConsumer glowBuffer2 = renderTypeBuffer.m_6299_(glowRenderType2);
		super.actuallyRender(matrixStackIn, animatable, model, glowRenderType2, renderTypeBuffer, glowBuffer2, 
			isRenderer, partialTicks, 15728880, packedOverlayIn, 1f, 1f, 1f, 1f);	
		if (renderArms) {
			renderArms = false;
		}
	}
	
	/**
	 * Delegates to GeckoLib's default lookup, which getRenderType uses for the base pass.
	 */
	@Override
	public ResourceLocation getTextureLocation(TinhHaKiemItem instance) {
		return super.getTextureLocation(instance);
	}
}
