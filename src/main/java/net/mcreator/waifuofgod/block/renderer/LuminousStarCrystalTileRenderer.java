/*
 * Draws a GeckoLib block-entity model twice on one PoseStack and buffer source. actuallyRender
 * first lets the base class draw it with the entity's own texture, then renderGlowLayer draws the
 * same baked model again with GLOW_TEXTURE. The second pass turns the stack about Y according to
 * the block's direction, then applies the -0.505 offset and the 1.01 factors. It also uses a fixed
 * light value and opaque white in place of the caller's values.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.LuminousStarCrystalTileEntity;
import net.mcreator.waifuofgod.block.model.LuminousStarCrystalBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Quaternionf;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class LuminousStarCrystalTileRenderer extends GeoBlockRenderer<LuminousStarCrystalTileEntity> {
    
    // Đường dẫn texture phát sáng
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation(
            "waifu_of_god",
            "textures/block/quang_minh_ho_the_2.png"
    );
    
    public LuminousStarCrystalTileRenderer() {
        super(new LuminousStarCrystalBlockModel());
    }
    
    @Override
    public RenderType getRenderType(LuminousStarCrystalTileEntity animatable, ResourceLocation texture, 
                                     MultiBufferSource bufferSource, float partialTick) {
        // The texture and bufferSource arguments are ignored. The main pass always takes its
        // texture from getTextureLocation(animatable), while the glow pass builds its own
        // RenderType.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    @Override
    public boolean m_5932_(LuminousStarCrystalTileEntity animatable) {
        return true;
    }
    
    public int m_142163_() {
        return 512;
    }
    
    /**
     * The base draw must run first, with the caller's light, overlay and colour untouched, so that
     * the glow layer lands on top of it. Both passes use the same stack and buffer source.
     */
    @Override
    public void actuallyRender(PoseStack matrixStackIn,
                                LuminousStarCrystalTileEntity animatable,
                                BakedGeoModel model,
                                RenderType type,
                                MultiBufferSource renderTypeBuffer,
                                VertexConsumer vertexBuilder,
                                boolean isRenderer,
                                float partialTicks,
                                int packedLightIn,
                                int packedOverlayIn,
                                float red, float green, float blue, float alpha) {
        
        // Render block chính trước
        super.actuallyRender(matrixStackIn, animatable, model, type,
                renderTypeBuffer, vertexBuilder, isRenderer, partialTicks,
                packedLightIn, packedOverlayIn, red, green, blue, alpha);
        
        // Render layer phát sáng đè lên block chính
        renderGlowLayer(matrixStackIn, animatable, model, renderTypeBuffer, packedOverlayIn);
    }
    
    /**
     * Render layer phát sáng theo hướng block
     */
    private void renderGlowLayer(PoseStack matrixStackIn,
                                   LuminousStarCrystalTileEntity animatable,
                                   BakedGeoModel model,
                                   MultiBufferSource renderTypeBuffer,
                                   int packedOverlayIn) {
        
        // Paired with m_85849_ at the end of the method. The rotation, offset and factor calls
        // below must stay between the two so that they reach only the glow pass.
        matrixStackIn.m_85836_();
        
        // Lấy hướng block từ BlockState
        BlockState blockState = animatable.m_58900_();
        // Read from the current block state on every call. A value other than the four horizontal
        // directions matches no case, so the stack is left unrotated.
        Direction direction = blockState.m_61143_(BlockStateProperties.f_61374_);
        
        // Xoay model theo hướng block (giống block chính)
        switch (direction) {
            // Math.toRadians(0) is 0, which gives the identity quaternion, so NORTH leaves the
            // stack as it was.
            case NORTH:
                // Mặc định, không xoay
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(0)));
                break;
            case SOUTH:
                // Xoay 180 độ
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180)));
                break;
            case WEST:
                // Xoay -90 độ
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(-90)));
                break;
            // EAST gets +90 degrees and WEST gets -90, about ±1.5708 radians. Swapping the signs
            // would turn the glow the other way round.
            case EAST:
                // Xoay 90 độ
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(90)));
                break;
        }
        
        // Scale to hơn một chút để tạo hiệu ứng phát sáng
        matrixStackIn.m_85837_(-0.505, 0.0, -0.505);
        // The -0.505 offset on X and Z is half of the 1.01 factor, and Y gets no offset. The two
        // values are tied by that ratio: a factor of 1.02 would pair with -0.51.
        matrixStackIn.m_85841_(1.01f, 1.01f, 1.01f);
        
        // Render với texture phát sáng
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);
        
        // Vẽ model với alpha và brightness cao
        super.actuallyRender(
            matrixStackIn, 
            animatable, 
            model, 
            glowRenderType,
            renderTypeBuffer, 
            glowBuffer, 
            false, 
            0.0f, 
            15728880, // FULL BRIGHT để phát sáng
            packedOverlayIn,
            1.0f, 1.0f, 1.0f, 1.0f // Full alpha
        );
        
        // The glow draw above goes through super, not this, because this class's actuallyRender
        // would call renderGlowLayer again and recurse without end. It passes light 15728880 in
        // place of the incoming value, partial tick 0.0f, and false for isRenderer.
        matrixStackIn.m_85849_();
    }
}
