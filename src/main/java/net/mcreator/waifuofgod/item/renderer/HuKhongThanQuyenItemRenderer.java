package net.mcreator.waifuofgod.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.item.HuKhongThanQuyenItem;
import net.mcreator.waifuofgod.item.model.HuKhongThanQuyenItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HuKhongThanQuyenItemRenderer extends GeoItemRenderer<HuKhongThanQuyenItem> {
	public HuKhongThanQuyenItemRenderer() {
		super(new HuKhongThanQuyenItemModel());
	}

	/**
	 * Ignores the texture argument and always builds the render type from
	 * getTextureLocation(animatable). A texture passed in by the caller has no effect.
	 */
	@Override
	public RenderType getRenderType(HuKhongThanQuyenItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

	public ItemDisplayContext transformType;
	/**
	 * The item instance seen by the last actuallyRender call; it receives each display context so
	 * its animation controllers know the item is being drawn.
	 */
	protected HuKhongThanQuyenItem animatable;

	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		// Set before super runs, so code that reads transformType during this draw sees the
		// current context.
		this.transformType = transformType;
		// This is null until actuallyRender has run once, so the first draw forwards no context to
		// the item.
		if (this.animatable != null)
			this.animatable.getTransformType(transformType);
		super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn);
	}

	@Override
	public void actuallyRender(PoseStack matrixStackIn, HuKhongThanQuyenItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// Read by the next m_108829_ call, which forwards its display context to this item.
		this.animatable = animatable;
		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}
}
