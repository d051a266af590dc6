/*
 * Runs one step of a stone-fed cultivation loop for an entity and is meant to be called again and
 * again, keeping its state between calls as numbers in the entity's persistent data. Each call
 * adds 1 to the tu_luyen_ticks_linh_thach counter, whose hundreds band (1–99, 100–199, up to
 * 700–799) picks one of eight stone tiers. When the counter reaches that band's trigger point, a
 * player who passes the inventory check for the tier's stone spends one stone and gains
 * cultivate_level through the player-variables capability. The same step shows particles and
 * resets the counter to the band's lower edge. The shared tu_luyen_cooldown_linh_thach value
 * shortens every band's wait, and failing the stone check parks the counter at 2000, outside every
 * band.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;

/**
 * Has only the static execute entry point and no fields, so all state lives in the entity's
 * persistent data and its capability.
 */
public class TuLuyenLinhThachProcedure {
	/**
	 * world is used only for particles, so a non-server LevelAccessor still gets the counter,
	 * stone and cultivation changes; any entity may be passed, but only a Player can pass the
	 * stone check.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The increment comes before any test, so the bands see the new value: a counter of 0
		// becomes 1 and lands in the first band, while 2000 becomes 2001 and so on, matching no
		// band, so the loop stays idle until this key is rewritten elsewhere.
		entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") + 1));
		// The bands are half-open ranges tested in order, so each counter value selects at most
		// one tier, and values below 1 or from 800 up do nothing on this call.
		if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 1 && entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 100) {
			// The trigger point is the band base plus 80 minus the cooldown. With cooldown 0, a
			// counter reset to 1 fires on reaching 80, which is 79 calls later. With cooldown 10
			// the point is 70, 69 calls later. At the cap of 79 the point is 1, so the very next
			// call after a reset fires again.
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= (80 - entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach"))) {
				// For any non-player this check is false, which leads to the else branch and stops
				// the loop just as a player without the stone would.
				if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_HA_PHAM.get())) : false)) {
					// The cooldown grows by 0.5 per successful step only while it is below 79, so
					// it climbs 0, 0.5 … 78.5, 79 and never passes 79; every trigger point thus
					// stays at or above the value its band resets to. There is one cooldown for
					// all tiers, so progress on any tier speeds up every tier.
					if (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") < 79) {
						entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") + 0.5));
					}
					// The stone taken is matched by item only: the predicate compares the item of
					// a new stack of this tier with each slot's item, and 1 is the count passed.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_HA_PHAM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						// The new level is the current cultivate_level, or that of a fresh
						// PlayerVariables when the capability is absent, plus this tier's 0.5 plus
						// buff_linh_thach. In the absent case the value is dropped, because
						// ifPresent below writes nothing. Example: level 10 and buff 2 give 12.5.
						final double _newval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + 0.5 + entity.getPersistentData().m_128459_("buff_linh_thach");
						// The value is assigned and synced inside the same lambda, so the sync
						// sends the level that was just written.
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _newval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Particles are spawned only when the world is a ServerLevel; every tier
					// passes a count of 25.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 25, 0.5, 0.5, 0.5, 0);
					// The reset goes to 1, this band's lower edge, rather than 0, so the counter
					// stays in the first band and the next wait repeats this tier.
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 1);
				} else {
					// 2000 lies outside every band, so later calls only keep counting upward and
					// never reach a tier; the cooldown is left unchanged.
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 2000);
				}
			}
		} else if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 100 && entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 200) {
			// The trigger rule is the same, shifted by 100: with cooldown 0 the counter fires at
			// 180, which is 80 calls after the reset to 100, one call more than in the first band,
			// whose reset value is 1.
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= (180 - entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach"))) {
				// The second tier needs LINH_THACH_TRUNG_PHAM; the cooldown and non-player
				// handling match the first band.
				if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get())) : false)) {
					if (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") < 79) {
						entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") + 0.5));
					}
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						// The reward is 4.0 here, and from this tier on each reward is 8 times the
						// one before (4, 32, 256, 2048, 16384, 131072, 1048576); the first tier's
						// 0.5 times 8 also gives 4. buff_linh_thach is added once per step at any
						// tier, so it weighs most in the low tiers.
						final double _newval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + 4.0 + entity.getPersistentData().m_128459_("buff_linh_thach");
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _newval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 25, 0.5, 0.5, 0.5, 0);
					// The reset to 100, this band's lower edge, keeps later calls on the second
					// tier instead of falling back to the first.
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 100);
				} else {
					// When the second-tier stone check fails, the counter is parked at 2000 just
					// as in the first band.
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 2000);
				}
			}
		} else if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 200 && entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 300) {
			// The third band's trigger is 280 minus the cooldown, counted from the reset value
			// 200.
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= (280 - entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach"))) {
				if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_CAO_PHAM.get())) : false)) {
					if (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") < 79) {
						entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") + 0.5));
					}
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_CAO_PHAM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						// The reward is 32.0 per stone; for example, level 100 with buff 0 becomes
						// 132.
						final double _newval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + 32.0 + entity.getPersistentData().m_128459_("buff_linh_thach");
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _newval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 25, 0.5, 0.5, 0.5, 0);
					// The reset to 200 keeps the loop on the third tier.
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 200);
				} else {
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 2000);
				}
			}
		} else if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 300 && entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 400) {
			// The fourth band's trigger is 380 minus the cooldown, so with cooldown 0 it fires 80
			// calls after the reset to 300.
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= (380 - entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach"))) {
				if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_THUONG_PHAM.get())) : false)) {
					if (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") < 79) {
						entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") + 0.5));
					}
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_THUONG_PHAM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						// The reward is 256.0, eight times the third tier's.
						final double _newval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + 256.0 + entity.getPersistentData().m_128459_("buff_linh_thach");
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _newval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 25, 0.5, 0.5, 0.5, 0);
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 300);
				} else {
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 2000);
				}
			}
		} else if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 400 && entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 500) {
			// The fifth band's trigger is 480 minus the cooldown; at the cap of 79 it is 401,
			// reached one call after the reset to 400.
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= (480 - entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach"))) {
				if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get())) : false)) {
					if (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") < 79) {
						entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") + 0.5));
					}
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						// The reward is 2048.0 per stone on this tier.
						final double _newval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + 2048.0 + entity.getPersistentData().m_128459_("buff_linh_thach");
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _newval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 25, 0.5, 0.5, 0.5, 0);
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 400);
				} else {
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 2000);
				}
			}
		} else if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 500 && entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 600) {
			// The sixth band's trigger is 580 minus the cooldown.
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= (580 - entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach"))) {
				if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get())) : false)) {
					if (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") < 79) {
						entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") + 0.5));
					}
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						// The reward is 16384.0, plus buff_linh_thach as in every tier.
						final double _newval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + 16384.0 + entity.getPersistentData().m_128459_("buff_linh_thach");
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _newval;
							capability.syncPlayerVariables(entity);
						});
					}
					// This tier and the two above it pass 0.015 as the last particle argument,
					// where the lower tiers pass 0.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 25, 0.5, 0.5, 0.5, 0.015);
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 500);
				} else {
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 2000);
				}
			}
		} else if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 600 && entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 700) {
			// The seventh band's trigger is 680 minus the cooldown, counted from the reset value
			// 600.
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= (680 - entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach"))) {
				if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get())) : false)) {
					if (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") < 79) {
						entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") + 0.5));
					}
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						// The reward is 131072.0 per stone on this tier.
						final double _newval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + 131072.0 + entity.getPersistentData().m_128459_("buff_linh_thach");
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _newval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 25, 0.5, 0.5, 0.5, 0.015);
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 600);
				} else {
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 2000);
				}
			}
		} else if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 700 && entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") < 800) {
			// This is the highest band; counters from 800 up match no branch, so only this tier's
			// reset to 700 keeps the loop running here.
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= (780 - entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach"))) {
				if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_THAN_PHAM.get())) : false)) {
					if (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") < 79) {
						entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", (entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") + 0.5));
					}
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_THAN_PHAM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					{
						// The reward is 1048576.0, the largest, again plus buff_linh_thach.
						final double _newval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + 1048576.0 + entity.getPersistentData().m_128459_("buff_linh_thach");
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _newval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Only the top tier emits two particle types per step, and each has its own
					// ServerLevel check.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 25, 0.5, 0.5, 0.5, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 25, 0.5, 0.5, 0.5, 0.015);
					// The reset to 700 keeps the loop on the top tier.
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 700);
				} else {
					// The counter is parked at 2000 as in every other band when this tier's stone
					// check fails.
					entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 2000);
				}
			}
		}
	}
}
