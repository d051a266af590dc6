/*
 * For players whose capability variables have ability_7_logic set and cultivate_level above 1001,
 * draws three things in turn. First comes an enlarged, scrolling copy of the player model. Next,
 * the items held in each hand are attached to the model's arms. Last is a flat, two-sided textured
 * quad that bobs up and down. The persistent value "ability_1" selects the body texture, the aura
 * scale and the quad's texture. The body and the items share one push/pop block, so they share the
 * aura scale. The quad is drawn in a second block that starts again from the layer's incoming
 * pose.
 */
package net.mcreator.waifuofgod.client.renderer.layer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ThanTuongAura extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

	public ThanTuongAura(LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer) {super(renderer);}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// A missing capability falls back to a new default PlayerVariables, so the check below
		// runs on default values instead of failing.
		WaifuOfGodModVariables.PlayerVariables vars =
						player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables());
		boolean hasAbility = vars.ability_7_logic && vars.cultivate_level > 1001;
		if (!hasAbility)
			return;

		// The stored double is cast to int, which truncates toward zero, so 3.9 counts as ability
		// 3.
		int ability = (int)player.getPersistentData().m_128459_("ability_1");

		int textureIndex = 1;
		float auraScale = 2.0F;
		// Abilities 1 to 7 raise the scale by one each, from 2 to 8, and move through four
		// textures; any other value falls back to texture 1 at scale 2.
		switch (ability) {
			case 1 -> {textureIndex = 1; auraScale = 2.0F;}
			case 2 -> {textureIndex = 1; auraScale = 3.0F;}
			case 3 -> {textureIndex = 1; auraScale = 4.0F;}
			case 4 -> {textureIndex = 2; auraScale = 5.0F;}
			case 5 -> {textureIndex = 2; auraScale = 6.0F;}
			case 6 -> {textureIndex = 3; auraScale = 7.0F;}
			case 7 -> {textureIndex = 4; auraScale = 8.0F;}
			default -> {textureIndex = 1; auraScale = 2.0F;}
		}

		float time = (float)player.f_19797_ + partialTicks;
		// This is the same scroll as the other aura layers: 0.01 per tick, wrapping every 100
		// ticks.
		float uOffset = (time * 0.01F) % 1.0F;
		float vOffset = uOffset;
		float alpha = 1.0F;

		ResourceLocation tex = new ResourceLocation("waifu_of_god:textures/entities/aura_ability_" + textureIndex + ".png");
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110436_(tex, uOffset, vOffset));

		PlayerModel<AbstractClientPlayer> model = m_117386_();

		poseStack.m_85836_();
		// The drop happens before scaling, in the unscaled frame, so a larger aura is lowered
		// further; at scale 6 the model moves down by 2 units before being enlarged six times.
		poseStack.m_252880_(0.0F, auraScale / -3.0F, 0.0F);
		poseStack.m_85841_(auraScale, auraScale, auraScale);

		model.m_6973_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		model.m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, alpha);

		net.minecraft.world.item.ItemStack mainItem = player.m_21205_();
		// Each hand's item is drawn in its own nested push/pop inside the block opened earlier, so
		// the item inherits the aura scale and its arm transform, but its own transforms do not
		// reach the other hand.
		if (!mainItem.m_41619_()) {
			poseStack.m_85836_();
			// This moves the pose onto the right arm's current position and rotation, so the item
			// follows the posed arm.
			model.f_102811_.m_104299_(poseStack);
			// The item is turned -90° about X and then 180° about Y before being offset. Rotations
			// do not commute, so swapping these two steps changes where the item points.
			poseStack.m_252781_(com.mojang.math.Axis.f_252529_.m_252977_(-90F));
			poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(180F));
			poseStack.m_252880_(0.0F, 0.15F, -0.55F);
			poseStack.m_85841_(0.0F, 0.0F, 0.0F);
			// Drawn with the third-person right-hand display context and the entity's packed
			// light, unlike the halo, which uses a fixed light value.
			Minecraft.m_91087_().m_91291_().m_269491_(player, mainItem, net.minecraft.world.item.ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, false,
							poseStack, buffer, player.m_9236_(), packedLight, OverlayTexture.f_118083_, 0);
			poseStack.m_85849_();
		}

		net.minecraft.world.item.ItemStack offItem = player.m_21206_();
		if (!offItem.m_41619_()) {
			poseStack.m_85836_();
			// The left hand mirrors the right-hand block, using the other arm part and the
			// left-hand display context.
			model.f_102812_.m_104299_(poseStack);
			poseStack.m_252781_(com.mojang.math.Axis.f_252529_.m_252977_(-90F));
			poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(180F));
			poseStack.m_252880_(0.0F, 0.15F, -0.55F);
			poseStack.m_85841_(0.0F, 0.0F, 0.0F);
			Minecraft.m_91087_().m_91291_().m_269491_(player, offItem, net.minecraft.world.item.ItemDisplayContext.THIRD_PERSON_LEFT_HAND, false,
							poseStack, buffer, player.m_9236_(), packedLight, OverlayTexture.f_118083_, 0);
			poseStack.m_85849_();
		}
		// This closes the block opened before the body draw, so the halo below is not affected by
		// the body's drop or scale.
		poseStack.m_85849_();

		// The bob moves by ±0.125 units with a period of about 2π / 0.25 ≈ 25 ticks.
		float animatedYOffset = (float)Math.sin(time * 0.25F) * 0.125F;
		poseStack.m_85836_();
		// At aura scale 2 with no bob, this lands at y ≈ -1.33 and z = 0.8; larger auras sit lower
		// and further out along z.
		poseStack.m_252880_(0.0F, auraScale / -1.5F + animatedYOffset, auraScale / 2.5F);
		// Width and height grow faster than the aura scale: at scale 4 the factor is 4^1.5 × 1.5 =
		// 12. Z stays at 1 because the quad is flat.
		poseStack.m_85841_((float)Math.pow(auraScale, 1.5) * 1.5F, (float)Math.pow(auraScale, 1.5) * 1.5F, 1.0F);

		// The halo texture uses the raw ability value rather than the switch result, so every
		// value, including those outside 1 to 7, names its own file.
		ResourceLocation haloTex = new ResourceLocation("waifu_of_god:textures/item/aura_" + ability + ".png");
		VertexConsumer vertex = buffer.m_6299_(RenderType.m_110488_(haloTex));
		// The pose is read once after all transforms; its position matrix and normal matrix are
		// applied to every halo vertex below.
		PoseStack.Pose pose = poseStack.m_85850_();

		// With a half-size of 0.5 the quad spans one unit before scaling, so at aura scale 4 it is
		// 12 units wide.
		float size = 0.5F;
		float uMin = 0F, uMax = 1F, vMin = 0F, vMax = 1F;

		// front face of the halo quad
		vertex.m_252986_(pose.m_252922_(), -size, -size, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(uMin, vMin).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_252939_(pose.m_252943_(), 0, 0, 1).m_5752_();
		// Each vertex sets position, white opaque colour, UV, overlay, light 15728880 (equal to
		// 0xF000F0, the full-brightness value used by the armour layer) and a +Z normal, then ends
		// the vertex; four vertices form one quad.
		vertex.m_252986_(pose.m_252922_(), size, -size, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(uMax, vMin).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_252939_(pose.m_252943_(), 0, 0, 1).m_5752_();
		vertex.m_252986_(pose.m_252922_(), size, size, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(uMax, vMax).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_252939_(pose.m_252943_(), 0, 0, 1).m_5752_();
		vertex.m_252986_(pose.m_252922_(), -size, size, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(uMin, vMax).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_252939_(pose.m_252943_(), 0, 0, 1).m_5752_();

		// back face, mirrored UVs
		vertex.m_252986_(pose.m_252922_(), -size, -size, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(uMax, vMin).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_252939_(pose.m_252943_(), 0, 0, -1).m_5752_();
		// The same corners are listed in reverse order with a -Z normal, so the quad also shows
		// from behind.
		vertex.m_252986_(pose.m_252922_(), -size, size, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(uMax, vMax).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_252939_(pose.m_252943_(), 0, 0, -1).m_5752_();
		vertex.m_252986_(pose.m_252922_(), size, size, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(uMin, vMax).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_252939_(pose.m_252943_(), 0, 0, -1).m_5752_();
		vertex.m_252986_(pose.m_252922_(), size, -size, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(uMin, vMin).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_252939_(pose.m_252943_(), 0, 0, -1).m_5752_();

		// This pops the halo block, returning the stack to the depth it had when the layer was
		// called.
		poseStack.m_85849_();
		RenderSystem.disableBlend();
	}
}
