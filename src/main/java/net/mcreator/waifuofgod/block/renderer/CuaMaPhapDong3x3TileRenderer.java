/*
 * Renders a GeckoLib block entity as a base model followed by a glow pass over the same baked
 * model. actuallyRender draws the inherited pass, then renderGlowLayer reads the block's facing,
 * rotates the pose to match, shifts it, and draws the model again with a single fixed glow
 * texture. Unlike the animated glow elsewhere in this package, the texture here never changes. All
 * pose changes sit between an m_85836_ call and a closing m_85849_ call.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.CuaMaPhapDong3x3TileEntity;
import net.mcreator.waifuofgod.block.model.CuaMaPhapDong3x3BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Quaternionf;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class CuaMaPhapDong3x3TileRenderer extends GeoBlockRenderer<CuaMaPhapDong3x3TileEntity> {

    /**
     * This path is shared with CuaMaPhapMo3x3TileRenderer and the 3x3 display item renderer. It is
     * drawn on the same baked model as the base, so its UV layout must match.
     */
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation(
        "waifu_of_god",
        "textures/block/cua_ma_phap_3x3_glow.png"
    );

    public CuaMaPhapDong3x3TileRenderer() {
        super(new CuaMaPhapDong3x3BlockModel());
    }

    @Override
    public RenderType getRenderType(CuaMaPhapDong3x3TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored in favour of getTextureLocation for the animatable.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    // Keep rendering while the block itself is off screen
    @Override
    public boolean m_5932_(CuaMaPhapDong3x3TileEntity animatable) {
        return true;
    }

    // Render distance for this large block
    public int m_142163_() {
        return 512;
    }

    @Override
    public void actuallyRender(PoseStack poseStack, CuaMaPhapDong3x3TileEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Render base model
        super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        
        // Render glow layer
        renderGlowLayer(poseStack, animatable, model, bufferSource, packedOverlay);

    }

    private void renderGlowLayer(PoseStack poseStack, CuaMaPhapDong3x3TileEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, int packedOverlay) {
        poseStack.m_85836_();
        
        // Get block state for rotation
        BlockState blockState = animatable.m_58900_();
        // The facing comes from f_61374_ in the block state. The switch handles only NORTH, SOUTH,
        // WEST and EAST, and any other value skips the rotation but still gets the shift below.
        Direction direction = blockState.m_61143_(BlockStateProperties.f_61374_);
        
        // Apply rotation based on direction
        switch (direction) {
            // NORTH is the unrotated reference. SOUTH turns 180 degrees about Y, WEST turns -90
            // and EAST turns 90.
            case NORTH:
                poseStack.m_252781_(new Quaternionf().rotationY(0f));
                break;
            case SOUTH:
                poseStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180)));
                break;
            case WEST:
                poseStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(-90)));
                break;
            case EAST:
                poseStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(90)));
                break;
        }
        
        // Shift the glow model after rotating
        poseStack.m_85837_(-0.5, 0.0, -0.5);
        
        // The render type comes from m_110458_, not the m_110473_ used for the base. Its vertex
        // consumer is taken from the buffer source for that type rather than reusing the incoming
        // buffer.
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);
        
        // This calls super.actuallyRender directly, because the override would call
        // renderGlowLayer again without end. The light is fixed at 0xF000F0 and the tint at 1.0
        // regardless of the inputs, with partialTick 0 and isReRender false.
        super.actuallyRender(poseStack, animatable, model, glowRenderType, bufferSource, glowBuffer, false, 0, 0xF000F0, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        
        poseStack.m_85849_();
    }

}
