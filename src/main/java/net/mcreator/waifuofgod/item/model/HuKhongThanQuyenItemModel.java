/*
 * Supplies GeckoLib with fixed animation, geometry and texture paths for HuKhongThanQuyenItem,
 * then scales the Sweep bone on Y from the player's tick_swing variable. setCustomAnimations acts
 * only when the bone exists, the rendered stack is known, a Player is available and that Player's
 * m_21205_ stack is the very object being drawn. If any check fails, the bone is left as animated.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.HuKhongThanQuyenItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class HuKhongThanQuyenItemModel extends GeoModel<HuKhongThanQuyenItem> {
	@Override
	public ResourceLocation getAnimationResource(HuKhongThanQuyenItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/hu_khong_than_quyen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuKhongThanQuyenItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/hu_khong_than_quyen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuKhongThanQuyenItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/hu_khong_than_quyen.png");
	}

	@Override
	public void setCustomAnimations(HuKhongThanQuyenItem animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone Sweep = this.getAnimationProcessor().getBone("Sweep");
		if (Sweep == null)
			return;
		ItemStack stack = (ItemStack) animationState.getData(DataTickets.ITEMSTACK);
		if (stack == null)
			return;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		// This is a reference comparison, so a stack that is equal in content but a different
		// object is skipped.
		if (entity.m_21205_() != stack)
			return;
		WaifuOfGodModVariables.PlayerVariables entityData = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables());
		// tick_swing is capped at 1 but has no lower bound. For example, 2.5 scales Sweep to 1.0
		// and 0.4 gives 0.4.
		float tick = (float) entityData.tick_swing;
		if (tick >= 1.0f)
			tick = 1.0f;
		Sweep.setScaleY(tick);
	}
}
