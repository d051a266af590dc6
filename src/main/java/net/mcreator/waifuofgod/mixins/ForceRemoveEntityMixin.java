/*
 * Runs at the start of each server tick of a non-passenger entity. For a living, non-player entity
 * whose HUKHONGDAYAISTATE attribute is above 1, it clears the lock counters that LockPositionMixin
 * reads and gives the entity random ±1 values on three axes. It then cuts the entity's health,
 * passes it through several removal calls and finally sets its position far away. Players, and
 * entities without the attribute, are left untouched.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.init.WaifuOfGodModAttributes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class ForceRemoveEntityMixin {

	@Inject(method = "tickNonPassenger", at = @At("HEAD"))
	private void waifu$forceRemove(Entity entity, CallbackInfo ci) {
		if (!(entity instanceof LivingEntity living) || entity instanceof ServerPlayer) {
			return;
		}

		AttributeInstance attr = living.m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get());
		// A null instance means the entity has no such attribute. A value of 1 or below also
		// returns, so only values above 1 trigger the removal.
		if (attr == null || attr.m_22135_() <= 1)
			return;

		CompoundTag tag = entity.getPersistentData();

		// Zeroing absolute_fixed_tick matters for the position call at the end: while that value
		// is positive, LockPositionMixin's cancelAllMovement would cancel it.
		tag.m_128347_("fixed_tick", 0);
		tag.m_128347_("absolute_fixed_tick", 0);
			// A missing key reads as 0, so both cases draw a fresh sign of 1.0 or -1.0. A nonzero
			// sign that is already stored is kept from one tick to the next.
			if (!tag.m_128441_("chi_so_hu_khong_x") || tag.m_128459_("chi_so_hu_khong_x") == 0) {
				tag.m_128347_("chi_so_hu_khong_x", Math.random() < 0.5 ? 1.0 : -1.0);
			}

			if (!tag.m_128441_("chi_so_hu_khong_y") || tag.m_128459_("chi_so_hu_khong_y") == 0) {
				tag.m_128347_("chi_so_hu_khong_y", Math.random() < 0.5 ? 1.0 : -1.0);
			}

			if (!tag.m_128441_("chi_so_hu_khong_z") || tag.m_128459_("chi_so_hu_khong_z") == 0) {
				tag.m_128347_("chi_so_hu_khong_z", Math.random() < 0.5 ? 1.0 : -1.0);
			}

			double xChiSoHuKhong = tag.m_128459_("chi_so_hu_khong_x");
			double yChiSoHuKhong = tag.m_128459_("chi_so_hu_khong_y");
			double zChiSoHuKhong = tag.m_128459_("chi_so_hu_khong_z");

			tag.m_128347_("mixin_health_absolute", -1);

			// Subtracts a tenth of max health, with 0 as the floor. With max health 20 and current
			// health 15, health becomes 13.
			living.m_21153_(Math.max(0, living.m_21223_() - (living.m_21233_()*0.1F)));
			living.m_6074_();
			living.m_142687_(Entity.RemovalReason.KILLED);
			living.m_146870_(); //nuke
			living.m_142467_(Entity.RemovalReason.DISCARDED);
			entity.m_142467_(Entity.RemovalReason.DISCARDED);
			living.m_6034_(25000000, 25000000, 25000000);
	}
}
