/*
 * Draws a Curios accessory as a set of up to nine halos around the wearer. On each call it reads
 * the wearer's canh_gioi from the player-variables capability and truncates it to an integer. It
 * then shows that many halos, from halo1 upward, and spins them all by the same age-based angle,
 * spacing them 40 degrees apart. One model instance is baked in the constructor and reused by
 * every call. Because of that, all visibility and rotation fields are set again on each call
 * before drawing.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelTien_Canh;
import net.mcreator.waifuofgod.init.WaifuOfGodModLayerDefinitions;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class TienCanhHaloRenderer implements ICurioRenderer {
    /**
     * The one texture used for every halo, whatever the stage.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("waifu_of_god", "textures/entities/tien_canh.png");

    /**
     * A single instance shared across all wearers and frames, so its part state must be
     * overwritten on each render.
     */
    private final ModelTien_Canh model;

    public TienCanhHaloRenderer() {
        // Bakes the model from the layer registered under TIEN_CANH_HALO, so this constructor
        // depends on that layer definition being available from the client instance.
        this.model = new ModelTien_Canh(Minecraft.m_91087_().m_167973_().m_171103_(WaifuOfGodModLayerDefinitions.TIEN_CANH_HALO));
    }

    /**
     * If the wearer has no player-variables capability, canh_gioi falls back to 0.0 and every halo
     * is hidden.
     */
    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext,
                                                                            PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent,
                                                                            MultiBufferSource renderTypeBuffer, int light, float limbSwing,
                                                                            float limbSwingAmount, float partialTicks, float ageInTicks,
                                                                            float netHeadYaw, float headPitch) {
        LivingEntity entity = slotContext.entity();
        // Returns before touching the shared model, leaving its state from the previous call
        // unchanged.
        if (entity == null) return;

        // Lấy canh_gioi
        double canhGioi = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY)
                .map(vars -> vars.canh_gioi)
                .orElse(0.0);

        // Chuẩn bị model và animation
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
        // Setup and animation run before the halo fields are assigned below, so these manual
        // values overwrite whatever the animation set on the same parts.
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Tính số halo cần hiển thị dựa trên canh_gioi
        int canhGioiInt = (int) canhGioi;
        // Truncation toward zero decides the count. For example, 3.9 becomes 3, which shows halo1
        // to halo3. Any value below 1 shows none, and anything 9 or higher shows all nine.
        model.halo1.f_104207_ = canhGioiInt >= 1; // Hiện halo1 nếu canh_gioi >= 1
        model.halo2.f_104207_ = canhGioiInt >= 2; // Hiện halo2 nếu canh_gioi >= 2
        model.halo3.f_104207_ = canhGioiInt >= 3; // Hiện halo3 nếu canh_gioi >= 3
        model.halo4.f_104207_ = canhGioiInt >= 4; // Hiện halo4 nếu canh_gioi >= 4
        model.halo5.f_104207_ = canhGioiInt >= 5; // Hiện halo5 nếu canh_gioi >= 5
        model.halo6.f_104207_ = canhGioiInt >= 6; // Hiện halo6 nếu canh_gioi >= 6
        model.halo7.f_104207_ = canhGioiInt >= 7; // Hiện halo7 nếu canh_gioi >= 7
        model.halo8.f_104207_ = canhGioiInt >= 8; // Hiện halo8 nếu canh_gioi >= 8
        model.halo9.f_104207_ = canhGioiInt >= 9; // Hiện halo9 nếu canh_gioi >= 9

        // Xoay halo
        float baseRotation = (ageInTicks * 5f) % 360; // Quay 5 độ/tick quanh trục Z
        // For example, when ageInTicks is 100 the angle is 500 % 360, which gives 140 degrees. The
        // modulo keeps the angle below 360 before conversion.
        float baseRadians = (float) Math.toRadians(baseRotation);
        // Each halo adds a fixed offset of 40 degrees times its index minus one. Nine halos
        // therefore cover the full 360 degrees evenly, and halo9 sits at 320 degrees.
        model.halo1.f_104205_ = baseRadians + (float) Math.toRadians(0); // 0 độ
        model.halo2.f_104205_ = baseRadians + (float) Math.toRadians(40); // 40 độ
        model.halo3.f_104205_ = baseRadians + (float) Math.toRadians(80); // 80 độ
        model.halo4.f_104205_ = baseRadians + (float) Math.toRadians(120); // 120 độ
        model.halo5.f_104205_ = baseRadians + (float) Math.toRadians(160); // 160 độ
        model.halo6.f_104205_ = baseRadians + (float) Math.toRadians(200); // 200 độ
        model.halo7.f_104205_ = baseRadians + (float) Math.toRadians(240); // 240 độ
        model.halo8.f_104205_ = baseRadians + (float) Math.toRadians(280); // 280 độ
        model.halo9.f_104205_ = baseRadians + (float) Math.toRadians(320); // 320 độ

        // Takes the buffer for this texture's render type from the source the Curios layer
        // supplies.
        VertexConsumer vertexconsumer = renderTypeBuffer.m_6299_(RenderType.m_234338_(TEXTURE));
        // Draws with the slot's light and a fixed overlay, and RGBA multipliers of 1 keep the
        // texture colours unchanged. Hidden parts are skipped by the model's own visibility flags.
        model.m_7695_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
