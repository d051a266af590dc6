/*
 * Renders a GeckoLib block entity twice per call. actuallyRender forwards everything to the base
 * class for the normal look, then renderGlowLayer redraws the same baked model with GLOW_TEXTURE.
 * For the glow pass, the PoseStack is rotated about Y from the block's direction property, shifted
 * by -0.505 on X and Z, and given 1.01 factors, all between m_85836_ and m_85849_. That draw uses
 * light 15728880 and white at alpha 1.0.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.PrimordialDragonfallMeteorTileEntity;
import net.mcreator.waifuofgod.block.model.PrimordialDragonfallMeteorBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Quaternionf;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class PrimordialDragonfallMeteorTileRenderer extends GeoBlockRenderer<PrimordialDragonfallMeteorTileEntity> {
    
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation(
            "waifu_of_god",
            "textures/block/long_quyen_huy_thien_2.png"
    );
    
    public PrimordialDragonfallMeteorTileRenderer() {
        super(new PrimordialDragonfallMeteorBlockModel());
    }
    
    @Override
    public RenderType getRenderType(PrimordialDragonfallMeteorTileEntity animatable, ResourceLocation texture,
            MultiBufferSource bufferSource, float partialTick) {
        // texture and bufferSource go unused; the type is always built from
        // getTextureLocation(animatable).
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    @Override
    public boolean m_5932_(PrimordialDragonfallMeteorTileEntity animatable) {
        return true;
    }
    
    public int m_142163_() {
        return 512;
    }
    
    @Override
    public void actuallyRender(PoseStack matrixStackIn, PrimordialDragonfallMeteorTileEntity animatable, BakedGeoModel model,
            RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer,
            float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        
        // The caller's light, overlay and colour are forwarded unchanged here; only the glow pass
        // overrides them.
        super.actuallyRender(matrixStackIn, animatable, model, type,
                renderTypeBuffer, vertexBuilder, isRenderer, partialTicks,
                packedLightIn, packedOverlayIn, red, green, blue, alpha);
        
        renderGlowLayer(matrixStackIn, animatable, model, renderTypeBuffer, packedOverlayIn);
    }
    
    private void renderGlowLayer(PoseStack matrixStackIn, PrimordialDragonfallMeteorTileEntity animatable,
            BakedGeoModel model, MultiBufferSource renderTypeBuffer, int packedOverlayIn) {
        
        matrixStackIn.m_85836_();
        
        BlockState blockState = animatable.m_58900_();
        // There is no default case: a direction other than NORTH, SOUTH, WEST or EAST adds no
        // rotation, but the offset and factors still apply.
        Direction direction = blockState.m_61143_(BlockStateProperties.f_61374_);
        
        switch (direction) {
            case NORTH:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(0)));
                break;
            case SOUTH:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180)));
                break;
            case WEST:
                // -90 degrees is about -1.5708 radians; EAST uses +90, so the two turn in opposite
                // senses.
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(-90)));
                break;
            case EAST:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(90)));
                break;
        }
        
        matrixStackIn.m_85837_(-0.505, 0.0, -0.505);
        // 1.01 / 2 = 0.505, so the -0.505 offset on X and Z matches half the factor; Y gets no
        // offset.
        matrixStackIn.m_85841_(1.01f, 1.01f, 1.01f);
        
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);
        
        // Uses super so that this class's override, which calls renderGlowLayer, is not re-entered
        // and does not recurse. Light, partial tick, flag and colour are fixed here instead of
        // taken from the caller.
        super.actuallyRender(matrixStackIn, animatable, model, glowRenderType, renderTypeBuffer, glowBuffer,
                false, 0.0f, 15728880, packedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);
        
        matrixStackIn.m_85849_();
    }
}
