/*
 * Runs each tick for a piece of this armor set. When the entity wears all four set pieces, it
 * writes set-bonus values into the entity's persistent data and emits particles every third game
 * tick. While "hu_khong_quyen_tick" is positive, it also raises cultivate_level to at least 7.1E08
 * and grants the hu_khong_sieu_than advancement. Separately, and whether or not the full set is
 * worn, it maps the capability's armor_state into bands that set "dash_wing" and a "geckoAnim"
 * string in the given item stack's tag.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.HuKhongThanGiapItem;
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

public class HuKhongThanGiapSuKienTickCuaAoGiapProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// A null entity returns before any state is touched.
		if (entity == null)
			return;
		//Trang bị đủ
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.HU_KHONG_THAN_GIAP_HELMET.get()
				&& (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.HU_KHONG_THAN_GIAP_CHESTPLATE.get()
				&& (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.HU_KHONG_THAN_GIAP_LEGGINGS.get()
				&& (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.HU_KHONG_THAN_GIAP_BOOTS.get()) {
			// Called on every tick in which the full set is worn, before the set-bonus values are
			// written.
			EnchantDeThanGiapProcedure.execute(entity);
			// These values are rewritten every tick while the set is worn, and nothing in this
			// method clears them once a piece is removed.
			entity.getPersistentData().putDouble("tick_type_armor", 3);
			entity.getPersistentData().putString("type_armor", "1_hu_khong");
			entity.getPersistentData().putDouble("than_giap_hp", 2);
			//Hiệu ứng particle flow
			if (world.getLevelData().getGameTime() % 3 == 0) {
				// Particles are only sent from the server level. The count is a random 0 or 1, so
				// some cycles emit nothing. Each particle is offset up to ±1 block on X and Z,
				// sits 0.9 above the feet, and has zero speed.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifuOfGodModParticleTypes.HU_KHONG_PARTICLE.get(), (entity.getX() + Mth.nextDouble(RandomSource.create(), -1, 1)), (entity.getY() + 0.9), (entity.getZ() + Mth.nextDouble(RandomSource.create(), -1, 1)), Mth.nextInt(RandomSource.create(), 0, 1),
							0.35, 0.5, 0.35, 0);
			}
			//Set than trang = 3
			{
				double _setval = 3;
				entity.getPersistentData().putDouble("than_trang", _setval);
			}
			//Set than trang tick = 20
			{
				double _setval = 20;
				entity.getPersistentData().putDouble("than_trang_protection_tick", _setval);
			}
			//Set thoi gian ta lai tick
			{
				double _setval = 2;
				entity.getPersistentData().putDouble("than_trang_cdr_tick", _setval);
			}
			//Nếu active hu khong quyen
			if (entity.getPersistentData().getDouble("hu_khong_quyen_tick") > 0) {
				//Nếu tu vi chưa đạt 710M
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level < 7.1E08) {
					{
						// Acts only as a floor: a level of 5E08 becomes 7.1E08, while 8E08 is left
						// unchanged. Entities without the capability read default PlayerVariables,
						// and ifPresent writes nothing for them.
						double _setval = 7.1E08;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							// Syncs the changed level to the player so other code sees the new
							// value.
							capability.syncPlayerVariables(entity);
						});
					}
				}
				//Kiểm trả người chơi đã có advancement chưa
				//Mở adv
				if (!(entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel
						&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().getAdvancement(new ResourceLocation("waifu_of_god:hu_khong_sieu_than"))).isDone()))
					if (entity instanceof ServerPlayer _player) {
						// Reached for any ServerPlayer who has not completed the advancement.
						Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("waifu_of_god:hu_khong_sieu_than"));
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							// Awarding every remaining criterion completes the advancement in one
							// tick.
							for (String criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, criteria);
						}
					}
			}
		}
		//Dash
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 1
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 10) {
			// armor_state bands: 1 to 10 selects dash, 11 to 20 "jump" and 21 to 30 "shield".
			// Anything else, such as 0 or 31, falls to the reset branch. Each band sets dash_wing
			// to 1 so that the reset branch can detect the change later.
			itemstack.getOrCreateTag().putDouble("dash_wing", 1);
			// dash_front is checked before dash_back, so front wins if both are true. If neither
			// is true, geckoAnim keeps its previous value.
			if (entity.getPersistentData().getBoolean("dash_front") == true) {
				// The tag is only written when the stack's item is HuKhongThanGiapItem and also a
				// GeoItem.
				if ((itemstack.getItem() instanceof HuKhongThanGiapItem animatable) && (animatable instanceof GeoItem)) {
					itemstack.getOrCreateTag().putString("geckoAnim", "1");
				}
			} else if (entity.getPersistentData().getBoolean("dash_back") == true) {
				if ((itemstack.getItem() instanceof HuKhongThanGiapItem animatable) && (animatable instanceof GeoItem)) {
					itemstack.getOrCreateTag().putString("geckoAnim", "2");
				}
			}
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 11
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 20) {
			itemstack.getOrCreateTag().putDouble("dash_wing", 1);
			if ((itemstack.getItem() instanceof HuKhongThanGiapItem animatable) && (animatable instanceof GeoItem)) {
				itemstack.getOrCreateTag().putString("geckoAnim", "jump");
			}
			//Khiên
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 21
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 30) {
			itemstack.getOrCreateTag().putDouble("dash_wing", 1);
			if ((itemstack.getItem() instanceof HuKhongThanGiapItem animatable) && (animatable instanceof GeoItem)) {
				itemstack.getOrCreateTag().putString("geckoAnim", "shield");
			}
		} else {
			// "empty" is written only on the tick when dash_wing drops from 1 to 0, and the
			// unconditional write below replaces it with "0" in the same call.
			if (itemstack.getOrCreateTag().getDouble("dash_wing") == 1) {
				itemstack.getOrCreateTag().putDouble("dash_wing", 0);
				if ((itemstack.getItem() instanceof HuKhongThanGiapItem animatable) && (animatable instanceof GeoItem)) {
					itemstack.getOrCreateTag().putString("geckoAnim", "empty");
				}
			}
			// Runs on every tick in which armor_state is outside 1 to 30, so geckoAnim ends each
			// such call as "0".
			if ((itemstack.getItem() instanceof HuKhongThanGiapItem animatable) && (animatable instanceof GeoItem)) {
				itemstack.getOrCreateTag().putString("geckoAnim", "0");
			}
		}
	}
}
