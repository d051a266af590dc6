/*
 * Renders the HoaVuLuuTinh mob with the air-64x128 base texture and no shadow. On top of that it
 * stacks up to six overlay layers, shout_2_1 through shout_2_6, each drawn only when its own
 * condition procedure returns true for the entity. The conditions are checked independently, so
 * several overlays can show in one frame, drawn in the order they were added. Each shown overlay
 * bakes a fresh model, copies the parent model's state onto it, poses it and draws it with the
 * entity's light. Before any drawing, the whole pose is scaled uniformly by a value from a scale
 * procedure.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelHoa_Vu_Luu_Tinh;
import net.mcreator.waifuofgod.entity.HoaVuLuuTinhEntity;
import net.mcreator.waifuofgod.procedures.HoaVuLuuTinhDieuKienHienThi2Procedure;
import net.mcreator.waifuofgod.procedures.HoaVuLuuTinhDieuKienHienThi3Procedure;
import net.mcreator.waifuofgod.procedures.HoaVuLuuTinhDieuKienHienThi4Procedure;
import net.mcreator.waifuofgod.procedures.HoaVuLuuTinhDieuKienHienThi5Procedure;
import net.mcreator.waifuofgod.procedures.HoaVuLuuTinhDieuKienHienThi6Procedure;
import net.mcreator.waifuofgod.procedures.HoaVuLuuTinhDieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.HoaVuLuuTinhModelVisualScaleProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class HoaVuLuuTinhRenderer extends MobRenderer<HoaVuLuuTinhEntity, ModelHoa_Vu_Luu_Tinh<HoaVuLuuTinhEntity>> {
   public HoaVuLuuTinhRenderer(EntityRendererProvider.Context context) {
      // A shadow radius of 0 means no shadow is drawn under the mob.
      super(context, new ModelHoa_Vu_Luu_Tinh(context.m_174023_(ModelHoa_Vu_Luu_Tinh.LAYER_LOCATION)), 0.0F);
      // Layer 1 uses texture shout_2_1 and is gated by HoaVuLuuTinhDieuKienHienThiProcedure.
      this.m_115326_(new RenderLayer<HoaVuLuuTinhEntity, ModelHoa_Vu_Luu_Tinh<HoaVuLuuTinhEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_2_1.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HoaVuLuuTinhEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            double x = entity.m_20185_();
            double y = entity.m_20186_();
            double z = entity.m_20189_();
            // When the condition is false, nothing is requested or drawn for this layer in this
            // frame.
            if (HoaVuLuuTinhDieuKienHienThiProcedure.execute(entity)) {
               // The render type is built from this layer's texture. The other five layers follow
               // the same pattern with their own textures.
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(this.LAYER_TEXTURE));
               // A new model is baked from the layer on every frame the overlay shows. The next
               // statement copies the parent model's state onto it; without that copy its state
               // would stay at defaults.
               EntityModel model = new ModelHoa_Vu_Luu_Tinh(Minecraft.m_91087_().m_167973_().m_171103_(ModelHoa_Vu_Luu_Tinh.LAYER_LOCATION));
               ((ModelHoa_Vu_Luu_Tinh)this.m_117386_()).m_102624_(model);
               // Prepare runs before setup, with the same arguments the parent pass received, so
               // the overlay matches the base pose.
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               // The overlay uses the entity's packedLight, no overlay tint, and white at full
               // alpha, so the texture's own colours show unchanged.
               model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
      // Layer 2 uses shout_2_2 and is gated by HoaVuLuuTinhDieuKienHienThi2Procedure. The rest of
      // its steps match layer 1.
      this.m_115326_(new RenderLayer<HoaVuLuuTinhEntity, ModelHoa_Vu_Luu_Tinh<HoaVuLuuTinhEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_2_2.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HoaVuLuuTinhEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            double x = entity.m_20185_();
            double y = entity.m_20186_();
            double z = entity.m_20189_();
            // This condition is checked on its own, so layer 2 can show alongside layer 1 or
            // without it.
            if (HoaVuLuuTinhDieuKienHienThi2Procedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(this.LAYER_TEXTURE));
               EntityModel model = new ModelHoa_Vu_Luu_Tinh(Minecraft.m_91087_().m_167973_().m_171103_(ModelHoa_Vu_Luu_Tinh.LAYER_LOCATION));
               ((ModelHoa_Vu_Luu_Tinh)this.m_117386_()).m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
      // Layer 3 uses shout_2_3 and is gated by HoaVuLuuTinhDieuKienHienThi3Procedure.
      this.m_115326_(new RenderLayer<HoaVuLuuTinhEntity, ModelHoa_Vu_Luu_Tinh<HoaVuLuuTinhEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_2_3.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HoaVuLuuTinhEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            double x = entity.m_20185_();
            double y = entity.m_20186_();
            double z = entity.m_20189_();
            // If this returns false, only layer 3 is skipped; the later layers are still
            // evaluated.
            if (HoaVuLuuTinhDieuKienHienThi3Procedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(this.LAYER_TEXTURE));
               EntityModel model = new ModelHoa_Vu_Luu_Tinh(Minecraft.m_91087_().m_167973_().m_171103_(ModelHoa_Vu_Luu_Tinh.LAYER_LOCATION));
               ((ModelHoa_Vu_Luu_Tinh)this.m_117386_()).m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
      // Layer 4 uses shout_2_4 and is gated by HoaVuLuuTinhDieuKienHienThi4Procedure.
      this.m_115326_(new RenderLayer<HoaVuLuuTinhEntity, ModelHoa_Vu_Luu_Tinh<HoaVuLuuTinhEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_2_4.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HoaVuLuuTinhEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            double x = entity.m_20185_();
            double y = entity.m_20186_();
            double z = entity.m_20189_();
            // A true result bakes another fresh model for this layer, separate from those of the
            // other layers.
            if (HoaVuLuuTinhDieuKienHienThi4Procedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(this.LAYER_TEXTURE));
               EntityModel model = new ModelHoa_Vu_Luu_Tinh(Minecraft.m_91087_().m_167973_().m_171103_(ModelHoa_Vu_Luu_Tinh.LAYER_LOCATION));
               ((ModelHoa_Vu_Luu_Tinh)this.m_117386_()).m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
      // Layer 5 uses shout_2_5 and is gated by HoaVuLuuTinhDieuKienHienThi5Procedure.
      this.m_115326_(new RenderLayer<HoaVuLuuTinhEntity, ModelHoa_Vu_Luu_Tinh<HoaVuLuuTinhEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_2_5.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HoaVuLuuTinhEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            double x = entity.m_20185_();
            double y = entity.m_20186_();
            double z = entity.m_20189_();
            // Each shown layer adds one more full model draw. With all six conditions true, a
            // frame costs six extra bakes and draws.
            if (HoaVuLuuTinhDieuKienHienThi5Procedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(this.LAYER_TEXTURE));
               EntityModel model = new ModelHoa_Vu_Luu_Tinh(Minecraft.m_91087_().m_167973_().m_171103_(ModelHoa_Vu_Luu_Tinh.LAYER_LOCATION));
               ((ModelHoa_Vu_Luu_Tinh)this.m_117386_()).m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
      // Layer 6 uses shout_2_6 and is gated by HoaVuLuuTinhDieuKienHienThi6Procedure. It is added
      // last, so it draws after the others.
      this.m_115326_(new RenderLayer<HoaVuLuuTinhEntity, ModelHoa_Vu_Luu_Tinh<HoaVuLuuTinhEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_2_6.png");

         public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HoaVuLuuTinhEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            double x = entity.m_20185_();
            double y = entity.m_20186_();
            double z = entity.m_20189_();
            // Same gate pattern as above. If this is false, the frame ends with whatever earlier
            // layers drew.
            if (HoaVuLuuTinhDieuKienHienThi6Procedure.execute(entity)) {
               VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(this.LAYER_TEXTURE));
               EntityModel model = new ModelHoa_Vu_Luu_Tinh(Minecraft.m_91087_().m_167973_().m_171103_(ModelHoa_Vu_Luu_Tinh.LAYER_LOCATION));
               ((ModelHoa_Vu_Luu_Tinh)this.m_117386_()).m_102624_(model);
               model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
               model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
               model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }

         }
      });
   }

   /**
    * This is the base texture used for the main model pass. A new location object is built on each
    * call.
    */
   public ResourceLocation m_5478_(HoaVuLuuTinhEntity entity) {
      return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
   }

   /**
    * The scale is applied to the pose stack before the model and its layers draw, so it affects
    * the base model and all overlays alike.
    */
   protected void m_7546_(HoaVuLuuTinhEntity entity, PoseStack poseStack, float partialTick) {
      double x = entity.m_20185_();
      double y = entity.m_20186_();
      double z = entity.m_20189_();
      float bodyScale = (float)HoaVuLuuTinhModelVisualScaleProcedure.execute(entity);
      // A uniform factor keeps proportions; for example, a procedure result of 2 doubles the size
      // on all three axes.
      poseStack.m_85841_(bodyScale, bodyScale, bodyScale);
   }
}
