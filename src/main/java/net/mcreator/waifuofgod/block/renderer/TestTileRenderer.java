/*
 * Renders the Test block entity with GeckoLib and, when the stack in slot 0 passes the m_41619_
 * check, draws that item bobbing and spinning above the block. The item step follows the same
 * scheme as PhamDinhTileRenderer but sits higher and has no glow pass.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.TestTileEntity;
import net.mcreator.waifuofgod.block.model.TestBlockModel;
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

public class TestTileRenderer extends GeoBlockRenderer<TestTileEntity> {
    public TestTileRenderer() {
        super(new TestBlockModel());
    }

    /**
     * Uses getTextureLocation(animatable) alone; the texture argument is ignored.
     */
    @Override
    public RenderType getRenderType(TestTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    @Override
    public void actuallyRender(PoseStack matrixStack, TestTileEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        super.actuallyRender(matrixStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        
        // Render item in slot on top of the block
        ItemStack itemInSlot = animatable.m_8020_(0);
        // Reads slot 0, where PhamDinhTileRenderer reads slot 32. The item is drawn after the
        // model, so its transforms cannot affect it.
        if (!itemInSlot.m_41619_()) {
            renderFloatingItem(matrixStack, itemInSlot, animatable, bufferSource, packedLight, packedOverlay);
        }
    }

    private void renderFloatingItem(PoseStack matrixStack, ItemStack stack, TestTileEntity blockEntity, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        
        // Paired with m_85849_ at the end, so the bob, turn and scale below stay local to this
        // item.
        matrixStack.m_85836_();
        
        // Sum of the level's m_46467_ value and the client's m_91296_ value. The bob sin(time *
        // 0.1) * 0.1 stays within -0.1 to 0.1, so the height offset below moves between 1.2 and
        // 1.4.
        float time = blockEntity.m_58904_().m_46467_() + Minecraft.m_91087_().m_91296_();
        
        // Add bobbing motion
        float bobbing = (float) Math.sin(time * 0.1) * 0.1f;
        
        // Position item floating above the block
        matrixStack.m_85837_(0.0d, 1.3d + bobbing, 0.0d);
        
        // Add rotation - 4 times faster
        float rotation = (time % 360) * 4.0f;
        // (time % 360) * 4 covers 0 to 1440 degrees, four whole turns, so the wrap at 360 shows no
        // jump; time 95 gives 380 degrees, the same angle as 20.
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
