/*
 * Renders a halo curio worn by an entity, using a ModelHalo_2 baked once when the renderer is
 * built. Each call poses the model for the wearer and draws it with the base texture, adding item
 * glint if the stack has foil. Then, for a canh_gioi value between 1 and 9, it overlays
 * thanh_N.png at full brightness.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelHalo_2;
import net.mcreator.waifuofgod.init.WaifuOfGodModLayerDefinitions;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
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

public class ThanhCanhHaloRenderer implements ICurioRenderer {
    private static final ResourceLocation BASE_TEXTURE = new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png");
    /**
     * Requires the client's entity models to be loaded at construction; this single instance is
     * re-posed on every render call.
     */
    private final ModelHalo_2 model = new ModelHalo_2<>(
        Minecraft.m_91087_().m_167973_().m_171103_(WaifuOfGodModLayerDefinitions.THANH_CANH_HALO)
    );

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        LivingEntity entity = slotContext.entity();

        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Base texture
        VertexConsumer base = ItemRenderer.m_115184_(
            renderTypeBuffer,
            RenderType.m_110431_(BASE_TEXTURE),
            false,
            stack.m_41790_()
        );
        model.m_7695_(matrixStack, base, light, OverlayTexture.f_118083_, 1, 1, 1, 1);

        // Get canh_gioi value
        double canhGioi = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .map(capability -> capability.canh_gioi)
            .orElse(0.0);

        if (canhGioi >= 1 && canhGioi <= 9) {
            // Fractions are cut off: 1.9 maps to thanh_1.png, while 0.5 and 9.2 fail the range
            // test and draw no overlay.
            int index = (int) canhGioi;
            ResourceLocation glowTexture = new ResourceLocation("waifu_of_god", "textures/entities/thanh_" + index + ".png");
            VertexConsumer glow = renderTypeBuffer.m_6299_(RenderType.m_110473_(glowTexture));
            // Packed light 15728880 is the brightest block and sky value, so the overlay is
            // unaffected by the wearer's surroundings.
            model.m_7695_(matrixStack, glow, 15728880, OverlayTexture.f_118083_, 1, 1, 1, 1);
        }
    }
}
