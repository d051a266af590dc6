/*
 * Draws the soulbound obsidian block's GeckoLib model, then a second glow copy of it on each
 * render call. actuallyRender first passes the caller's arguments to GeckoLib unchanged, then
 * calls renderGlowLayer. That method matches the block's horizontal facing with a Y rotation, then
 * shifts and enlarges the pose. It redraws the model with GLOW_TEXTURE, constant light and full
 * colour. All of these pose changes lie between m_85836_ and m_85849_.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.PrimordialSoulboundObsidianTileEntity;
import net.mcreator.waifuofgod.block.model.PrimordialSoulboundObsidianBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Quaternionf;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class PrimordialSoulboundObsidianTileRenderer extends GeoBlockRenderer<PrimordialSoulboundObsidianTileEntity> {

    /**
     * Read only by renderGlowLayer; the main pass uses getTextureLocation.
     */
    private static final ResourceLocation GLOW_TEXTURE =
            new ResourceLocation("waifu_of_god", "textures/block/thien_toa_hon_diet_2.png");

    public PrimordialSoulboundObsidianTileRenderer() {
        super(new PrimordialSoulboundObsidianBlockModel());
    }

    @Override
    public RenderType getRenderType(
            PrimordialSoulboundObsidianTileEntity animatable,
            ResourceLocation texture,
            MultiBufferSource bufferSource,
            float partialTick) {

        // The texture parameter goes unused, and m_110473_ is given getTextureLocation(animatable)
        // instead.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(PrimordialSoulboundObsidianTileEntity animatable) {
        // Returns true unconditionally for every entity.
        return true;
    }

    public int m_142163_() {
        // A constant value, the same 512 used by the other glow tile renderers.
        return 512;
    }

    @Override
    public void actuallyRender(
            PoseStack matrixStackIn,
            PrimordialSoulboundObsidianTileEntity animatable,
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
     * Reached only through actuallyRender, after the main model has been drawn into
     * renderTypeBuffer.
     */
    private void renderGlowLayer(
            PoseStack matrixStackIn,
            PrimordialSoulboundObsidianTileEntity animatable,
            BakedGeoModel model,
            MultiBufferSource renderTypeBuffer,
            int packedOverlayIn) {

        matrixStackIn.m_85836_();

        // Match the rotation of the main model based on blockstate
        BlockState blockState = animatable.m_58900_();
        // The facing comes from the f_61374_ property of the entity's block state. Only NORTH,
        // SOUTH, WEST and EAST have cases, and there is no default.
        Direction direction = blockState.m_61143_(BlockStateProperties.f_61374_);

        // Rotate around Y according to the horizontal facing
        switch (direction) {
            case NORTH:
                // NORTH adds no turn. SOUTH turns by π (about 3.1416 rad), WEST by -π/2, and EAST
                // by π/2, each after Math.toRadians.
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
        // Applied after the rotation, so both the -0.505 X/Z shift and this 1.01 factor act in the
        // rotated frame. The factor makes the glow copy 1% larger on each axis.
        matrixStackIn.m_85841_(1.01f, 1.01f, 1.01f);

        // Built with m_110458_ from GLOW_TEXTURE, a different factory from the main pass. Its
        // buffer is fetched from the caller's buffer source.
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);

        // isRenderer is false, partialTicks is 0, light is the constant 15728880, and all colour
        // multipliers are 1.0. Of the caller's values, only packedOverlayIn is reused.
        super.actuallyRender(
                matrixStackIn, animatable, model, glowRenderType, renderTypeBuffer, glowBuffer,
                false, 0.0f, 15728880, packedOverlayIn,
                1.0f, 1.0f, 1.0f, 1.0f
        );

        matrixStackIn.m_85849_();
    }
}
