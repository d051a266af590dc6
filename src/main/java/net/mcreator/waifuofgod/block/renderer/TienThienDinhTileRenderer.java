/*
 * Draws a GeckoLib block entity in up to three passes per frame: the base model, a glow copy of
 * it, and a bobbing, spinning item over the block when the stack at index 10 is not empty.
 * actuallyRender orders the passes, and renderGlowLayer offsets the glow copy and takes its
 * texture from getCurrentGlowTexture, which runs on a clock started at construction.
 * renderFloatingItem places the item. The passes share one matrixStack, with each helper keeping
 * its transforms between m_85836_ and m_85849_.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.TienThienDinhTileEntity;
import net.mcreator.waifuofgod.block.model.TienThienDinhBlockModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Quaternionf;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class TienThienDinhTileRenderer extends GeoBlockRenderer<TienThienDinhTileEntity> {
    private static final ResourceLocation GLOW_TEXTURE_1 = new ResourceLocation("waifu_of_god", "textures/block/tien_thien_dinh_glow.png");
    private static final ResourceLocation GLOW_TEXTURE_2 = new ResourceLocation("waifu_of_god", "textures/block/tien_thien_dinh_glow.png");
    /**
     * Captured at construction, this is the zero point of the 500 ms glow cycle for everything
     * this instance draws.
     */
    private long startTime = System.currentTimeMillis();

    public TienThienDinhTileRenderer() {
        super(new TienThienDinhBlockModel());
    }

    @Override
    public RenderType getRenderType(TienThienDinhTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture comes from getTextureLocation on the animatable, not from the texture
        // argument.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(TienThienDinhTileEntity animatable) {
        // Returns true for every entity, with no condition.
        return true;
    }




    public int m_142163_() {
        // Fixed per class: 512 here, as in ThuongLinhDinhTileRenderer and
        // TruyenTongTranTileRenderer.
        return 512; // Extended render distance
    }

    @Override
    public void actuallyRender(PoseStack matrixStack, TienThienDinhTileEntity entity, BakedGeoModel model,
            RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder,
            boolean isRenderer, float partialTicks, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // The base pass uses the caller's render type, light and colour, and the glow and item
        // passes follow it into the same buffer source.
        super.actuallyRender(matrixStack, entity, model, type, buffer, vertexBuilder,
                isRenderer, partialTicks, packedLight, packedOverlay, red, green, blue, alpha);

        // Render glow layer
        renderGlowLayer(matrixStack, entity, model, buffer, packedOverlay);

        // Render item in slot 10 with rotation
        ItemStack stack = entity.m_8020_(10);
        // The floating item is drawn only when m_41619_ is false for the stack at index 10.
        if (!stack.m_41619_()) {
            renderFloatingItem(matrixStack, stack, entity, buffer, packedLight, packedOverlay);
        }
    }

    /**
     * Draws the model again with the glow texture, the fixed light 0xF000F0 and white, full-alpha
     * colour, ignoring packedLight. Calling super.actuallyRender instead of this override keeps
     * the glow pass from drawing a second glow layer or item.
     */
    private void renderGlowLayer(PoseStack matrixStack, TienThienDinhTileEntity entity, BakedGeoModel model,
            MultiBufferSource buffer, int packedOverlay) {
        matrixStack.m_85836_();

        // Position adjustment (no scaling - use exact same scale as base model)
        matrixStack.m_85837_(-0.5, 0.0, -0.5);
        // A scale of 1 on every axis leaves the pose unchanged, so only the -0.5 offset on x and z
        // moves the glow copy. No turn for the block's facing is applied here.
        matrixStack.m_85841_(1.0f, 1.0f, 1.0f);

        // Get current glow texture based on timing
        ResourceLocation currentGlowTexture = getCurrentGlowTexture();

        RenderType glowRenderType = RenderType.m_110458_(currentGlowTexture);
        VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);

        super.actuallyRender(matrixStack, entity, model, glowRenderType, buffer, glowBuffer,
                false, 0.0f, 0xF000F0, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

        matrixStack.m_85849_();
    }

    private ResourceLocation getCurrentGlowTexture() {
        // Example: 2,105 ms after startTime gives 105, which is under 250, so GLOW_TEXTURE_1 is
        // used. 2,310 ms gives 310, so GLOW_TEXTURE_2 is used.
        long elapsedTime = (System.currentTimeMillis() - startTime) % 500; // Cycle every 500ms

        if (elapsedTime < 250) {
            return GLOW_TEXTURE_1;
        } else {
            return GLOW_TEXTURE_2;
        }
    }

    /**
     * Draws the stack with the GROUND display context and the fixed light 0xF000F0 instead of
     * packedLight. The height, spin and 0.8 size change are applied in that order, so the size
     * change does not lower the 1.8 height.
     */
    private void renderFloatingItem(PoseStack matrixStack, ItemStack stack, TienThienDinhTileEntity entity,
            MultiBufferSource buffer, int packedLight, int packedOverlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

        matrixStack.m_85836_();

        // Float the item upward and rotate it
        float gameTime = entity.m_58904_().m_46467_() + Minecraft.m_91087_().m_91296_();
        // The offset swings from -0.1 to 0.1 over about 62.8 units of gameTime, so the item moves
        // between heights 1.7 and 1.9.
        float hoverOffset = (float) Math.sin(gameTime * 0.1) * 0.1f;

        matrixStack.m_85837_(0.0, 1.8 + hoverOffset, 0.0); // Center horizontally, float above

        // Rotate the item (4 degrees per tick)
        float rotation = (gameTime % 360) * 4.0f;
        // rotation runs from 0 to 1440 degrees, which is four whole turns, so the wrap at gameTime
        // 360 is seamless. For example, gameTime 200 gives 800 degrees, which looks like 80.
        matrixStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(rotation)));

        // Scale down the item slightly (0.8x size)
        float scale = 0.8f;
        matrixStack.m_85841_(scale, scale, scale);

        // Render the item
        itemRenderer.m_269128_(stack, ItemDisplayContext.GROUND, 0xF000F0, packedOverlay,
                matrixStack, buffer, entity.m_58904_(), 0);

        matrixStack.m_85849_();
    }
}
