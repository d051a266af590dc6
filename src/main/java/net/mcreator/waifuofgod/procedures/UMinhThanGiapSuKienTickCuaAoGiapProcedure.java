/*
 * On each call, this checks whether the head, chest, legs and feet slots all hold the matching set
 * pieces. If they do, it calls the enchant procedure, refreshes the persistent-data markers,
 * spawns fire particles, and may raise cultivation and grant an advancement. Separately, it reads
 * armor_state from the player-variables capability and writes the itemstack's own dash_wing and
 * geckoAnim NBT, which choose the GeckoLib animation. The animation step runs whether or not the
 * full set is worn.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.UMinhThanGiapItem;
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

public class UMinhThanGiapSuKienTickCuaAoGiapProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Each slot is compared by item identity. A non-living entity reads as the empty stack in
		// every slot, so it never passes.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.U_MINH_THAN_GIAP_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.U_MINH_THAN_GIAP_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.U_MINH_THAN_GIAP_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.U_MINH_THAN_GIAP_BOOTS.get()) {
			EnchantDeThanGiapProcedure.execute(entity);
			// These markers are rewritten on every call while the full set is worn, and nothing
			// here clears them when a piece is removed.
			entity.getPersistentData().m_128347_("tick_type_armor", 3);

			entity.getPersistentData().m_128359_("type_armor", ("1_u_minh"));

			entity.getPersistentData().m_128347_("than_giap_hp", 10);
			// Particles only appear at game times divisible by 3: time 300 spawns them, while 301
			// and 302 do not. The x and z offsets are random in -1..1, and the count is a random 0
			// or 1.
			if ((world.m_6106_().m_6793_() % 3) == 0 && world instanceof ServerLevel _level) {
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(),
						(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1)), (entity.m_20186_() + 0.9),
						(entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1)),
						Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.35, 0.5, 0.35, 0);
			}

			entity.getPersistentData().m_128347_("than_trang", 3);
			entity.getPersistentData().m_128347_("than_trang_protection_tick", 20);
			entity.getPersistentData().m_128347_("than_trang_cdr_tick", 10);

			// ===== ADVANCEMENT: U Minh Đại Thần =====
			// Điều kiện: player phải có u_minh_kiem_tick > 0
			if (entity.getPersistentData().m_128459_("u_minh_kiem_tick") > 0) {

				// Đặt cultivate_level tối thiểu 310000000
				if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) < 3.1E8D) {
					{
						// This acts as a floor. A cultivate_level of 1.0E8 is raised to 3.1E8 and
						// pushed through syncPlayerVariables, while 5.0E8 is left as it is.
						double _setval = 3.1E8D;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.cultivate_level = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}

				// The block is entered when the entity is not a ServerPlayer or the advancement is
				// not yet done. The inner check means only server players are ever awarded.
				if (!((entity instanceof ServerPlayer && ((ServerPlayer) entity).m_9236_() instanceof ServerLevel
						&& ((ServerPlayer) entity).m_8960_()
								.m_135996_(((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(
										new ResourceLocation("waifu_of_god:u_minh_dai_than")))
								.m_8193_()))) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_()
								.m_136041_(new ResourceLocation("waifu_of_god:u_minh_dai_than"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							// Awarding every remaining criterion completes the advancement, so
							// later calls skip this block.
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		}
		// armor_state picks the branch by inclusive ranges: 1-10 is dash, 11-20 is jump, 21-30 is
		// shield, and anything else is idle. For example, 15 gives "jump". Without the capability,
		// a fresh PlayerVariables supplies the value.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 1
				&& ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 10)) {
			itemstack.m_41784_().m_128347_("dash_wing", 1);
			// dash_front is checked first, so when both flags are true the stack gets "1". With
			// neither flag set, geckoAnim keeps its previous value.
			if (entity.getPersistentData().m_128471_("dash_front")) {
				if (itemstack.m_41720_() instanceof UMinhThanGiapItem _anim && _anim instanceof GeoItem) {
					itemstack.m_41784_().m_128359_("geckoAnim", "1");
				}
			} else if (entity.getPersistentData().m_128471_("dash_back")) {
				if (itemstack.m_41720_() instanceof UMinhThanGiapItem _anim && _anim instanceof GeoItem) {
					itemstack.m_41784_().m_128359_("geckoAnim", "2");
				}
			}
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 11
				&& ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 20)) {
			itemstack.m_41784_().m_128347_("dash_wing", 1);
			if (itemstack.m_41720_() instanceof UMinhThanGiapItem _anim && _anim instanceof GeoItem) {
				itemstack.m_41784_().m_128359_("geckoAnim", "jump");
			}
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state >= 21
				&& ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).armor_state <= 30)) {
			itemstack.m_41784_().m_128347_("dash_wing", 1);
			if (itemstack.m_41720_() instanceof UMinhThanGiapItem _anim && _anim instanceof GeoItem) {
				itemstack.m_41784_().m_128359_("geckoAnim", "shield");
			}
		} else {
			// dash_wing 1 marks a stack left in an active state, so this reset runs once after
			// armor_state leaves 1-30.
			if (itemstack.m_41784_().m_128459_("dash_wing") == 1) {
				itemstack.m_41784_().m_128347_("dash_wing", 0);
				if (itemstack.m_41720_() instanceof UMinhThanGiapItem _anim && _anim instanceof GeoItem) {
					itemstack.m_41784_().m_128359_("geckoAnim", "empty");
				}
			}
			// This runs after the reset above, so every pass through this branch ends with
			// geckoAnim as "idle".
			if (itemstack.m_41720_() instanceof UMinhThanGiapItem _anim && _anim instanceof GeoItem) {
				itemstack.m_41784_().m_128359_("geckoAnim", "idle");
			}
		}
	}
}
