/*
 * Draws the skeleton ruin block's GeckoLib model, then the item stack held in the entity's slot 0.
 * The stack is drawn only when m_41619_ returns false for it, using the client's item renderer.
 * Its position, rotation and extra scale come from float keys in the entity's persistent data:
 * x_pos, y_pos, z_pos, x_rot, y_rot, z_rot and scale. Each defaults to 0 when missing. The item
 * transform is applied translation first, then rotations about X, Y and Z, then scale, all between
 * m_85836_ and m_85849_.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.SkeletonRuinTileEntity;
import net.mcreator.waifuofgod.block.model.SkeletonRuinBlockModel;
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

public class SkeletonRuinTileRenderer extends GeoBlockRenderer<SkeletonRuinTileEntity> {

    public SkeletonRuinTileRenderer() {
        super(new SkeletonRuinBlockModel());
    }

    @Override
    public RenderType getRenderType(
            SkeletonRuinTileEntity animatable,
            ResourceLocation texture,
            MultiBufferSource bufferSource,
            float partialTick) {

        // Ignores the texture argument and passes getTextureLocation(animatable) to m_110473_.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(SkeletonRuinTileEntity animatable) {
        // Returns true for every entity.
        return true;
    }

    public int m_142163_() {
        // A fixed constant, 300, lower than the 512 returned by the glow tile renderers.
        return 300;
    }

    @Override
    public void actuallyRender(
            PoseStack matrixStack,
            SkeletonRuinTileEntity entity,
            BakedGeoModel model,
            RenderType type,
            MultiBufferSource buffer,
            VertexConsumer vertexBuilder,
            boolean isRenderer,
            float partialTicks,
            int packedLight,
            int packedOverlay,
            float red,
            float green,
            float blue,
            float alpha) {

        // Render the main model first
        super.actuallyRender(matrixStack, entity, model, type, buffer, vertexBuilder, isRenderer, partialTicks,
                packedLight, packedOverlay, red, green, blue, alpha);

        // Get the item from the inventory
        ItemStack stack = entity.m_8020_(0);
        // m_41619_ is negated, so nothing extra is drawn when it returns true for the slot-0
        // stack.
        if (!stack.m_41619_()) {
            renderFloatingItem(matrixStack, stack, entity, buffer, packedLight, packedOverlay);
        }
    }

    /**
     * Called only from actuallyRender, after the block model. It receives the block's own
     * packedLight and packedOverlay.
     */
    private void renderFloatingItem(PoseStack matrixStack, ItemStack stack, SkeletonRuinTileEntity entity,
                                    MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Fetched from the client instance on every call through m_87091_ and m_91291_, not stored
        // in a field.
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

        // Every transform up to the m_85849_ call at the end applies only to this item draw. The
        // draw uses ItemDisplayContext.GROUND, the entity's m_58904_ value and a final argument of
        // 0.
        matrixStack.m_85836_();

        float x_rot = 0f;
        float y_rot = 0f;
        float z_rot = 0f;

        float x_pos = 0f;
        float y_pos = 0f;
        float z_pos = 0f;

        // Starts at 0 like the other six values. With no stored keys, the item is neither moved
        // nor turned, and is drawn at scale 1.
        float scale_block = 0f;

        // Each key is read with m_128457_ only when m_128441_ reports it, so a missing key keeps
        // its zero default.
        if (entity.getPersistentData().m_128441_("x_rot"))
            x_rot = entity.getPersistentData().m_128457_("x_rot");
        if (entity.getPersistentData().m_128441_("y_rot"))
            y_rot = entity.getPersistentData().m_128457_("y_rot");
        if (entity.getPersistentData().m_128441_("z_rot"))
            z_rot = entity.getPersistentData().m_128457_("z_rot");

        if (entity.getPersistentData().m_128441_("x_pos"))
            x_pos = entity.getPersistentData().m_128457_("x_pos");
        if (entity.getPersistentData().m_128441_("y_pos"))
            y_pos = entity.getPersistentData().m_128457_("y_pos");
        if (entity.getPersistentData().m_128441_("z_pos"))
            z_pos = entity.getPersistentData().m_128457_("z_pos");

        if (entity.getPersistentData().m_128441_("scale"))
            scale_block = entity.getPersistentData().m_128457_("scale");

        // Position and rotate the item using the stored offsets
        matrixStack.m_85837_(0.0 + x_pos, 0.0 + y_pos, 0.0 + z_pos);
        // Stored angles are in degrees and converted here. The three turns multiply onto the stack
        // in X, Y, Z order after the translation, so changing their order changes the result.
        matrixStack.m_252781_(new Quaternionf().rotationX((float) Math.toRadians(x_rot)));
        matrixStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(y_rot)));
        matrixStack.m_252781_(new Quaternionf().rotationZ((float) Math.toRadians(z_rot)));

        // Scale the item
        float scale = 1f + scale_block;
        // The stored scale adds to 1. A stored 0.5 gives 1.5, -0.5 gives 0.5, and -1 gives 0.
        matrixStack.m_85841_(scale, scale, scale);

        // Render the item
        itemRenderer.m_269128_(stack, ItemDisplayContext.GROUND, packedLight, packedOverlay,
                matrixStack, buffer, entity.m_58904_(), 0);

        // Pairs with the m_85836_ call before the transforms.
        matrixStack.m_85849_();
    }
}
