/*
 * Updates a wearer and one armour item stack on each call. When all four equipment slots hold the
 * Sinh Menh set, it rewrites several persistent-data values on the wearer and emits green fire
 * particles. While "huyen_thien_tick" is positive, it also raises cultivate_level to at least
 * 210000000 and completes one advancement. Separately, it reads armor_state from the
 * player-variables capability and sets the stack's "dash_wing" flag and "geckoAnim" string by the
 * band that value falls in. An entity without the capability reads from a fresh PlayerVariables
 * object, and writes through ifPresent do nothing for it.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.ThoNguyenThanGiapItem;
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

public class ThoNguyenThanGiapSuKienTickCuaAoGiapProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// full Sinh Menh armor set worn
		if ((((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.SINH_MENH_THAN_GIAP_HELMET.get())
				&& ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.SINH_MENH_THAN_GIAP_CHESTPLATE.get()))
				&& (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.SINH_MENH_THAN_GIAP_LEGGINGS.get())
						&& ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.SINH_MENH_THAN_GIAP_BOOTS.get()))) {
			// This block is reached only when each slot holds its matching piece; a non-living
			// entity reads empty stacks and never gets here. The values below are reset to the
			// same numbers on every call while the set is worn.
			EnchantDeThanGiapProcedure.execute(entity);
			entity.getPersistentData().m_128347_("tick_type_armor", 3);
			entity.getPersistentData().m_128359_("type_armor", "1_sinh_menh");
			entity.getPersistentData().m_128347_("than_giap_hp", 7);
			// Particles appear only when the level time value read here is a multiple of 3. They
			// spawn at a random x and z offset within 1 block and 0.9 above the entity's position,
			// with a count drawn from 0 or 1.
			if (world.m_6106_().m_6793_() % 3 == 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), (entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), (-1), 1)), (entity.m_20186_() + 0.9),
							(entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), (-1), 1)), Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.35, 0.5, 0.35, 0);
			}
			entity.getPersistentData().m_128347_("than_trang", 3);
			entity.getPersistentData().m_128347_("than_trang_protection_tick", 40);
			entity.getPersistentData().m_128347_("than_trang_cdr_tick", 5);
			// cultivate_level is only raised, never lowered, and the capability's sync method runs
			// after the write.
			if (entity.getPersistentData().m_128459_("huyen_thien_tick") > 0) {
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level < 210000000) {
					{
						double _setval = 210000000;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The outer test passes unless the entity is a server player who already has the
				// advancement done. The inner block then awards every remaining criterion, which
				// completes it for a server player and does nothing for any other entity.
				if (!((entity instanceof ServerPlayer _plr5) && (_plr5.m_9236_() instanceof ServerLevel)
						&& _plr5.m_8960_().m_135996_(_plr5.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:sinh_menh_dai_than"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:sinh_menh_dai_than"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		}
		// The condition accepts armor_state in any of the bands 1–10, 11–20 or 21–30. Any other
		// value, including 0 or anything above 30, goes to the reset branch.
		if (((((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).armor_state) >= 1)
				&& (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).armor_state) <= 10)))
				|| ((((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).armor_state) >= 11)
						&& (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).armor_state) <= 20)))
						|| ((((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).armor_state) >= 21)
								&& (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).armor_state) <= 30))))))) {
			// In the first band, "1" is written when dash_front is set and otherwise "2" when
			// dash_back is set. dash_front wins if both are set, and with neither flag the
			// previous geckoAnim is left unchanged.
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 1
					&& ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 10))) {
				itemstack.m_41784_().m_128347_("dash_wing", 1);
				if (entity.getPersistentData().m_128471_("dash_front")) {
					// Animation strings are written only when the stack's item is a GeoItem that
					// is also a ThoNguyenThanGiapItem; otherwise only dash_wing changes.
					if (itemstack.m_41720_() instanceof GeoItem animatable && animatable instanceof ThoNguyenThanGiapItem) {
						itemstack.m_41784_().m_128359_("geckoAnim", "1");
					}
				} else if (entity.getPersistentData().m_128471_("dash_back")) {
					if (itemstack.m_41720_() instanceof GeoItem animatable && animatable instanceof ThoNguyenThanGiapItem) {
						itemstack.m_41784_().m_128359_("geckoAnim", "2");
					}
				}
			} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 11
					&& ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 20))) {
				// The second band always requests "jump" and the third always requests "shield",
				// whatever the dash flags are.
				itemstack.m_41784_().m_128347_("dash_wing", 1);
				if (itemstack.m_41720_() instanceof GeoItem animatable && animatable instanceof ThoNguyenThanGiapItem) {
					itemstack.m_41784_().m_128359_("geckoAnim", "jump");
				}
			} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 21
					&& ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 30))) {
				itemstack.m_41784_().m_128347_("dash_wing", 1);
				if (itemstack.m_41720_() instanceof GeoItem animatable && animatable instanceof ThoNguyenThanGiapItem) {
					itemstack.m_41784_().m_128359_("geckoAnim", "shield");
				}
			}
		} else {
			// dash_wing is cleared and "empty" is written only when the flag was 1. The
			// unconditional write below then replaces it, so geckoAnim holds "idle" when the call
			// returns.
			if (itemstack.m_41784_().m_128459_("dash_wing") == 1) {
				itemstack.m_41784_().m_128347_("dash_wing", 0);
				if (itemstack.m_41720_() instanceof GeoItem animatable && animatable instanceof ThoNguyenThanGiapItem) {
					itemstack.m_41784_().m_128359_("geckoAnim", "empty");
				}
			}
			if (itemstack.m_41720_() instanceof GeoItem animatable && animatable instanceof ThoNguyenThanGiapItem) {
				itemstack.m_41784_().m_128359_("geckoAnim", "idle");
			}
		}
	}
}
