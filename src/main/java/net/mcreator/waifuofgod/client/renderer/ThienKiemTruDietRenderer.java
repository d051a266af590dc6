package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.waifuofgod.entity.ThienKiemTruDietEntity;
import net.mcreator.waifuofgod.entity.layer.ThienKiemTruDietLayer;
import net.mcreator.waifuofgod.entity.model.ThienKiemTruDietModel;
import net.mcreator.waifuofgod.procedures.ThienKiemTruDietEntityVisualScaleProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Geckolib renderer that also draws the entity's main-hand item itself, scaled with the entity's
 * visual scale.
 */
public class ThienKiemTruDietRenderer extends GeoEntityRenderer<ThienKiemTruDietEntity> {
    public ThienKiemTruDietRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ThienKiemTruDietModel());
        this.f_114477_ = 0f;
        addRenderLayer(new ThienKiemTruDietLayer(this));
    }

    @Override
    public RenderType getRenderType(ThienKiemTruDietEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void m_7392_(ThienKiemTruDietEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // RENDER ITEM CẦM TAY
        ItemStack itemstack = entity.m_6844_(EquipmentSlot.MAINHAND);
        // Nothing is pushed or drawn for an empty hand, so the push and pop below always pair up.
        if (!itemstack.m_41619_()) {
            poseStack.m_85836_();

            // The same scale procedure drives preRender, so the item grows with the body.
            float scale = (float) ThienKiemTruDietEntityVisualScaleProcedure.execute(entity);
            float pitch = entity.m_5686_(partialTick);

            // --- XOAY VÀ QUAY ITEM ---
            // 1. Hướng item theo hướng nhìn của quái
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - entityYaw));

            // 2. Đảm bảo nó bay đúng theo đầu quái
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-pitch));

            // 3. QUAY ITEM NẰM: -90 độ quanh trục X để nó nằm ngang song song với mặt đất.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));

            // The item's model is looked up first because flat sprites and 3D item models need
            // different rotations.
            BakedModel itemModel = Minecraft.m_91087_().m_91291_().m_174264_(itemstack, entity.m_9236_(), null, entity.m_19879_());
            // A model without 3D GUI rendering is treated as a flat sprite and given an extra Y
            // and Z turn.
            if (!itemModel.m_7539_()) {
                // --- VỊ TRÍ ITEM 2D (SPRITE) ---

                // 1. Xoay quanh trục Y thêm 90 độ để bản phẳng mặt ra hướng "dao động của quái"
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));

                // 2. Xoay quanh trục Z thêm 45 độ để tạo cú vung dao nghiêng (động lực học)
                poseStack.m_252781_(Axis.f_252403_.m_252977_(45.0F));
                // -------------------------------------------
                // 3. Không dời vị trí
                poseStack.m_85837_(0.0, 0.0, 0.0);
            } else {
                // --- CHỈNH VỊ TRÍ ITEM 3D MODEL ---
                poseStack.m_85837_(0.0, 0.0, 0.0); // Giữ vị trí cũ cho model 3D
                // The 0.8 shrink multiplies with the visual scale applied next; for example, a
                // scale of 2 gives 1.6 for 3D models.
                poseStack.m_85841_(0.8f, 0.8f, 0.8f); // Thu nhỏ chút cho model 3D
            }
            poseStack.m_85841_(scale, scale, scale);

            // The item is drawn with the world's original packedLight, so unlike the body it is
            // not lit at full brightness.
            Minecraft.m_91087_().m_91291_().m_269128_(itemstack, ItemDisplayContext.NONE, packedLight, OverlayTexture.f_118083_, poseStack, bufferSource, entity.m_9236_(), entity.m_19879_());

            poseStack.m_85849_();
        }

        // Full brightness is set only after the item is drawn, so it affects only the Geckolib
        // body.
        packedLight = LightTexture.m_109885_(15, 0);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    public boolean m_6512_(ThienKiemTruDietEntity entity) {
        return false;
    }

    @Override
    protected float getDeathMaxRotation(ThienKiemTruDietEntity entityLivingBaseIn) {
        return 0.0F;
    }

    /**
     * Width and height both follow the scale procedure on every frame, so size changes show up
     * immediately.
     */
    @Override
    public void preRender(PoseStack poseStack, ThienKiemTruDietEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        float scale = (float) ThienKiemTruDietEntityVisualScaleProcedure.execute(entity);
        this.scaleHeight = scale;
        this.scaleWidth = scale;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
