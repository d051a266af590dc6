/*
 * Kills and removes any non-player living entity whose HUKHONGDAYAISTATE attribute value exceeds
 * 1, at the head of each non-passenger tick in a server level. It first zeroes the entity's
 * fixed_tick values and stores a random ±1 direction per axis, then writes a health marker, lowers
 * health, and calls the die and removal methods before moving the entity far away.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.init.WaifuOfGodModAttributes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class ServerForceRemoveEntitysMixin {

	@Inject(method = "tickNonPassenger", at = @At(value = "HEAD"))
	private void waifu$forceRemove(Entity entity, CallbackInfo ci) {
		if (!(entity instanceof LivingEntity living) || (entity instanceof ServerPlayer))
			return;
		AttributeInstance attr = living.m_21051_((Attribute) WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get());
		// Entities without the attribute, or with a value of 1 or less, tick normally.
		if (attr == null || attr.m_22135_() <= 1)
			return;
		CompoundTag tag = entity.getPersistentData();

		// Both keys are on ServerDataEntityMixin's whitelist, so the zero values written here are
		// kept through its clearing.
		tag.m_128347_("fixed_tick", 0.0);
		tag.m_128347_("absolute_fixed_tick", 0.0);
		// >>> Chọn hướng X/Y/Z chỉ tạo 1 lần rồi dùng lại <<<
		if (!tag.m_128441_("chi_so_hu_khong_x") || tag.m_128459_("chi_so_hu_khong_x") == 0.0)
			tag.m_128347_("chi_so_hu_khong_x", Math.random() < 0.5 ? 1 : -1);
		if (!tag.m_128441_("chi_so_hu_khong_y") || tag.m_128459_("chi_so_hu_khong_y") == 0.0)
			tag.m_128347_("chi_so_hu_khong_y", Math.random() < 0.5 ? 1 : -1);
		if (!tag.m_128441_("chi_so_hu_khong_z") || tag.m_128459_("chi_so_hu_khong_z") == 0.0)
			tag.m_128347_("chi_so_hu_khong_z", Math.random() < 0.5 ? 1 : -1);

		tag.m_128459_("chi_so_hu_khong_x");
		tag.m_128459_("chi_so_hu_khong_y");
		tag.m_128459_("chi_so_hu_khong_z");
		tag.m_128347_("mixin_health_absolute", -1.0);
		// Health drops by a tenth of max health, clamped at 0: max 20 and current 5 gives 3.
		living.m_21153_(Math.max(0f, living.m_21223_() - living.m_21233_() * 0.1f));
		living.m_6074_();
		living.m_142687_(Entity.RemovalReason.KILLED);
		living.m_146870_();
		living.m_142467_(Entity.RemovalReason.DISCARDED);
		entity.m_142467_(Entity.RemovalReason.DISCARDED);
		// Places the entity at 25,000,000 on every axis after removal.
		living.m_6034_(2.5E7, 2.5E7, 2.5E7);
	}
}
