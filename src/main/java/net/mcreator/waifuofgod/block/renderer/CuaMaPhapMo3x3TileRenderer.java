/*
 * Renders a GeckoLib block entity as a base model plus a glow pass over the same baked model.
 * actuallyRender draws the inherited pass, then renderGlowLayer rotates the pose to the block's
 * facing, shifts it, and redraws the model with one fixed glow texture. The pose changes are
 * bracketed by an m_85836_ call and a closing m_85849_ call.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.CuaMaPhapMo3x3TileEntity;
import net.mcreator.waifuofgod.block.model.CuaMaPhapMo3x3BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Quaternionf;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class CuaMaPhapMo3x3TileRenderer extends GeoBlockRenderer<CuaMaPhapMo3x3TileEntity> {

    /**
     * This path is shared with CuaMaPhapDong3x3TileRenderer. It is drawn on this renderer's own
     * baked model, so its UV layout must match that model.
     */
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation(
        "waifu_of_god",
        "textures/block/cua_ma_phap_3x3_glow.png"
    );
    
    public CuaMaPhapMo3x3TileRenderer() {
        super(new CuaMaPhapMo3x3BlockModel());
    }

    @Override
    public RenderType getRenderType(CuaMaPhapMo3x3TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored, and the base type comes from m_110473_ with
        // getTextureLocation.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(CuaMaPhapMo3x3TileEntity animatable) {
        return true;
    }

    public int m_142163_() {
        return 512;
    }

    @Override
    public void actuallyRender(PoseStack matrixStackIn, CuaMaPhapMo3x3TileEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isReRender, float partialTick, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        super.actuallyRender(matrixStackIn, animatable, model, renderType, renderTypeBuffer, vertexBuilder, isReRender, partialTick, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        // The glow pass comes after the base pass so it is drawn over it. It receives
        // packedOverlayIn but not packedLightIn, because the glow uses its own fixed light.
        renderGlowLayer(matrixStackIn, animatable, model, renderTypeBuffer, packedOverlayIn);
    }

    private void renderGlowLayer(PoseStack matrixStackIn, CuaMaPhapMo3x3TileEntity animatable, BakedGeoModel model, MultiBufferSource renderTypeBuffer, int packedOverlayIn) {
        matrixStackIn.m_85836_();
        
        // Get block state for rotation
        BlockState blockState = animatable.m_58900_();
        // The facing comes from f_61374_ in the block state. Only NORTH, SOUTH, WEST and EAST
        // rotate the pose, and any other value reaches the shift unrotated.
        Direction direction = blockState.m_61143_(BlockStateProperties.f_61374_);
        
        // Apply rotation based on direction
        switch (direction) {
            // NORTH is the unrotated reference. SOUTH turns 180 degrees about Y, WEST turns -90
            // and EAST turns 90.
            case NORTH:
                matrixStackIn.m_252781_(new Quaternionf().rotationY(0f));
                break;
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
        
        // Shift the glow model after rotating
        matrixStackIn.m_85837_(-0.5, 0.0, -0.5);
        
        // The glow type comes from m_110458_ and its vertex consumer is fetched from the buffer
        // source, so the glow vertices do not go into the base pass's vertexBuilder.
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);
        
        // This calls the superclass pass because the override would recurse into renderGlowLayer.
        // Fixed values are passed: 0xF000F0 light, a 1.0 tint, partialTick 0 and isReRender false.
        super.actuallyRender(matrixStackIn, animatable, model, glowRenderType, renderTypeBuffer, glowBuffer, false, 0, 0xF000F0, packedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);
        
        matrixStackIn.m_85849_();
    }
}
