/*
 * Renders a GeckoLib item model twice on each pass: once with its usual texture, light and tint,
 * then with a fixed glow texture at full brightness and opaque white, layering the glow image over
 * the base. The item entry point saves the display context and hands it to the item instance that
 * the previous render pass stored in a field.
 */
package net.mcreator.waifuofgod.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.waifuofgod.item.ThienLinhQuangCucKiemItem;
import net.mcreator.waifuofgod.item.model.ThienLinhQuangCucKiemItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ThienLinhQuangCucKiemItemRenderer extends GeoItemRenderer<ThienLinhQuangCucKiemItem> {
	// 定义emissive纹理和渲染参数
	private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/thien_linh_quang_cuc_kiem_glow.png");
	private static final float SCALE_RECIPROCAL = 1.0F / 16.0F;

	public ThienLinhQuangCucKiemItemRenderer() {
		super(new ThienLinhQuangCucKiemItemModel());
	}

	/**
	 * The texture parameter is not used; the type is built from getTextureLocation, which decides
	 * the texture of the first pass.
	 */
	@Override
	public RenderType getRenderType(ThienLinhQuangCucKiemItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

	protected boolean renderArms = false;
	protected MultiBufferSource currentBuffer;
	protected RenderType renderType;
	public ItemDisplayContext transformType;
	protected ThienLinhQuangCucKiemItem animatable;

	// 骨骼控制集合
	private final Set<String> hiddenBones = new HashSet<>();
	private final Set<String> suppressedBones = new HashSet<>();

	/**
	 * The stored animatable comes only from actuallyRender, so before the first render pass it is
	 * null and the context is kept but not passed on.
	 */
	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		this.transformType = transformType;
		if (animatable != null) {
			this.animatable.getTransformType(transformType);
		}
		super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn);
	}

	@Override
	public void actuallyRender(PoseStack matrixStackIn, ThienLinhQuangCucKiemItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		this.currentBuffer = renderTypeBuffer;
		this.renderType = type;
		this.animatable = animatable;

		// 第一次渲染：原始模型
		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);

		// 第二次渲染：emissive效果
		RenderType glowRenderType = RenderType.m_110473_(GLOW_TEXTURE);
		// Taken from the same buffer source as the base pass. In 0xF000F0 each of the block and
		// sky halves holds 240, that is level 15 × 16, and the colour 1,1,1,1 replaces the
		// incoming tint, so the glow looks the same in any world light.
		VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);

		// 使用最大亮度值模拟emissive效果
		super.actuallyRender(matrixStackIn, animatable, model, glowRenderType, renderTypeBuffer, glowBuffer, isRenderer, partialTicks, 0xF000F0, packedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);

		// Cleared once both passes are done, so a true value lasts for a single render.
		if (this.renderArms) {
			this.renderArms = false;
		}
	}

	@Override
	public ResourceLocation getTextureLocation(ThienLinhQuangCucKiemItem instance) {
		return super.getTextureLocation(instance);
	}
}
