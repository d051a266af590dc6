/*
 * Renders a GeckoLib block entity as a base model, plus a glow pass, plus a spinning, bobbing item
 * above it when the block entity holds one. actuallyRender runs the inherited pass first and then
 * renderGlowLayer. That method turns the pose to the block's facing, picks one of two glow
 * textures from the time since this renderer was built, and draws the same model again. The
 * floating item is drawn last. Each helper brackets its pose changes between an m_85836_ call and
 * a closing m_85849_ call.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.BachLuyenDinhTileEntity;
import net.mcreator.waifuofgod.block.model.BachLuyenDinhBlockModel;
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

public class BachLuyenDinhTileRenderer extends GeoBlockRenderer<BachLuyenDinhTileEntity> {

    private static final ResourceLocation GLOW_TEXTURE_1 = new ResourceLocation(
        "waifu_of_god",
        "textures/block/trung_pham_dinh_glow_1.png"
    );

    private static final ResourceLocation GLOW_TEXTURE_2 = new ResourceLocation(
        "waifu_of_god",
        "textures/block/trung_pham_dinh_glow_3.png"
    );

    /**
     * This is set once, when the renderer is constructed. getCurrentGlowTexture measures from it,
     * so every block drawn by this renderer instance switches glow frame at the same moment.
     */
    private long startTime = System.currentTimeMillis();

    public BachLuyenDinhTileRenderer() {
        super(new BachLuyenDinhBlockModel());
    }

    @Override
    public RenderType getRenderType(BachLuyenDinhTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored, and the base type comes from m_110473_ with
        // getTextureLocation. The glow pass uses m_110458_ with its own texture instead.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    // Keep rendering while the block itself is off screen
    @Override
    public boolean m_5932_(BachLuyenDinhTileEntity animatable) {
        return true;
    }

    // Render distance for this large block
    public int m_142163_() {
        return 512;
    }

    @Override
    public void actuallyRender(PoseStack poseStack, BachLuyenDinhTileEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Render base model
        super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        
        // Render glow layer
        renderGlowLayer(poseStack, animatable, model, bufferSource, packedOverlay);

        // Render floating item
        ItemStack displayedItem = animatable.m_8020_(32);
        // The stack is read from index 32 of the block entity on every frame. The item is drawn
        // only when m_41619_ returns false for it.
        if (!displayedItem.m_41619_()) {
            renderFloatingItem(poseStack, displayedItem, animatable, bufferSource, packedLight, packedOverlay);
        }
    }

    private void renderGlowLayer(PoseStack poseStack, BachLuyenDinhTileEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, int packedOverlay) {
        poseStack.m_85836_();
        
        // Get block state for rotation
        BlockState blockState = animatable.m_58900_();
        // The facing comes from f_61374_ in the block state. The switch below handles only NORTH,
        // SOUTH, WEST and EAST, and any other value leaves the pose unrotated before the shift.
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
        
        // Get the appropriate glow texture based on time
        ResourceLocation currentGlowTexture = getCurrentGlowTexture();
        
        RenderType glowRenderType = RenderType.m_110458_(currentGlowTexture);
        VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);
        
        // This calls super.actuallyRender directly, since the override would re-enter
        // renderGlowLayer. It passes the fixed 0xF000F0 light and a full 1.0 tint instead of the
        // incoming values, with partialTick 0 and isReRender false.
        super.actuallyRender(poseStack, animatable, model, glowRenderType, bufferSource, glowBuffer, false, 0, 0xF000F0, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        
        poseStack.m_85849_();
    }

    // Helper method to alternate between the glow textures over time
    private ResourceLocation getCurrentGlowTexture() {
        // Cycle every 500 milliseconds (0.5 seconds)
        long elapsedTime = (System.currentTimeMillis() - startTime) % 500;
        
        // First 250ms show texture 1, next 250ms show texture 2
        if (elapsedTime < 250) {
            // Elapsed milliseconds are taken modulo 500, so each texture shows for 250 ms of every
            // 500 ms cycle. For example, 1730 ms gives 230 and returns GLOW_TEXTURE_1, while 1980
            // ms gives 480 and returns GLOW_TEXTURE_2.
            return GLOW_TEXTURE_1;
        } else {
            return GLOW_TEXTURE_2;
        }
    }

    // Helper method to render floating item on top of the block
    private void renderFloatingItem(PoseStack poseStack, ItemStack itemStack, BachLuyenDinhTileEntity animatable, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        
        poseStack.m_85836_();
        
        // time adds the client's m_91296_ value to the m_46467_ value of the block entity's level.
        // Both the bob and the spin below are derived from this one number.
        float time = (float) animatable.m_58904_().m_46467_() + Minecraft.m_91087_().m_91296_();
        // sin(time * 0.1) * 0.1 keeps the offset between -0.1 and 0.1, so the item rides between
        // 1.4 and 1.6 above the origin. One full bob takes 2π/0.1, about 62.8 units of time.
        float yOffset = (float) Math.sin(time * 0.1) * 0.1f;
        poseStack.m_85837_(0.0, 1.5 + yOffset, 0.0);

        // (time % 360) * 4 gives 0 to 1440 degrees. Since 1440 is exactly four turns, wrapping
        // from time 359.9 (1439.6 degrees) back to 0 lands on the same angle, so the spin never
        // jumps. At time 100 the angle is 400 degrees, which is 40.
        float rotation = (time % 360) * 4;
        poseStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(rotation)));

        float scale = 0.65f;
        poseStack.m_85841_(scale, scale, scale);

        // The item is drawn with ItemDisplayContext.GROUND and the same fixed 0xF000F0 light as
        // the glow pass, not the incoming packedLight, so its brightness does not follow the
        // block's surroundings.
        itemRenderer.m_269128_(
            itemStack,
            ItemDisplayContext.GROUND,
            0xF000F0,
            packedOverlay,
            poseStack,
            bufferSource,
            animatable.m_58904_(),
            0
        );

        poseStack.m_85849_();
    }
}
