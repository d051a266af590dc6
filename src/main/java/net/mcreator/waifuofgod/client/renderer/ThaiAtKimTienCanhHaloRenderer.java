/*
 * Draws up to nine halos on an entity wearing the curio, driven by a canh_gioi value read from a
 * capability. Each call copies the animation inputs into one shared model. It sets one flag per
 * halo by comparing the truncated value with 1 to 9, and sets each halo's angle from a common spin
 * plus a fixed 40-degree step. It then renders the model with a single texture. The model is built
 * once in the constructor through the client instance, so constructing this renderer needs a
 * running client.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelThai_At_Kim_Tien_Canh;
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

/**
 * Curio renderer for the Thai At Kim Tien Canh halos.
 */
public class ThaiAtKimTienCanhHaloRenderer implements ICurioRenderer {

	private static final ResourceLocation TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/thai_at_kim_tien_canh.png");

	/**
	 * One instance is shared by all calls and changed on each, so its halo fields keep whatever
	 * the last render set.
	 */
	private final ModelThai_At_Kim_Tien_Canh model;

	public ThaiAtKimTienCanhHaloRenderer() {
		// Load model from its layer definition
		this.model = new ModelThai_At_Kim_Tien_Canh<>(
			Minecraft.m_91087_().m_167973_()
			  .m_171103_(WaifuOfGodModLayerDefinitions.THAI_AT_KIM_TIEN_CANH_HALO)
		);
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
		// Returning here leaves the model fields as the previous call set them.
		if (entity == null) return;

		// Load canh_gioi from capability
		double canhGioi = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY)
				.map(vars -> vars.canh_gioi)
				.orElse(0.0);

		// These run before the halo fields are set below, so the halo values take precedence over
		// anything these calls write to the same parts.
		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// One more halo visible per canh_gioi level (up to 9)
		int canhGioiInt = (int) canhGioi;
		// An entity without the capability gets 0.0 and shows no halo; the cast truncates, so 2.9
		// shows two, values above 9 still show nine, and negative values show none.
		model.halo1.f_104207_ = canhGioiInt >= 1;
		model.halo2.f_104207_ = canhGioiInt >= 2;
		model.halo3.f_104207_ = canhGioiInt >= 3;
		model.halo4.f_104207_ = canhGioiInt >= 4;
		model.halo5.f_104207_ = canhGioiInt >= 5;
		model.halo6.f_104207_ = canhGioiInt >= 6;
		model.halo7.f_104207_ = canhGioiInt >= 7;
		model.halo8.f_104207_ = canhGioiInt >= 8;
		model.halo9.f_104207_ = canhGioiInt >= 9;

		// Spin all halos, each offset by 40 degrees
		float baseRotation = (ageInTicks * 5F) % 360F;  // 5 degrees per tick

		// Example: ageInTicks 100 gives 500 mod 360 = 140 degrees, so halo1 sits at 140° and halo9
		// at 460°, which is the same angle as 100°; nine steps of 40 degrees span exactly one
		// turn, so the halos are evenly spaced.
		float baseRadians = (float) Math.toRadians(baseRotation);

		model.halo1.f_104205_ = baseRadians + (float) Math.toRadians(0);    // + 0
		model.halo2.f_104205_ = baseRadians + (float) Math.toRadians(40);   // + 40
		model.halo3.f_104205_ = baseRadians + (float) Math.toRadians(80);   // + 80
		model.halo4.f_104205_ = baseRadians + (float) Math.toRadians(120);  // + 120

		model.halo5.f_104205_ = baseRadians + (float) Math.toRadians(160);  // + 160
		model.halo6.f_104205_ = baseRadians + (float) Math.toRadians(200);  // + 200
		model.halo7.f_104205_ = baseRadians + (float) Math.toRadians(240);  // + 240
		model.halo8.f_104205_ = baseRadians + (float) Math.toRadians(280);  // + 280
		model.halo9.f_104205_ = baseRadians + (float) Math.toRadians(320);  // + 320

		// Render model
		VertexConsumer vertexconsumer = renderTypeBuffer.m_6299_(RenderType.m_234338_(TEXTURE));
		model.m_7695_(
			matrixStack,
			vertexconsumer,
			light,
			OverlayTexture.f_118083_,
			1.0F, 1.0F, 1.0F, 1.0F
		);
	}
}
