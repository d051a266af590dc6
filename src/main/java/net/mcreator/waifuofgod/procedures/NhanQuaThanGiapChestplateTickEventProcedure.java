/*
 * Runs each tick for the chestplate item. When all four NHAN_QUA_THAN_GIAP pieces are worn, it
 * applies set-bonus NBT values, occasionally spawns particles, and, while nhan_qua_khoi_tick is
 * positive, raises cultivate_level and completes an advancement. Separately, the player's
 * armor_state picks which geckoAnim string is written into the chestplate stack's tag, which
 * selects its animation.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.NhanQuaThanGiapItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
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

public class NhanQuaThanGiapChestplateTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A non-living entity yields the empty stack for each slot, so it never passes this check.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.NHAN_QUA_THAN_GIAP_HELMET.get())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.NHAN_QUA_THAN_GIAP_CHESTPLATE.get()))
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.NHAN_QUA_THAN_GIAP_LEGGINGS.get())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.NHAN_QUA_THAN_GIAP_BOOTS.get())) {
			EnchantDeThanGiapProcedure.execute(entity);
			// These keys are written on every tick the full set is worn; this procedure never
			// clears them.
			entity.getPersistentData().m_128347_("tick_type_armor", 3);
			entity.getPersistentData().m_128359_("type_armor", "1_nhan_qua");
			entity.getPersistentData().m_128347_("than_giap_hp", 1);
			// Particles appear only on ticks where the level's time is a multiple of 3. Each burst
			// has a random count of 0 or 1, offset up to 1 block in x and z and placed 0.9 above
			// the entity's feet.
			if (world.m_6106_().m_6793_() % 3 == 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.NHAN_QUA_TEXT.get(),
							(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1)), (entity.m_20186_() + 0.9), (entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1)),
							Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.35, 0.5, 0.35, 0);
			}
			entity.getPersistentData().m_128347_("than_trang", 3);
			entity.getPersistentData().m_128347_("than_trang_protection_tick", 30);
			entity.getPersistentData().m_128347_("than_trang_cdr_tick", 1);
			if (entity.getPersistentData().m_128459_("nhan_qua_khoi_tick") > 0) {
				// An entity without the capability is compared using a fresh PlayerVariables
				// default, and ifPresent then skips the write for it. The value is only ever
				// raised to 910000000, never lowered, and it is synced after the change.
				if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level < 910000000) {
					{
						final double _setval = 910000000;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The advancement is awarded only for a server player who has not finished it.
				// Every remaining criterion is then granted.
				if (!(entity instanceof ServerPlayer _plr
						&& _plr.m_9236_() instanceof ServerLevel
						&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:doat_khong_thuong_than"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:doat_khong_thuong_than")));
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:doat_khong_thuong_than")), criteria);
						}
					}
				}
			}
		}
		// armor_state is matched in bands: 1 to 10 for dashes, 11 to 20 for "jump" and 21 to 30
		// for "shield". For example, 15 selects "jump", and 0 or 31 falls to the final else.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).armor_state) >= 1
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).armor_state) <= 10) {
			// Setting dash_wing to 1 records that a banded animation was active, so the else
			// branch can reset it later.
			itemstack.m_41784_().m_128347_("dash_wing", 1);
			// dash_front takes precedence over dash_back. If neither is set, geckoAnim keeps its
			// previous value.
			if (entity.getPersistentData().m_128471_("dash_front")) {
				{
					final ItemStack _itemStack = itemstack;
					// The tag is written only when the stack's item is both a GeoItem and a
					// NhanQuaThanGiapItem.
					if (_itemStack.m_41720_() instanceof GeoItem _geoArm && _geoArm instanceof NhanQuaThanGiapItem _nhanQuaThanGiapItem)
						_itemStack.m_41784_().m_128359_("geckoAnim", ("1"));
				}
			} else if (entity.getPersistentData().m_128471_("dash_back")) {
				{
					final ItemStack _itemStack = itemstack;
					if (_itemStack.m_41720_() instanceof GeoItem _geoArm && _geoArm instanceof NhanQuaThanGiapItem _nhanQuaThanGiapItem)
						_itemStack.m_41784_().m_128359_("geckoAnim", ("2"));
				}
			}
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).armor_state) >= 11
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).armor_state) <= 20) {
			itemstack.m_41784_().m_128347_("dash_wing", 1);
			{
				final ItemStack _itemStack = itemstack;
				if (_itemStack.m_41720_() instanceof GeoItem _geoArm && _geoArm instanceof NhanQuaThanGiapItem _nhanQuaThanGiapItem)
					_itemStack.m_41784_().m_128359_("geckoAnim", ("jump"));
			}
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).armor_state) >= 21
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).armor_state) <= 30) {
			itemstack.m_41784_().m_128347_("dash_wing", 1);
			{
				final ItemStack _itemStack = itemstack;
				if (_itemStack.m_41720_() instanceof GeoItem _geoArm && _geoArm instanceof NhanQuaThanGiapItem _nhanQuaThanGiapItem)
					_itemStack.m_41784_().m_128359_("geckoAnim", ("shield"));
			}
		} else {
			// The "empty" write happens only on the first tick after leaving the bands, while
			// dash_wing is still 1. The "idle" write below follows it in the same call.
			if (itemstack.m_41784_().m_128459_("dash_wing") == 1) {
				itemstack.m_41784_().m_128347_("dash_wing", 0);
				{
					final ItemStack _itemStack = itemstack;
					if (_itemStack.m_41720_() instanceof GeoItem _geoArm && _geoArm instanceof NhanQuaThanGiapItem _nhanQuaThanGiapItem)
						_itemStack.m_41784_().m_128359_("geckoAnim", ("empty"));
				}
			}
			{
				final ItemStack _itemStack = itemstack;
				if (_itemStack.m_41720_() instanceof GeoItem _geoArm && _geoArm instanceof NhanQuaThanGiapItem _nhanQuaThanGiapItem)
					_itemStack.m_41784_().m_128359_("geckoAnim", ("idle"));
			}
		}
	}
}
