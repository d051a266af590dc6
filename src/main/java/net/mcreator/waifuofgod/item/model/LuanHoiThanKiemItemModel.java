/*
 * Resolves the luan_hoi_than_kiem animation, geometry and texture for GeckoLib, and in
 * setCustomAnimations stretches the Sweep bone along Z. The stretch follows tick_swing from the
 * PlayerVariables capability of the Player read from Minecraft.m_91087_().f_91074_. It is applied
 * only when that Player's m_21205_ stack is the same object as the stack GeckoLib reports.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.LuanHoiThanKiemItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class LuanHoiThanKiemItemModel extends GeoModel<LuanHoiThanKiemItem> {
	@Override
	public ResourceLocation getAnimationResource(LuanHoiThanKiemItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/luan_hoi_than_kiem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LuanHoiThanKiemItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/luan_hoi_than_kiem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LuanHoiThanKiemItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/luan_hoi_than_kiem.png");
	}

	@Override
	public void setCustomAnimations(LuanHoiThanKiemItem animatable, long instanceId, AnimationState animationState) {
		// Each guard returns early and leaves Sweep as the animation file set it: when the bone is
		// missing, when there is no stack in the animation data, or when there is no player.
		CoreGeoBone Sweep = this.getAnimationProcessor().getBone("Sweep");
		if (Sweep == null)
			return;
		ItemStack stack = (ItemStack) animationState.getData(DataTickets.ITEMSTACK);
		if (stack == null)
			return;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		if (entity.m_21205_() != stack)
			return;
		WaifuOfGodModVariables.PlayerVariables entityData = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables());
		// tick_swing is cast to float and capped at 1. For example, 3 becomes 1.0 and 0.25 stays
		// 0.25.
		float tick = (float) entityData.tick_swing;
		if (tick >= 1.0f)
			tick = 1.0f;
		Sweep.setScaleZ(tick);
	}
}
