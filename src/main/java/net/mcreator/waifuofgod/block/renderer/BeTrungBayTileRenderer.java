/*
 * Draws the BeTrungBay block entity in up to three passes over one GeckoLib model. The first pass
 * is the base model with its own texture. The second is optional, and its texture is chosen from
 * the block's "blockstate" integer. The third is a bobbing, spinning copy of the item stack the
 * entity holds at index 0. Each extra pass wraps its pose changes in a save and restore, so the
 * next pass starts from the pose the base model used.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.BeTrungBayTileEntity;
import net.mcreator.waifuofgod.block.model.BeTrungBayBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class BeTrungBayTileRenderer extends GeoBlockRenderer<BeTrungBayTileEntity> {
    public BeTrungBayTileRenderer() {
        super(new BeTrungBayBlockModel());
    }

    @Override
    public RenderType getRenderType(BeTrungBayTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(BeTrungBayTileEntity animatable) {
        return true;
    }

    /**
     * Returns a fixed 512, the same value as the CuaMaPhap3x3 tile renderer and larger than the
     * 112 returned by the two LinhMach tile renderers.
     */
    public int m_142163_() {
        return 512;
    }

    @Override
    public void actuallyRender(com.mojang.blaze3d.vertex.PoseStack matrixStack, BeTrungBayTileEntity entity, software.bernie.geckolib.cache.object.BakedGeoModel model, RenderType type, MultiBufferSource buffer, com.mojang.blaze3d.vertex.VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        super.actuallyRender(matrixStack, entity, model, type, buffer, vertexBuilder, isRenderer, partialTicks, packedLight, packedOverlay, red, green, blue, alpha);

        // Layer 2: Blockstate blend
        net.minecraft.world.level.block.state.BlockState blockState = entity.m_58900_();
        // Stays 0 when the state has no "blockstate" integer property with range 0 to 9, and 0
        // skips the second pass entirely.
        int stateValue = 0;
        if (blockState.m_61138_(net.minecraft.world.level.block.state.properties.IntegerProperty.m_61631_("blockstate", 0, 9))) {
             stateValue = blockState.m_61143_(net.minecraft.world.level.block.state.properties.IntegerProperty.m_61631_("blockstate", 0, 9));
        }
        
        if(stateValue > 0) {
            // Values 1 to 9 each map to one texture suffix; for example, 3 gives "cao_pham", which
            // loads textures/block/be_trung_bay_cao_pham.png.
            String suffix = switch(stateValue) {
                case 1 -> "ha_pham";
                case 2 -> "trung_pham";
                case 3 -> "cao_pham";
                case 4 -> "thuong_pham";
                case 5 -> "huyen_pham";
                case 6 -> "tien_pham";
                case 7 -> "thanh_pham";
                case 8 -> "than_pham";
                case 9 -> "trade";
                default -> "";
            };
            if(!suffix.isEmpty()) {
                ResourceLocation glowTexture = new ResourceLocation("waifu_of_god", "textures/block/be_trung_bay_" + suffix + ".png");
                matrixStack.m_85836_(); // Save
                // Offsets the second pass half a block on X and Z from the base pose; the restore
                // below keeps this offset out of the held-item pass.
                matrixStack.m_85837_(-0.5, 0, -0.5);
                matrixStack.m_85841_(1.0f, 1.0f, 1.0f);
                RenderType glowRenderType = RenderType.m_110473_(glowTexture);
                VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);
                // Uses packed light 0xF000F0 (the same value as the 15728880 used by the glow
                // renderers) and opaque white, so this layer ignores world light and the caller's
                // tint.
                super.actuallyRender(matrixStack, entity, model, glowRenderType, buffer, glowBuffer, isRenderer, partialTicks, 0xF000F0, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
                matrixStack.m_85849_(); // Restore
            }
        }

        // Layer 3: Held Item
        net.minecraft.world.item.ItemStack stack = entity.m_8020_(0);
        // An empty stack draws nothing, so a display holding no item shows only the model passes.
        if (!stack.m_41619_()) {
            renderFloatingItem(matrixStack, stack, entity, buffer, packedLight, packedOverlay);
        }
    }

    /**
     * Places the stack about 1.2 blocks above the model origin, bobs and spins it from one shared
     * time value, shrinks it to 0.65 and draws it in the GROUND display context with the block's
     * own packed light and overlay.
     */
    private void renderFloatingItem(com.mojang.blaze3d.vertex.PoseStack matrixStack, net.minecraft.world.item.ItemStack stack, BeTrungBayTileEntity entity, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        net.minecraft.client.renderer.entity.ItemRenderer itemRenderer = net.minecraft.client.Minecraft.m_91087_().m_91291_();
        
        matrixStack.m_85836_(); // Save
        
        // Animation: Float up/down and Rotate
        float gameTime = entity.m_58904_().m_46467_() + net.minecraft.client.Minecraft.m_91087_().m_91296_();
        // Keeps the offset within ±0.1 blocks and repeats it every 2π/0.1 ≈ 62.8 time units; at
        // gameTime 15.7 the sine is about 1, so the item sits near 1.3.
        float hoverOffset = (float) Math.sin(gameTime * 0.1) * 0.1f; // Nhẹ nhàng lên xuống
        
        // Base center of item: 0, 1.2, 0 (top of display)
        matrixStack.m_85837_(0.0, 1.2 + hoverOffset, 0.0);
        
        // Rotate Y: 2 degrees per tick
        float rotation = gameTime * 2.0f; 
        // At 2 degrees per time unit, a full turn takes 180 units; gameTime 45 gives 90 degrees.
        // The rotation comes after the lift, so the item spins about a vertical axis through its
        // raised point.
        matrixStack.m_252781_(new org.joml.Quaternionf().rotationY((float)Math.toRadians(rotation)));
        
        // Scale item: 0.65
        float scale = 0.65f;
        // Applies the scale after the rotation, so it shrinks the item about that raised, rotated
        // point.
        matrixStack.m_85841_(scale, scale, scale);
        
        // Render with the GROUND display context
        itemRenderer.m_269128_(stack, net.minecraft.world.item.ItemDisplayContext.GROUND, packedLight, packedOverlay, matrixStack, buffer, entity.m_58904_(), 0);
        
        // Matches the save at the top of the method and leaves the caller's pose stack as it was.
        matrixStack.m_85849_(); // Restore
    }
}
