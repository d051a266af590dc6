/*
 * Renders the PhamDinh block entity with GeckoLib in up to three steps per frame. First the base
 * model, then a glow copy of the model whose texture alternates between two frames every 250 ms of
 * wall-clock time. Last, if the stack in slot 32 passes the m_41619_ check, that item is drawn
 * bobbing and spinning above the block. Each helper keeps its transforms between a matching
 * m_85836_ and m_85849_ pair, so the next step starts from the caller's matrix state.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.PhamDinhTileEntity;
import net.mcreator.waifuofgod.block.model.PhamDinhBlockModel;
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

public class PhamDinhTileRenderer extends GeoBlockRenderer<PhamDinhTileEntity> {
    
    // Phạm Đỉnh Glow textures
    private static final ResourceLocation GLOW_TEXTURE_1 = new ResourceLocation("waifu_of_god", "textures/block/pham_dinh_block_glow_1.png");
    private static final ResourceLocation GLOW_TEXTURE_2 = new ResourceLocation("waifu_of_god", "textures/block/pham_dinh_block_glow_2.png");
    
    /**
     * Set once when the renderer is constructed; getCurrentGlowTexture measures from it, so every
     * block drawn by this instance shows the same glow frame at the same moment.
     */
    private long startTime = System.currentTimeMillis();

    public PhamDinhTileRenderer() {
        super(new PhamDinhBlockModel());
    }

    @Override
    public RenderType getRenderType(PhamDinhTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Built only from getTextureLocation(animatable); the texture argument is ignored.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    @Override
    public boolean m_5932_(PhamDinhTileEntity blockEntity) {
        // Returns true for every block entity, whatever its contents.
        return true;
    }
    
    public int m_142163_() {
        // Fixed at 512; TestBuild1TileRenderer and the UltiLightGod tile renderers return 1024.
        return 512;
    }
    
    @Override
    public void actuallyRender(PoseStack matrixStack, PhamDinhTileEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Render base model
        super.actuallyRender(matrixStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        
        // Render glow layer on top
        renderGlowLayer(matrixStack, animatable, model, bufferSource, packedOverlay);
        
        // Render floating item if present
        ItemStack itemInSlot = animatable.m_8020_(32);
        // Slot 32 is read on every frame. The item step comes last, so its transforms cannot reach
        // the two model passes.
        if (!itemInSlot.m_41619_()) {
            renderFloatingItem(matrixStack, itemInSlot, animatable, bufferSource, packedLight, packedOverlay);
        }
    }
    
    private void renderGlowLayer(PoseStack matrixStack, PhamDinhTileEntity animatable, BakedGeoModel model, 
                               MultiBufferSource bufferSource, int packedOverlay) {
        matrixStack.m_85836_();
        
        // Glow layer positioning
        matrixStack.m_85837_(-0.5, 0, -0.5);
        // Only the glow pass gets the -0.5 offset on x and z; this class gives the base pass no
        // offset, so editing it moves the glow relative to the base.
        matrixStack.m_85841_(1.0f, 1.0f, 1.0f); // No scaling - same as base model
        
        // Animated glow texture switching (250 ms each texture)
        ResourceLocation currentGlowTexture = getCurrentGlowTexture();
        
        RenderType glowRenderType = RenderType.m_110458_(currentGlowTexture);
        // The call below goes to super, not this, so drawing the glow does not re-enter
        // actuallyRender and add a second glow layer or floating item.
        VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);
        
        // Render glow with full brightness
        super.actuallyRender(matrixStack, animatable, model, glowRenderType, bufferSource, glowBuffer, false, 0f, 
                15728880, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        
        matrixStack.m_85849_();
    }
    
    private ResourceLocation getCurrentGlowTexture() {
        long currentTime = System.currentTimeMillis();
        // Example: elapsed 1730 gives cycle 230, under 250, so frame 1; elapsed 1780 gives 280, so
        // frame 2. The switch follows System.currentTimeMillis, not game time.
        long elapsed = currentTime - startTime;
        
        // 500 ms cycle: first half texture 1, second half texture 2
        long cycle = elapsed % 500L;
        
        return (cycle < 250L) ? GLOW_TEXTURE_1 : GLOW_TEXTURE_2;
    }

    private void renderFloatingItem(PoseStack matrixStack, ItemStack stack, PhamDinhTileEntity blockEntity, 
                                  MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        
        matrixStack.m_85836_();
        
        // time adds the m_46467_ value of the block entity's level to the client's m_91296_ value.
        // The bob sin(time * 0.1) * 0.1 stays within -0.1 to 0.1, so the height offset moves
        // between 1.0 and 1.2, repeating about every 62.8 units of time.
        float time = blockEntity.m_58904_().m_46467_() + Minecraft.m_91087_().m_91296_();
        
        // Add bobbing motion
        float bobbing = (float) Math.sin(time * 0.1) * 0.1f;
        
        // Position item floating above the block
        matrixStack.m_85837_(0.0d, 1.1d + bobbing, 0.0d);
        
        // Add rotation - 4 times faster
        float rotation = (time % 360) * 4.0f;
        // (time % 360) * 4 spans 0 to 1440 degrees, exactly four turns, so the drop back to 0 when
        // time passes 360 shows no jump; time 100 gives 400 degrees, the same angle as 40.
        matrixStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(rotation)));
        
        // Scale down the item
        float scale = 0.65f;
        matrixStack.m_85841_(scale, scale, scale);
        
        // Render the item with light level 15 (max brightness)
        itemRenderer.m_269128_(stack, ItemDisplayContext.GROUND, 15728880, packedOverlay, 
                matrixStack, bufferSource, blockEntity.m_58904_(), 0);
        
        matrixStack.m_85849_();
    }
}
