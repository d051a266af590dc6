/*
 * Draws a GeckoLib block entity in up to three passes each frame: the animated model with its
 * normal texture, then a second copy of the same model with a glow texture, then a spinning,
 * bobbing item above the block when the stack at index 10 of the entity is not empty.
 * actuallyRender sets the order. renderGlowLayer turns and offsets the glow copy,
 * getCurrentGlowTexture picks its texture from a clock started when the renderer is built, and
 * renderFloatingItem places the item. All passes share one matrixStack, so each helper keeps its
 * transforms between m_85836_ and m_85849_ calls on it.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.ThuongLinhDinhTileEntity;
import net.mcreator.waifuofgod.block.model.ThuongLinhDinhBlockModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Quaternionf;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ThuongLinhDinhTileRenderer extends GeoBlockRenderer<ThuongLinhDinhTileEntity> {
    private static final ResourceLocation GLOW_TEXTURE_1 = new ResourceLocation("waifu_of_god", "textures/block/thuong_linh_dinh_glow.png");
    private static final ResourceLocation GLOW_TEXTURE_2 = new ResourceLocation("waifu_of_god", "textures/block/thuong_linh_dinh_glow.png");
    /**
     * Set once when the renderer is built. getCurrentGlowTexture measures its 500 ms cycle from
     * this moment, so everything this instance draws shares the same phase.
     */
    private long startTime = System.currentTimeMillis();

    public ThuongLinhDinhTileRenderer() {
        super(new ThuongLinhDinhBlockModel());
    }

    @Override
    public RenderType getRenderType(ThuongLinhDinhTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Uses the texture GeckoLib resolves for the animatable; the texture argument is not used.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(ThuongLinhDinhTileEntity animatable) {
        // Returns true for every entity, without looking at its state.
        return true;
    }




    public int m_142163_() {
        // A fixed value per class: 512 here, while some sibling renderers return 112 or 142.
        return 512; // Extended render distance
    }

    @Override
    public void actuallyRender(PoseStack matrixStack, ThuongLinhDinhTileEntity entity, BakedGeoModel model,
            RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder,
            boolean isRenderer, float partialTicks, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // The base pass runs first with the caller's render type, light and colour, and the glow
        // and item passes are drawn after it into the same buffer source.
        super.actuallyRender(matrixStack, entity, model, type, buffer, vertexBuilder,
                isRenderer, partialTicks, packedLight, packedOverlay, red, green, blue, alpha);

        // Render glow layer
        renderGlowLayer(matrixStack, entity, model, buffer, packedOverlay);

        // Render item in slot 10 with rotation
        ItemStack stack = entity.m_8020_(10);
        // The item pass runs only when m_41619_ is false for the stack read at index 10.
        if (!stack.m_41619_()) {
            renderFloatingItem(matrixStack, stack, entity, buffer, packedLight, packedOverlay);
        }
    }

    /**
     * Draws the model a second time with the current glow texture, the fixed light 0xF000F0 and
     * white, full-alpha colour, so the incoming packedLight is ignored. It calls
     * super.actuallyRender, not this class's override, so the glow pass does not re-enter
     * actuallyRender and draw another glow layer or item.
     */
    private void renderGlowLayer(PoseStack matrixStack, ThuongLinhDinhTileEntity entity, BakedGeoModel model,
            MultiBufferSource buffer, int packedOverlay) {
        matrixStack.m_85836_();

        // Rotate to match the block's horizontal facing
        BlockState blockState = entity.m_58900_();
        // Reads the horizontal facing property. A state without that property (this block has
        // none) counts as NORTH, as it does for the base pass.
        Direction direction = blockState.m_61138_(BlockStateProperties.f_61374_) ? blockState.m_61143_(BlockStateProperties.f_61374_) : Direction.NORTH;

        // The turn is applied before the -0.5 offset below, so that offset is measured in the
        // turned frame. For SOUTH, the 180 degree turn maps (-0.5, -0.5) on x and z to (+0.5,
        // +0.5) in the unturned frame. The switch has no default, so any other direction adds no
        // turn.
        switch (direction) {
            case NORTH:
                matrixStack.m_252781_(new Quaternionf().rotationY(0.0F));
                break;
            case SOUTH:
                matrixStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180)));
                break;
            case WEST:
                matrixStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(90)));
                break;
            case EAST:
                matrixStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(-90)));
                break;
        }

        // Position adjustment (no scaling - use exact same scale as base model)
        matrixStack.m_85837_(-0.5, 0.0, -0.5);

        // Get current glow texture based on timing
        ResourceLocation currentGlowTexture = getCurrentGlowTexture();

        // The glow uses m_110458_, while the base pass uses m_110473_, and it gets its own
        // VertexConsumer from the buffer source for that type.
        RenderType glowRenderType = RenderType.m_110458_(currentGlowTexture);
        VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);

        super.actuallyRender(matrixStack, entity, model, glowRenderType, buffer, glowBuffer,
                false, 0.0f, 0xF000F0, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

        matrixStack.m_85849_();
    }

    private ResourceLocation getCurrentGlowTexture() {
        // Example: 1,730 ms after startTime gives 1730 % 500 = 230, which is under 250, so
        // GLOW_TEXTURE_1 is used. 1,980 ms gives 480, so GLOW_TEXTURE_2 is used. Each texture
        // holds for 250 ms at a time.
        long elapsedTime = (System.currentTimeMillis() - startTime) % 500; // Cycle every 500ms

        if (elapsedTime < 250) {
            return GLOW_TEXTURE_1;
        } else {
            return GLOW_TEXTURE_2;
        }
    }

    /**
     * Draws the stack with the GROUND display context and the fixed light 0xF000F0 rather than
     * packedLight. The height offset, the spin and the 0.65 size change are applied in that order,
     * so the size change shrinks the item but not its 1.25 height.
     */
    private void renderFloatingItem(PoseStack matrixStack, ItemStack stack, ThuongLinhDinhTileEntity entity,
            MultiBufferSource buffer, int packedLight, int packedOverlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

        matrixStack.m_85836_();

        // Float the item upward and rotate it
        float gameTime = entity.m_58904_().m_46467_() + Minecraft.m_91087_().m_91296_();
        // hoverOffset stays between -0.1 and 0.1, and the sine repeats every 2π / 0.1 ≈ 62.8 units
        // of gameTime, so the height below moves between 1.15 and 1.35.
        float hoverOffset = (float) Math.sin(gameTime * 0.1) * 0.1f;

        matrixStack.m_85837_(0.0, 1.25 + hoverOffset, 0.0); // Center horizontally, float above

        // Rotate the item (4 degrees per tick)
        float rotation = (gameTime % 360) * 4.0f;
        // gameTime % 360 runs from 0 to 360, so rotation runs from 0 to 1440 degrees. Because 1440
        // is exactly four turns, wrapping back to 0 causes no visible jump. For example, gameTime
        // 100 gives 400 degrees, the same angle as 40.
        matrixStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(rotation)));

        // Scale down the item (65% of original size)
        float scale = 0.65f;
        matrixStack.m_85841_(scale, scale, scale);

        // Render the item
        itemRenderer.m_269128_(stack, ItemDisplayContext.GROUND, 0xF000F0, packedOverlay,
                matrixStack, buffer, entity.m_58904_(), 0);

        matrixStack.m_85849_();
    }
}
