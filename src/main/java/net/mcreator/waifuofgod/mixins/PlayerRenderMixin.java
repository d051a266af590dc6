package net.mcreator.waifuofgod.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GameRenderer.class)
public class PlayerRenderMixin {
	private static final ResourceLocation AURA_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");

	@Inject(method = "renderLevel", at = @At("TAIL"))
	private void renderAuraLayer(float partialTicks, long nanoTime, PoseStack poseStack, CallbackInfo ci) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ == null || mc.f_91074_ == null || mc.m_91104_())
			return;

		Player player = mc.f_91074_;
		MobEffect auraEffect = mc.f_91073_.m_9598_().m_175515_(Registries.f_256929_).m_7745_(new ResourceLocation("waifu_of_god", "shock_screen"));
		if (auraEffect == null)
			return;

		MobEffectInstance effect = player.m_21124_(auraEffect);
		if (effect == null)
			return;

		EntityRenderDispatcher dispatcher = mc.m_91290_();
		if (!(dispatcher.m_114382_(player) instanceof LivingEntityRenderer<?, ?> livingRenderer))
			return;

		@SuppressWarnings("unchecked")
		EntityModel<Player> model = (EntityModel<Player>) livingRenderer.m_7200_();
		MultiBufferSource.BufferSource buffer = mc.m_91269_().m_110104_();

		float offset = ((player.f_19797_ + partialTicks) * 0.01f) % 1.0f;
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110436_(AURA_TEXTURE, offset, offset));

		model.m_6973_(player, 0.0f, 0.0f, player.f_19797_ + partialTicks, player.m_146908_(), player.m_146909_());
		model.m_7695_(poseStack, vertexConsumer, 15728880, 15728880, 1.0f, 1.0f, 1.0f, 1.0f);
		buffer.m_109911_(); // Vẽ
	}
}
