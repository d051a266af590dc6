package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelMagic_1;
import net.mcreator.waifuofgod.init.WaifuOfGodModLayerDefinitions;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Curios renderer drawing the magic circle model with an invisible base pass and a glow pass that cycles
 * through three frames.
 */
public class CuuDeLoiTranRenderer implements ICurioRenderer {
    /**
     * The same base texture path is used by the halo renderer. The base pass draws with it so any
     * glint still follows the model's shape.
     */
    private static final ResourceLocation BASE_TEXTURE =
            new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png");

    /**
     * Frames 1 to 3 are chosen in order by getCurrentGlowTexture. Adding a frame means widening
     * the 600 ms cycle and its windows.
     */
    private static final ResourceLocation GLOW_TEXTURE_1 =
            new ResourceLocation("waifu_of_god", "textures/entities/cuu_de_loi_tran_1.png");

    private static final ResourceLocation GLOW_TEXTURE_2 =
            new ResourceLocation("waifu_of_god", "textures/entities/cuu_de_loi_tran_2.png");

    private static final ResourceLocation GLOW_TEXTURE_3 =
            new ResourceLocation("waifu_of_god", "textures/entities/cuu_de_loi_tran_3.png");

    /**
     * Built once per renderer instance from the baked layer, so every render call reuses and
     * re-poses the same model.
     */
    private final ModelMagic_1 model = new ModelMagic_1<>(
            Minecraft.m_91087_().m_167973_().m_171103_(WaifuOfGodModLayerDefinitions.CUU_DE_LOI_TRAN)
    );

    /**
     * One model instance is posed and drawn for each wearer in turn, so the pose always comes from
     * this call's arguments, never from an earlier call.
     */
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
            float headPitch
    ) {
        // The wearer comes from the slot context. Both model setup calls below take this entity.
        LivingEntity entity = slotContext.entity();

        // ===== SETUP MODEL =====
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
        // The pose is set once and shared by both passes, so base and glow line up.
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // ===== BASE LAYER =====
        VertexConsumer base =
                ItemRenderer.m_115184_(
                        renderTypeBuffer,
                        RenderType.m_110431_(BASE_TEXTURE),
                        false,
                        stack.m_41790_()
                );

        // The base pass uses the incoming light and an armor-style buffer, which adds the
        // enchantment glint when the stack has one.
        model.m_7695_(
                matrixStack,
                base,
                light,
                OverlayTexture.f_118083_,
                1f, 1f, 1f, 1f
        );

        // ===== GLOW LAYER =====
        ResourceLocation currentGlow = getCurrentGlowTexture();

        // The glow pass uses a translucent render type so the frame's alpha shows through.
        VertexConsumer glow =
                renderTypeBuffer.m_6299_(
                        RenderType.m_110488_(currentGlow)
                );

        // Passes full light 15728880 instead of the entity's light, so the glow looks the same in
        // darkness.
        model.m_7695_(
                matrixStack,
                glow,
                15728880,
                OverlayTexture.f_118083_,
                1f, 1f, 1f, 1f
        );
    }

    // cycles through the three glow frames, 200 ms each
    private ResourceLocation getCurrentGlowTexture() {
        // Wall-clock time, not game ticks, drives the cycle, so it keeps running when the game is
        // paused; a remainder of 450 falls in the third 200 ms window.
        long time = System.currentTimeMillis() % 600;

        // The windows are 0 to 199, 200 to 399 and 400 to 599, so a remainder of 250 gives frame
        // 2. Only the clock decides the frame, so every wearer shows the same frame at the same
        // moment.
        if (time < 200) {
            return GLOW_TEXTURE_1;
        } else if (time < 400) {
            return GLOW_TEXTURE_2;
        } else {
            // Reached for remainders 400 to 599. Keeping the bounds at 200 and 400 gives each
            // frame an equal 200 ms.
            return GLOW_TEXTURE_3;
        }
    }
}
