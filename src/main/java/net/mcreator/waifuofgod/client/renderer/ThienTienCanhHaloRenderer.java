/*
 * Draws a ring of up to nine halo pieces on an entity wearing this curio, one piece per whole
 * level of canh_gioi read from the entity's player-variables capability. Each frame it poses the
 * model from the wearer's movement and head, sets each piece's visibility from the level, and
 * spins all pieces together with fixed 40-degree offsets. It then renders the whole model in one
 * call. Visibility and rotation live on the model parts, which persist between frames, so both
 * must be set again every frame before drawing.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelThien_Tien_Canh;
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

public class ThienTienCanhHaloRenderer implements ICurioRenderer {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("waifu_of_god", "textures/entities/thien_tien_canh.png");

    private final ModelThien_Tien_Canh model;

    public ThienTienCanhHaloRenderer() {
        this.model = new ModelThien_Tien_Canh(Minecraft.m_91087_()
                .m_167973_()
                .m_171103_(WaifuOfGodModLayerDefinitions.THIEN_TIEN_CANH_HALO));
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        LivingEntity entity = slotContext.entity();
        if (entity == null) return;

        // Lấy cảnh giới
        double canhGioi = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY)
                .map(vars -> vars.canh_gioi)
                .orElse(0.0);

        // Đồng bộ giáp
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
        // This posing call runs before the rotations below are assigned, so the spin written
        // afterwards is what gets drawn.
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Chuyển sang int để so sánh dứt khoát
        int canhGioiInt = (int) canhGioi;

        // Hiện/Ẩn từng vòng
        model.halo1.f_104207_ = canhGioiInt >= 1;
        // The thresholds are cumulative, so level 3 shows halo1 to halo3. The int cast truncates,
        // so 2.9 counts as 2. A level of 0 or below, including the 0.0 default when the capability
        // is missing, hides all nine pieces, and any level above 9 shows all nine.
        model.halo2.f_104207_ = canhGioiInt >= 2;
        model.halo3.f_104207_ = canhGioiInt >= 3;
        model.halo4.f_104207_ = canhGioiInt >= 4;
        model.halo5.f_104207_ = canhGioiInt >= 5;
        model.halo6.f_104207_ = canhGioiInt >= 6;
        model.halo7.f_104207_ = canhGioiInt >= 7;
        model.halo8.f_104207_ = canhGioiInt >= 8;
        model.halo9.f_104207_ = canhGioiInt >= 9;

        // Xoay từng vòng (mỗi vòng cách nhau 40 độ)
        float baseRotation = (ageInTicks * 5.0f) % 360.0f;
        // At five degrees per tick the ring makes one full turn every 72 ticks; for example, an
        // ageInTicks of 100 gives 500 mod 360 = 140 degrees.
        float baseRadians = (float)Math.toRadians(baseRotation);

        // Each piece is offset a further 40 degrees, so the nine pieces split 360 degrees evenly
        // and keep their spacing as the ring turns. At a base of 140, halo2 sits at 180 and halo9
        // at 460, which is the same angle as 100.
        model.halo1.f_104205_ = baseRadians + (float)Math.toRadians(0);
        model.halo2.f_104205_ = baseRadians + (float)Math.toRadians(40);
        model.halo3.f_104205_ = baseRadians + (float)Math.toRadians(80);
        model.halo4.f_104205_ = baseRadians + (float)Math.toRadians(120);
        model.halo5.f_104205_ = baseRadians + (float)Math.toRadians(160);
        model.halo6.f_104205_ = baseRadians + (float)Math.toRadians(200);
        model.halo7.f_104205_ = baseRadians + (float)Math.toRadians(240);
        model.halo8.f_104205_ = baseRadians + (float)Math.toRadians(280);
        model.halo9.f_104205_ = baseRadians + (float)Math.toRadians(320);

        VertexConsumer vertexconsumer = renderTypeBuffer.m_6299_(RenderType.m_234338_(TEXTURE));

        // One call draws every part, and hidden parts are skipped. Full-white colour and no
        // overlay leave the texture unchanged.
        model.m_7695_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
    }
}
