/*
 * Draws the DaiDienDinh block entity's GeckoLib model in up to three passes each frame. The first
 * pass draws the base model under the world's light. The second draws the same model again at full
 * brightness, using one of two glow textures that alternate by wall-clock time. The third runs
 * only when slot 32 of the block entity holds an item, and draws that item spinning and bobbing
 * above the block. Each extra pass pushes and pops the pose stack, so its offsets never leak into
 * the next pass.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.DaiDienDinhTileEntity;
import net.mcreator.waifuofgod.block.model.DaiDienDinhBlockModel;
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

public class DaiDienDinhTileRenderer extends GeoBlockRenderer<DaiDienDinhTileEntity> {

    private static final ResourceLocation GLOW_TEXTURE_1 = new ResourceLocation("waifu_of_god",
            "textures/block/dai_dien_dinh_glow_1.png");
    private static final ResourceLocation GLOW_TEXTURE_2 = new ResourceLocation("waifu_of_god",
            "textures/block/dai_dien_dinh_glow_2.png");
    /**
     * Set once when this renderer is built. getCurrentGlowTexture measures elapsed time from here,
     * so every block drawn by this instance blinks in step.
     */
    private long startTime = System.currentTimeMillis();

    public DaiDienDinhTileRenderer() {
        super(new DaiDienDinhBlockModel());
    }

    @Override
    public RenderType getRenderType(DaiDienDinhTileEntity animatable, ResourceLocation texture,
            MultiBufferSource bufferSource, float partialTick) {
        // Builds the type from getTextureLocation for the block entity and ignores the texture
        // argument passed in.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(DaiDienDinhTileEntity animatable) {
        return true;
    }

    public int m_142163_() {
        return 512;
    }

    @Override
    public void actuallyRender(PoseStack matrixStack, DaiDienDinhTileEntity entity, BakedGeoModel model,
            RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder, boolean isRenderer,
            float partialTicks, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        super.actuallyRender(matrixStack, entity, model, type, buffer, vertexBuilder, isRenderer, partialTicks,
                packedLight, packedOverlay, red, green, blue, alpha);

        // Runs after the base pass, so the glow model is drawn on top of the already rendered
        // block.
        renderGlowLayer(matrixStack, entity, model, buffer, packedOverlay);

        // Slot 32 holds the item to show. An empty stack skips the floating-item pass.
        ItemStack stack = entity.m_8020_(32);
        if (!stack.m_41619_()) {
            renderFloatingItem(matrixStack, stack, entity, buffer, packedLight, packedOverlay);
        }
    }

    private void renderGlowLayer(PoseStack matrixStack, DaiDienDinhTileEntity entity, BakedGeoModel model,
            MultiBufferSource buffer, int packedOverlay) {
        matrixStack.m_85836_();
        matrixStack.m_85837_(-0.5, 0, -0.5);
        matrixStack.m_85841_(1.0f, 1.0f, 1.0f);

        ResourceLocation currentGlowTexture = getCurrentGlowTexture();

        RenderType glowRenderType = RenderType.m_110458_(currentGlowTexture);
        VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);

        // Reuses the parent's model pass with the glow buffer, packed light 0xF000F0 (maximum),
        // and an opaque white tint. The glow therefore ignores world light and the colour
        // arguments given to this call.
        super.actuallyRender(matrixStack, entity, model, glowRenderType, buffer, glowBuffer, false, 0.0f,
                0xF000F0, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

        matrixStack.m_85849_();
    }

    private ResourceLocation getCurrentGlowTexture() {
        // Example: 1730 ms elapsed gives 230, which is under 250, so texture 1. 1780 ms gives 280,
        // so texture 2. Each texture shows for 250 ms of every 500.
        long elapsedTime = (System.currentTimeMillis() - startTime) % 500;

        if (elapsedTime < 250) {
            return GLOW_TEXTURE_1;
        } else {
            return GLOW_TEXTURE_2;
        }
    }

    private void renderFloatingItem(PoseStack matrixStack, ItemStack stack, DaiDienDinhTileEntity entity,
            MultiBufferSource buffer, int packedLight, int packedOverlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

        matrixStack.m_85836_();

        // Adds the frame's partial tick to the world tick count, so the motion stays smooth
        // between ticks.
        float gameTime = entity.m_58904_().m_46467_() + Minecraft.m_91087_().m_91296_();
        // Bobs between -0.1 and 0.1 blocks, with a period of about 63 ticks (2π / 0.1).
        float hoverOffset = (float) Math.sin(gameTime * 0.1) * 0.1f;

        matrixStack.m_85837_(0, 2.25 + hoverOffset, 0);

        // Turns 4 degrees per tick. When gameTime % 360 wraps to 0, the angle drops from 1440 to
        // 0, which is exactly four turns, so the spin shows no jump.
        float rotation = (gameTime % 360.0f) * 4.0f;

        // Sử dụng Quaternionf của JOML nguyên bản
        matrixStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(rotation)));

        float scale = 0.65f;
        matrixStack.m_85841_(scale, scale, scale);

        // Draws the item at full brightness in the ground display context with seed 0, after the
        // pose was raised 2.25 blocks, spun and scaled to 0.65.
        itemRenderer.m_269128_(stack, ItemDisplayContext.GROUND, 0xF000F0,
                packedOverlay, matrixStack, buffer, entity.m_58904_(), 0);

        matrixStack.m_85849_();
    }
}
