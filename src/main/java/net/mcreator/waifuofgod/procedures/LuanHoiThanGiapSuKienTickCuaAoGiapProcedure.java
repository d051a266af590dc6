/*
 * Updates the wearer of a full armor set and the ticked armor stack. When all four equipment slots
 * hold the matching LUAN_HOI_THAN_GIAP pieces, it calls EnchantDeThanGiapProcedure, refreshes
 * persistent counters including type_armor (the key LuanHoiGiapOnProcedure checks) and emits
 * particles. While luan_hoi_than_kiem_tick is positive it also raises cultivate_level and
 * completes an advancement. Separately from the set check, the player-variables armor_state picks
 * which dash_wing and geckoAnim tags are written to the stack.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.LuanHoiThanGiapItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import software.bernie.geckolib.animatable.GeoItem;

public class LuanHoiThanGiapSuKienTickCuaAoGiapProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LUAN_HOI_THAN_GIAP_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LUAN_HOI_THAN_GIAP_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LUAN_HOI_THAN_GIAP_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LUAN_HOI_THAN_GIAP_BOOTS.get()) {
			// These values are rewritten on every call while the full set is worn, so they act as
			// refreshed timers and flags, not one-time settings.
			EnchantDeThanGiapProcedure.execute(entity);
			{
				double _setval = 3;
				entity.getPersistentData().putDouble("tick_type_armor", _setval);
			}
			{
				String _setval = "1_luan_hoi";
				entity.getPersistentData().putString("type_armor", _setval);
			}
			{
				double _setval = 3;
				entity.getPersistentData().putDouble("than_giap_hp", _setval);
			}
			// Particles appear on game ticks divisible by 3, with a count of 0 or 1 because
			// Mth.nextInt includes both bounds, so some of those ticks emit none. A new
			// RandomSource is created for each random value.
			if (world.getLevelData().getGameTime() % 3 == 0) {
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(WaifuOfGodModParticleTypes.LUAN_HOI_PARTICLE.get(),
							entity.getX() + Mth.nextDouble(RandomSource.create(), -1, 1), (entity.getY() + 0.9), entity.getZ() + Mth.nextDouble(RandomSource.create(), -1, 1),
							Mth.nextInt(RandomSource.create(), 0, 1), 0.35, 0.5, 0.35, 0);
				}
			}
			{
				double _setval = 3;
				entity.getPersistentData().putDouble("than_trang", _setval);
			}
			{
				double _setval = 20;
				entity.getPersistentData().putDouble("than_trang_protection_tick", _setval);
			}
			{
				double _setval = 2;
				entity.getPersistentData().putDouble("than_trang_cdr_tick", _setval);
			}
			if (entity.getPersistentData().getDouble("luan_hoi_than_kiem_tick") > 0) {
				// This only raises cultivate_level to 8.1E8 and never lowers it. Without the
				// capability, the fallback PlayerVariables is read and ifPresent does nothing.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level < 8.1E8) {
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cultivate_level = 8.1E8;
						capability.syncPlayerVariables(entity);
					});
				}
				// The combined test passes only for a ServerPlayer whose luan_hoi_sieu_than
				// advancement is not done. The loop below then awards each remaining criterion,
				// which completes the advancement.
				if ((!(entity instanceof ServerPlayer _plr) || (!(_plr.level() instanceof ServerLevel) || !_plr.getAdvancements()
						.getOrStartProgress(_plr.server.getAdvancements().getAdvancement(new ResourceLocation("waifu_of_god:luan_hoi_sieu_than"))).isDone()))
						&& entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("waifu_of_god:luan_hoi_sieu_than"));
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
		// armor_state bands are inclusive: 1 to 10 is dash, 11 to 20 is jump and 21 to 30 is
		// shield, and each band sets dash_wing to 1. Example: armor_state 15 writes dash_wing 1
		// and geckoAnim jump. The capability is looked up again for each comparison, falling back
		// to a new PlayerVariables when absent.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 1
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 10) {
			{
				double _setval = 1;
				// dash_wing is stored in the stack's own tag, so it stays with this ItemStack
				// rather than the wearer.
				itemstack.getOrCreateTag().putDouble("dash_wing", _setval);
			}
			// geckoAnim is 1 for dash_front, otherwise 2 for dash_back. With neither flag set, the
			// existing geckoAnim stays unchanged.
			if (entity.getPersistentData().getBoolean("dash_front")) {
				// geckoAnim is written only when the stack's item is a LuanHoiThanGiapItem that is
				// also a GeoItem; other items get dash_wing but no animation tag.
				if (itemstack.getItem() instanceof LuanHoiThanGiapItem armor && armor instanceof GeoItem) {
					itemstack.getOrCreateTag().putString("geckoAnim", "1");
				}
			} else {
				if (entity.getPersistentData().getBoolean("dash_back")) {
					if (itemstack.getItem() instanceof LuanHoiThanGiapItem armor && armor instanceof GeoItem) {
						itemstack.getOrCreateTag().putString("geckoAnim", "2");
					}
				}
			}
		} else {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 11
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 20) {
				{
					double _setval = 1;
					itemstack.getOrCreateTag().putDouble("dash_wing", _setval);
				}
				if (itemstack.getItem() instanceof LuanHoiThanGiapItem armor && armor instanceof GeoItem) {
					itemstack.getOrCreateTag().putString("geckoAnim", "jump");
				}
			} else {
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 21
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 30) {
					{
						double _setval = 1;
						itemstack.getOrCreateTag().putDouble("dash_wing", _setval);
					}
					if (itemstack.getItem() instanceof LuanHoiThanGiapItem armor && armor instanceof GeoItem) {
						itemstack.getOrCreateTag().putString("geckoAnim", "shield");
					}
				} else {
					// Outside 1 to 30, dash_wing is cleared if it was 1. A GeoItem
					// LuanHoiThanGiapItem always ends this call with geckoAnim idle, because the
					// later write replaces the earlier one.
					if (itemstack.getOrCreateTag().getDouble("dash_wing") == 1) {
						{
							double _setval = 0;
							itemstack.getOrCreateTag().putDouble("dash_wing", _setval);
						}
						if (itemstack.getItem() instanceof LuanHoiThanGiapItem armor && armor instanceof GeoItem) {
							itemstack.getOrCreateTag().putString("geckoAnim", "empty");
						}
					}
					if (itemstack.getItem() instanceof LuanHoiThanGiapItem armor && armor instanceof GeoItem) {
						itemstack.getOrCreateTag().putString("geckoAnim", "idle");
					}
				}
			}
		}
	}
}
