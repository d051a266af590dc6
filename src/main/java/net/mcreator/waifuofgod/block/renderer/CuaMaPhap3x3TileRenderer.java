/*
 * Renders the CuaMaPhap3x3 block entity as a base GeckoLib pass plus a glow pass that redraws the
 * same model with a fixed glow texture at full brightness. The glow pass turns the pose to match
 * the block's horizontal facing, shifts it half a block, then draws. All of this happens inside a
 * save and restore, so the caller's pose stack is unchanged afterwards.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.CuaMaPhap3x3TileEntity;
import net.mcreator.waifuofgod.block.model.CuaMaPhap3x3BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Quaternionf;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class CuaMaPhap3x3TileRenderer extends GeoBlockRenderer<CuaMaPhap3x3TileEntity> {
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/block/cua_ma_phap_3x3_glow.png");

    public CuaMaPhap3x3TileRenderer() {
        super(new CuaMaPhap3x3BlockModel());
    }

    @Override
    public RenderType getRenderType(CuaMaPhap3x3TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(CuaMaPhap3x3TileEntity animatable) {
        // Answers true for every entity passed, with no check of its state.
        return true;
    }
    
    public int m_142163_() {
        // Returns a fixed 512, the same value as the BeTrungBay tile renderer.
        return 512;
    }
    
    @Override
    public void actuallyRender(PoseStack matrixStackIn, CuaMaPhap3x3TileEntity animatable, BakedGeoModel model, RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // Draws the base pass with the caller's light, overlay and tint; the glow pass reuses the
        // same model and buffer source.
        super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        
        // Render phát sáng overlay
        renderGlowLayer(matrixStackIn, animatable, model, renderTypeBuffer, packedOverlayIn);
    }

    /**
     * Expects the block state to carry the horizontal facing property read through f_61374_,
     * because the rotation below depends on its value.
     */
    private void renderGlowLayer(PoseStack matrixStackIn, CuaMaPhap3x3TileEntity animatable, BakedGeoModel model, MultiBufferSource renderTypeBuffer, int packedOverlayIn) {
        matrixStackIn.m_85836_();
        
        BlockState blockState = animatable.m_58900_();
        Direction direction = blockState.m_61143_(BlockStateProperties.f_61374_); // FACING_HORIZONTAL

        // NORTH keeps the pose; SOUTH turns it 180 degrees, WEST −90 and EAST +90 about Y. Any
        // other value falls to the default branch and behaves like NORTH.
        switch (direction) {
            case SOUTH:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180)));
                break;
            case WEST:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(-90)));
                break;
            case EAST:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(90)));
                break;
            case NORTH:
            default:
                break;
        }
        
        // Shift by half a block on X and Z
        matrixStackIn.m_85837_(-0.5, 0, -0.5); 

        // The half-block shift ran after the rotation, so it follows the rotated axes; for SOUTH
        // it moves by +0.5 on X and Z in the unrotated frame, not −0.5.
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);
        // Passes the fixed light 15728880 instead of packedLightIn, with opaque white, so the glow
        // keeps the same brightness in dark and lit places.
        super.actuallyRender(matrixStackIn, animatable, model, glowRenderType, renderTypeBuffer, glowBuffer, false, 0.0f, 15728880, packedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);

        matrixStackIn.m_85849_();
    }
}
