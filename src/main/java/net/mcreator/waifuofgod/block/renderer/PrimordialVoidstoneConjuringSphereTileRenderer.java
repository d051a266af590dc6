/*
 * Draws the conjuring sphere block's GeckoLib model with a second, glow copy over it.
 * actuallyRender first forwards all caller arguments to GeckoLib, then calls renderGlowLayer. That
 * method reads the block's horizontal facing and turns the pose stack to match. It then applies a
 * -0.505 X/Z shift and a 1.01 scale, and redraws the same model with GLOW_TEXTURE. The redraw uses
 * a constant light value and full colour multipliers.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.PrimordialVoidstoneConjuringSphereTileEntity;
import net.mcreator.waifuofgod.block.model.PrimordialVoidstoneConjuringSphereBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Quaternionf;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class PrimordialVoidstoneConjuringSphereTileRenderer extends GeoBlockRenderer<PrimordialVoidstoneConjuringSphereTileEntity> {

    /**
     * Read only in the glow pass; the main pass resolves its texture through getTextureLocation.
     */
    private static final ResourceLocation GLOW_TEXTURE =
            new ResourceLocation("waifu_of_god", "textures/block/hu_am_so_cau_2.png");

    public PrimordialVoidstoneConjuringSphereTileRenderer() {
        super(new PrimordialVoidstoneConjuringSphereBlockModel());
    }

    @Override
    public RenderType getRenderType(
            PrimordialVoidstoneConjuringSphereTileEntity animatable,
            ResourceLocation texture,
            MultiBufferSource bufferSource,
            float partialTick) {

        // Ignores the incoming texture and builds the render type from
        // getTextureLocation(animatable) via m_110473_.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(PrimordialVoidstoneConjuringSphereTileEntity animatable) {
        // Returns true for every entity, with no condition.
        return true;
    }

    public int m_142163_() {
        // A fixed constant, matching the 512 in the other glow tile renderers.
        return 512;
    }

    @Override
    public void actuallyRender(
            PoseStack matrixStackIn,
            PrimordialVoidstoneConjuringSphereTileEntity animatable,
            BakedGeoModel model,
            RenderType type,
            MultiBufferSource renderTypeBuffer,
            VertexConsumer vertexBuilder,
            boolean isRenderer,
            float partialTicks,
            int packedLightIn,
            int packedOverlayIn,
            float red,
            float green,
            float blue,
            float alpha) {

        // Render the main model first
        super.actuallyRender(
                matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks,
                packedLightIn, packedOverlayIn, red, green, blue, alpha
        );

        // Render the glow layer on top of the main model
        renderGlowLayer(matrixStackIn, animatable, model, renderTypeBuffer, packedOverlayIn);
    }

    /**
     * Runs only after the main model is drawn. The model is drawn again into the same buffer
     * source under GLOW_TEXTURE's render type.
     */
    private void renderGlowLayer(
            PoseStack matrixStackIn,
            PrimordialVoidstoneConjuringSphereTileEntity animatable,
            BakedGeoModel model,
            MultiBufferSource renderTypeBuffer,
            int packedOverlayIn) {

        matrixStackIn.m_85836_();

        // Match the rotation of the main model based on blockstate
        BlockState blockState = animatable.m_58900_();
        // Gets the facing from the f_61374_ property of the block state. The switch lacks a
        // default, so an unlisted value skips the rotation.
        Direction direction = blockState.m_61143_(BlockStateProperties.f_61374_);

        // Rotate around Y according to the horizontal facing
        switch (direction) {
            case NORTH:
                // NORTH keeps the base orientation with a zero turn. SOUTH uses 180° = π rad, WEST
                // -90° = -π/2, and EAST 90° = π/2, converted by Math.toRadians.
                matrixStackIn.m_252781_(new Quaternionf().rotationY(0.0f));
                break;
            case SOUTH:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180.0f)));
                break;
            case WEST:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(-90.0f)));
                break;
            case EAST:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(90.0f)));
                break;
        }

        // Slight offset & scale for the glow surface only
        matrixStackIn.m_85837_(-0.505, 0.0, -0.505);
        // Follows the rotation, so the shift and scale are taken in the rotated frame. 1.01 means
        // the glow copy is 1% larger than the main model on every axis.
        matrixStackIn.m_85841_(1.01f, 1.01f, 1.01f);

        // The glow uses m_110458_ where the main pass uses m_110473_. The vertex consumer comes
        // from renderTypeBuffer for this type.
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);

        // Draws with isRenderer false, partialTicks 0, light 15728880 in place of packedLightIn,
        // and colour 1.0 on all channels. packedOverlayIn is the one caller value reused.
        super.actuallyRender(
                matrixStackIn, animatable, model, glowRenderType, renderTypeBuffer, glowBuffer,
                false, 0.0f, 15728880, packedOverlayIn,
                1.0f, 1.0f, 1.0f, 1.0f
        );

        matrixStackIn.m_85849_();
    }
}
