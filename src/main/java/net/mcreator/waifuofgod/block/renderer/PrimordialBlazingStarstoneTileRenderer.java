/*
 * Renders a GeckoLib block entity as a normal pass followed by a glow pass. actuallyRender
 * delegates to the base class with the caller's values. renderGlowLayer then turns the shared
 * PoseStack by the block's direction, offsets and enlarges it, and redraws the same baked model
 * with GLOW_TEXTURE at fixed light and opaque white. The glow transforms are confined between
 * m_85836_ and m_85849_.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.PrimordialBlazingStarstoneTileEntity;
import net.mcreator.waifuofgod.block.model.PrimordialBlazingStarstoneBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Quaternionf;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class PrimordialBlazingStarstoneTileRenderer extends GeoBlockRenderer<PrimordialBlazingStarstoneTileEntity> {
    
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation(
            "waifu_of_god",
            "textures/block/hoa_vu_luu_tinh_2.png"
    );
    
    public PrimordialBlazingStarstoneTileRenderer() {
        super(new PrimordialBlazingStarstoneBlockModel());
    }
    
    @Override
    public RenderType getRenderType(PrimordialBlazingStarstoneTileEntity animatable, ResourceLocation texture,
            MultiBufferSource bufferSource, float partialTick) {
        // Ignores the texture and bufferSource parameters and builds the main-pass type from
        // getTextureLocation(animatable).
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    @Override
    public boolean m_5932_(PrimordialBlazingStarstoneTileEntity animatable) {
        return true;
    }
    
    public int m_142163_() {
        return 512;
    }
    
    /**
     * Keep the base call first. renderGlowLayer reuses the same stack and buffer source, so both
     * passes start from the caller's transform.
     */
    @Override
    public void actuallyRender(PoseStack matrixStackIn, PrimordialBlazingStarstoneTileEntity animatable, BakedGeoModel model,
            RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer,
            float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        
        // Render texture gốc
        super.actuallyRender(matrixStackIn, animatable, model, type,
                renderTypeBuffer, vertexBuilder, isRenderer, partialTicks,
                packedLightIn, packedOverlayIn, red, green, blue, alpha);
        
        // Render lớp phát sáng
        renderGlowLayer(matrixStackIn, animatable, model, renderTypeBuffer, packedOverlayIn);
    }
    
    private void renderGlowLayer(PoseStack matrixStackIn, PrimordialBlazingStarstoneTileEntity animatable,
            BakedGeoModel model, MultiBufferSource renderTypeBuffer, int packedOverlayIn) {
        
        // Opens what m_85849_ closes at the end of the method; everything added between them is
        // meant for the glow pass only.
        matrixStackIn.m_85836_();
        
        BlockState blockState = animatable.m_58900_();
        // Read afresh from the block state on each call. Directions outside the four cases below,
        // such as UP or DOWN, leave the stack unrotated because the switch has no default.
        Direction direction = blockState.m_61143_(BlockStateProperties.f_61374_);
        
        switch (direction) {
            case NORTH:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(0)));
                break;
            // 180 degrees is about 3.1416 radians, a half turn, so SOUTH faces the glow opposite
            // to NORTH, whose zero angle is the identity.
            case SOUTH:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180)));
                break;
            case WEST:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(-90)));
                break;
            case EAST:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(90)));
                break;
        }
        
        matrixStackIn.m_85837_(-0.505, 0.0, -0.505);
        // The X and Z offset of -0.505 is exactly half the 1.01 factor (1.01 / 2 = 0.505), so the
        // two values are linked by that ratio.
        matrixStackIn.m_85841_(1.01f, 1.01f, 1.01f);
        
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);
        
        // Uses super, not this: calling this class's actuallyRender would re-enter renderGlowLayer
        // and recurse forever. Light 15728880 replaces packedLightIn, partial tick is 0.0f, and
        // the colour is fixed at 1.0f.
        super.actuallyRender(matrixStackIn, animatable, model, glowRenderType, renderTypeBuffer, glowBuffer,
                false, 0.0f, 15728880, packedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);
        
        matrixStackIn.m_85849_();
    }
}
