/*
 * Draws a halo model on an entity wearing a curio item. The model is first posed from the frame's
 * animation arguments. It is then drawn once with the air-64x128 texture, with glint taken from
 * the stack. A second, full-bright pass follows only when the wearer's canh_gioi value is between
 * 1 and 9, and that value picks the texture. Both passes share the single pose set at the start of
 * render.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelDai_Thanh_Halo;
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

public class DaiThanhCanhHaloRenderer implements ICurioRenderer {
   private static final ResourceLocation BASE_TEXTURE = new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png");
   /**
    * The model is baked from the registered layer when the renderer is constructed. An instance
    * therefore can only be made once that layer definition exists.
    */
   private final ModelDai_Thanh_Halo model = new ModelDai_Thanh_Halo(Minecraft.m_91087_().m_167973_().m_171103_(WaifuOfGodModLayerDefinitions.DAI_THANH_CANH_HALO));

   public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
      LivingEntity entity = slotContext.entity();
      // The model is prepared and then animated before any drawing. Skipping this would draw both
      // passes with a stale pose.
      this.model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
      this.model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
      // The last argument adds the glint when the stack reports foil.
      VertexConsumer base = ItemRenderer.m_115184_(renderTypeBuffer, RenderType.m_110431_(BASE_TEXTURE), false, stack.m_41790_());
      this.model.m_7695_(matrixStack, base, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
      // An entity without the capability yields 0, which falls outside the range below and skips
      // the glow pass.
      double canhGioi = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).map((capability) -> {
         return capability.canh_gioi;
      }).orElse(0.0D).doubleValue();
      // The cast truncates, so 3.7 picks dai_thanh_3.png and exactly 9.0 picks dai_thanh_9.png.
      // Values of 0.5 or 9.5 draw no glow.
      if (canhGioi >= 1.0D && canhGioi <= 9.0D) {
         int index = (int)canhGioi;
         ResourceLocation glowTexture = new ResourceLocation("waifu_of_god", "textures/entities/dai_thanh_" + index + ".png");
         VertexConsumer glow = renderTypeBuffer.m_6299_(RenderType.m_110473_(glowTexture));
         // 15728880 is the packed maximum block and sky light, so this pass ignores the world's
         // lighting.
         this.model.m_7695_(matrixStack, glow, 15728880, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
      }

   }
}
