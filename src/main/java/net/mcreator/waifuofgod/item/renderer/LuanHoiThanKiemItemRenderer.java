/*
 * Draws the LuanHoiThanKiemItem GeckoLib model several times in one render. The base pass uses the
 * caller's render type, light and tint. Two glow passes reuse the same model and pose with their
 * own textures, white tint and a constant packed light. A third sweep pass runs only when the
 * rendered stack is the main-hand item of the entity read in m_108829_ and that entity's
 * tick_swing is above zero. m_108829_ stores the display context, stack and entity in fields, and
 * actuallyRender reads them later in the same call.
 */
package net.mcreator.waifuofgod.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.item.LuanHoiThanKiemItem;
import net.mcreator.waifuofgod.item.model.LuanHoiThanKiemItemModel;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class LuanHoiThanKiemItemRenderer extends GeoItemRenderer<LuanHoiThanKiemItem> {
	private static final ResourceLocation GLOW_1_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/luan_hoi_than_kiem_glow_1.png");
	private static final ResourceLocation GLOW_2_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/luan_hoi_than_kiem_glow_2.png");
	private static final ResourceLocation SIDE_GLOW_LAYER_EXTRA = new ResourceLocation("waifu_of_god","textures/item/luan_hoi_than_kiem_glow_sweep_2.png");	private static final float SCALE_RECIPROCAL = 1.0f / 16.0f;
	/**
	 * Ignores the texture argument and builds the base render type with m_110473_ from
	 * getTextureLocation, so the base pass uses the model's own texture whatever the caller
	 * passes.
	 */
	@Override
	public RenderType getRenderType(LuanHoiThanKiemItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
	    return RenderType.m_110473_(getTextureLocation(animatable));
	}

	protected boolean renderArms = false;
	protected MultiBufferSource currentBuffer;
	protected RenderType renderType;
	public ItemDisplayContext transformType;
	protected LuanHoiThanKiemItem animatable;
	private final Set<String> hiddenBones = new HashSet<>();
	private final Set<String> suppressedBones = new HashSet<>();
	/**
	 * Starts as ItemStack.f_41583_ rather than null, so the emptiness check in actuallyRender has
	 * a value even before the first m_108829_ call.
	 */
	private ItemStack renderedStack = ItemStack.f_41583_;
	/**
	 * Null until m_108829_ runs, and null again whenever f_91074_ is null then. In that case
	 * actuallyRender skips both the hand check and the capability read.
	 */
	@Nullable
	private LivingEntity renderEntity = null;
	public LuanHoiThanKiemItemRenderer() {
		super(new LuanHoiThanKiemItemModel());
	}

	/**
	 * The fields must be set before super.m_108829_, because GeckoLib goes on from there into
	 * actuallyRender, which reads renderedStack and renderEntity. The item is told the display
	 * context only after an earlier actuallyRender has stored animatable, so the first render
	 * skips that step.
	 */
	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource bufferIn, int combinedLightIn,
			int packedOverlayIn) {
		this.transformType = transformType;
		this.renderedStack = stack;
		// The entity comes from the client instance, not from whatever holds the stack, so every
		// render of this item checks against that same entity.
		this.renderEntity = Minecraft.m_91087_().f_91074_;
		if (this.animatable != null) {
			this.animatable.getTransformType(transformType);
		}
		super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, packedOverlayIn);
	}

	@Override
	public void actuallyRender(PoseStack matrixStackIn, LuanHoiThanKiemItem animatable, BakedGeoModel model, RenderType type,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks,
			int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		this.currentBuffer = renderTypeBuffer;
		this.renderType = type;
		this.animatable = animatable;
		
		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		LivingEntity player = this.renderEntity;
		boolean inHand = false;
		if (!this.renderedStack.m_41619_()) {
			LivingEntity holder = this.renderEntity;
			if (holder != null) {
				// This is a reference comparison, so only the exact ItemStack object returned by
				// m_21205_ counts. An equal copy does not.
				inHand = holder.m_21205_() == this.renderedStack;
			}
		}
		RenderType glowRenderType1 = RenderType.m_110473_(GLOW_1_TEXTURE);
		VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType1);		
		// The constant packed light 15728880 replaces packedLightIn and the tint is fixed at 1, so
		// this layer does not change with scene light or with the base pass colour.
		super.actuallyRender(matrixStackIn, animatable, model, glowRenderType1, renderTypeBuffer, glowBuffer, isRenderer, partialTicks, 15728880, packedOverlayIn, 1f, 1f, 1f, 1f);
		
		// The second layer is built with m_110488_, a different RenderType factory from the
		// m_110473_ used by the first layer and the base pass.
		RenderType glowRenderType2 = RenderType.m_110488_(GLOW_2_TEXTURE);
		VertexConsumer glowBuffer2 = renderTypeBuffer.m_6299_(glowRenderType2);
		super.actuallyRender(matrixStackIn, animatable, model, glowRenderType2, renderTypeBuffer, glowBuffer2, isRenderer, partialTicks, 15728880, packedOverlayIn, 1f, 1f, 1f, 1f);
		
		// Extra sweep glow while the held item is mid-swing
		boolean animaActive = false;
		float tick = 0;
		if (player != null) {
		
			// Falls back to a new PlayerVariables when the capability is absent, so the tick_swing
			// read still has an object to use.
			WaifuOfGodModVariables.PlayerVariables vars = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new WaifuOfGodModVariables.PlayerVariables());
			tick = (float) vars.tick_swing;
			animaActive = tick > 0;
		}
		// With tick_swing 5 and this stack in the entity's main hand, a third pass is drawn. With
		// tick_swing 0, or with the same stack shown somewhere other than that main hand, only the
		// two glow passes run.
		if(inHand && animaActive) {
			RenderType extraRenderType = RenderType.m_110488_(SIDE_GLOW_LAYER_EXTRA);
			VertexConsumer extraBuffer = renderTypeBuffer.m_6299_(extraRenderType);
			super.actuallyRender(matrixStackIn, animatable, model, extraRenderType, renderTypeBuffer, extraBuffer,
					isRenderer, partialTicks, 15728880, packedOverlayIn, 1f, 1f, 1f, 1f);
		}
		
		
		if (renderArms) {
			renderArms = false;
		}
	}
	
	/**
	 * Defers to GeckoLib's default texture lookup, which getRenderType relies on for the base
	 * pass.
	 */
	@Override
	public ResourceLocation getTextureLocation(LuanHoiThanKiemItem instance) {
		return super.getTextureLocation(instance);
	}
}
