package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelHalo_Than;
import net.mcreator.waifuofgod.init.WaifuOfGodModLayerDefinitions;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Curios renderer that draws one halo part for the wearer's realm level, plus smaller satellite
 * copies of the lower-level parts arranged in an arc below it.
 */
public class ThanHaloRenderer implements ICurioRenderer {
    // Đường dẫn texture (Bạn đảm bảo file ảnh tồn tại tại đường dẫn này)
    private static final ResourceLocation TEXTURE = new ResourceLocation("waifu_of_god", "textures/entities/than_halo.png");

    // Khởi tạo Model
    private final ModelHalo_Than model;

    public ThanHaloRenderer() {
        // The model is baked once from the layer definition, so all wearers share one model
        // instance and its part visibility flags.
        this.model = new ModelHalo_Than(Minecraft.m_91087_().m_167973_()
                .m_171103_(WaifuOfGodModLayerDefinitions.THAN_HALO));
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(
            ItemStack stack,
            SlotContext slotContext,
            PoseStack matrixStack,
            RenderLayerParent<T, M> renderLayerParent,
            MultiBufferSource renderTypeBuffer,
            int light,
            float limbSwing,
            float limbSwingAmount,
            float partialTicks,
            float ageInTicks,
            float netHeadYaw,
            float headPitch) {

        LivingEntity entity = slotContext.entity();
        // Curios can call this without a living wearer; nothing is drawn then.
        if (entity == null) return;

        // --- LẤY CẢNH GIỚI ---
        // Lấy cấp độ cảnh giới (Default là 0)
        double canhGioi = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY)
                .map(vars -> vars.canh_gioi).orElse(0.0);

        // The realm value is truncated, so 2.9 counts as level 2; values of 10 or more give no
        // main halo because getHaloPart has only nine parts.
        int currentLevel = (int)canhGioi;

        // Nếu cảnh giới < 1, không vẽ gì cả
        if (currentLevel < 1) return;

        // Đồng bộ giáp với model (để halo xoay theo đầu nhân vật)
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
        // Animation has to be set before any draw call, since each render pass below reuses the
        // same posed model.
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Khởi tạo renderer
        VertexConsumer vertexconsumer = renderTypeBuffer.m_6299_(RenderType.m_234338_(TEXTURE));

        // Ẩn tất cả mảnh trước để reset
        setAllVisible(false);

        // --- RENDER MÀO CHÁNH (CẤP ĐỘ HIỆN TẠI) ---
        ModelPart mainHalo = getHaloPart(currentLevel);
        // Only one part is made visible per render call, so the single full-model draw shows only
        // that halo.
        if (mainHalo != null) {
            mainHalo.f_104207_ = true; // Hiện mão chính

            // Render mão chính tại tâm (0,0,0)
            model.m_7695_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_,
                    1f, 1f, 1f, 1f);

            // Hiding the part again keeps it out of the satellite draws, which reuse the same
            // model.
            mainHalo.f_104207_ = false; // Ẩn lại để không bị lẫn
        }

        // --- RENDER MÀO PHỤ (QUANH QUANH) ---
        // Số lượng mảnh phụ = Level hiện tại - 1
        // VD: Level 2 -> 1 mảnh bay quanh. Level 3 -> 2 mảnh...
        int satelliteCount = currentLevel - 1;

        // For level 1 the count is 0 and no satellites are drawn.
        if (satelliteCount > 0) {
            // Cấu hình vị trí
            float spacing = 40.0f; // Khoảng cách góc giữa các mảnh (độ). 360 / 9 = 40.
            // The arc is centred on 90 degrees; offsetY is negated when translating, so the arc
            // hangs below the main halo.
            float centerPos = 90.0f; // Góc điểm giữa (90 độ cho tâm ở bán cầu dưới)

            // Tính góc bắt đầu của hàng trụ
            float startAngle = centerPos - ((satelliteCount - 1) * spacing) / 2.0f;

            // Satellites are the lower-level parts 1..level-1. Example: level 4 gives 3 satellites
            // with startAngle = 90 - (2*40)/2 = 50, so they sit at 50, 90 and 130 degrees.
            for (int i = 1; i <= satelliteCount; i++) {
                ModelPart satPart = getHaloPart(i);
                // At level 11 and above the loop reaches index 10 or more, where getHaloPart
                // returns null, and those entries are skipped.
                if (satPart == null) continue;

                // Tính góc hiện tại (0 -> N)
                float currentAngle = startAngle + (i - 1) * spacing;
                double radians = Math.toRadians(currentAngle);

                // Bán kính quỹ đạo (tăng/giảm khoảng cách tâm < - > mảnh phụ)
                float radius = 1.3f;

                // Each satellite's translate and scale must be undone before the next one, or the
                // offsets would add up across iterations.
                matrixStack.m_85836_(); // Push matrix (Lưu trạng thái)

                // Tính toán dời cụm
                float offsetX = (float)Math.cos(radians) * radius;
                // With radius 1.3, an angle of 90 degrees gives offset (0, 1.3); after negation
                // the satellite sits 1.3 units straight below.
                float offsetY = (float)Math.sin(radians) * radius;

                // (0.01) để lùi ra sau.
                // Nếu muốn lùi ra xa hơn nữa thì tăng số này lên, ví dụ: 0.5, 1.0
                matrixStack.m_85837_(offsetX, -offsetY, 0.01);

                // (0.15f) để nhỏ như tí hon
                // Nếu muốn bé hơn nữa thì giảm xuống 0.05f
                matrixStack.m_85841_(0.15f, 0.15f, 0.15f);

                // Bật hiển thị và vẽ
                satPart.f_104207_ = true;
                // This draws the whole model, but only satPart is visible at this point.
                model.m_7695_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
                satPart.f_104207_ = false; // Ẩn lại

                matrixStack.m_85849_(); // Pop matrix (Trả lại trạng thái cũ)
            }
        }
    }

    // Hàm lấy 9 part theo cấp
    private ModelPart getHaloPart(int level) {
        // Maps realm levels 1..9 to model parts; any other level returns null, and callers must
        // check for it.
        return switch (level) {
            case 1 -> model.halo1;
            case 2 -> model.halo2;
            case 3 -> model.halo3;
            case 4 -> model.halo4;
            case 5 -> model.halo5;
            case 6 -> model.halo6;
            case 7 -> model.halo7;
            case 8 -> model.halo8;
            case 9 -> model.halo9;
            default -> null;
        };
    }

    /**
     * Resets all nine parts so that visibility left over from an earlier call cannot leak into
     * this draw.
     */
    private void setAllVisible(boolean visible) {
        for (int i = 1; i <= 9; i++) {
            ModelPart p = getHaloPart(i);
            if (p != null) p.f_104207_ = visible;
        }
    }
}
