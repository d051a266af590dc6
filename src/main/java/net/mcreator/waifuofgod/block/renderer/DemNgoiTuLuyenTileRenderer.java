package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.DemNgoiTuLuyenTileEntity;
import net.mcreator.waifuofgod.block.model.DemNgoiTuLuyenBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * Block renderer that draws the normal model, then a second full-bright pass using the glow
 * texture.
 */
public class DemNgoiTuLuyenTileRenderer extends GeoBlockRenderer<DemNgoiTuLuyenTileEntity> {

    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/block/dem_ngoi_tu_luyen_glow.png");

    public DemNgoiTuLuyenTileRenderer() {
        super(new DemNgoiTuLuyenBlockModel());
    }

    @Override
    public RenderType getRenderType(DemNgoiTuLuyenTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Giá»¯ nguyÃªn render type cÆ¡ báº£n Ä‘á»ƒ hiá»ƒn thá»‹ khung gá»—
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(DemNgoiTuLuyenTileEntity animatable) {
        return true;
    }

    /**
     * The 512 here is half of the 1024 used by several of the other block renderers.
     */
    public int m_142163_() {
        return 512;
    }

    @Override
    public void actuallyRender(PoseStack matrixStackIn, DemNgoiTuLuyenTileEntity animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {

        // --- LAYER 1: RENDER Bá»€ Máº¶T Bá»Š Äá»¤C (Vá»›i Ã¡nh sÃ¡ng tá»± nhiÃªn) ---
        // ChÃºng ta váº½ lá»›p nÃ y trÆ°á»›c Ä‘á»ƒ khá»‘i gá»— hiá»‡n hÃ¬nh
        super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);

        // --- LAYER 2: RENDER Lá»šP PHÃT SÃNG (SiÃªu tÆ°Æ¡ng pháº£n) ---
        matrixStackIn.m_85836_();
        // This shift repeats the block-renderer offset for the glow pass only; the push and pop
        // keep it from affecting anything drawn later.
        matrixStackIn.m_85837_(-0.5, 0, -0.5); // CÄƒn chá»‰nh vá»‹ trÃ­ giá»‘ng lá»›p dÆ°á»›i
        matrixStackIn.m_85841_(1.0f, 1.0f, 1.0f);

        // Only opaque base layer pixels show the wood; the glow texture is drawn on the same
        // geometry through a separate render type.
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);

        // Ã‰p packedLightIn lÃ  15728880 (Full Bright) Ä‘á»ƒ lÃ m cho vÃ¹ng phÃ¡t sÃ¡ng luÃ´n rá»±c rá»¡ bá»±c
        super.actuallyRender(matrixStackIn, animatable, model, glowRenderType, renderTypeBuffer, glowBuffer, isRenderer, partialTicks, 15728880, packedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);

        // This pop must match the push above, or the pose stack becomes unbalanced for the
        // renderers that run after it.
        matrixStackIn.m_85849_();
    }
}
