/*
 * Updates one entity's resource pool, the double tag recovery_linh_thach in its persistent data,
 * once per call. Costs come from a block entity bound to the entity at a given position, and from
 * one-shot flags and active-state tags on the entity. Any cost that fires puts the pool into a
 * countdown held in cd_recovery_SIE. When no cost source is active and no countdown remains, the
 * pool instead gains a regeneration amount from cultivation level. All deltas are summed into the
 * pool at the end, and front_SIE keeps the highest value the pool had before an update.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class XuLySIEProcedure {
	/**
	 * Returns nothing and works only through the persistent data of the entity and of the block
	 * entity at the player position.
	 */
	public static void execute(LevelAccessor world, Entity entity, boolean Accept1, double Bi_ky_1, double Bi_ky_2, double Bi_ky_3, double Bi_ky_4, double Bi_ky_5, double He_so, double Level, double Limit, double Num1, double Num2, double Out_sie_1, double Point1, double X_player, double Y_player, double Z_player) {
		if (entity == null)
			return;
		boolean accept_1 = false;
		double bi_ky_5 = 0.0;
		double bi_ky_1 = 0.0;
		double bi_ky_2 = 0.0;
		double bi_ky_3 = 0.0;
		double bi_ky_4 = 0.0;
		double point_1 = 0.0;
		double x_player = 0.0;
		double he_so = 0.0;
		double limit = 0.0;
		double num_1 = 0.0;
		double out_sie_1 = 0.0;
		double y_player = 0.0;
		double z_player = 0.0;
		double num_2 = 0.0;
		double bi_ky_6 = 0.0;
		// Parameters seed the working values only when Level is above 100. Otherwise every local
		// starts at zero or false, so the block lookup uses position 0,0,0 and the costs based on
		// limit come out zero.
		if (Level > 100) {
			x_player = X_player;
			y_player = Y_player;
			z_player = Z_player;
			bi_ky_1 = Bi_ky_1;
			bi_ky_2 = Bi_ky_2;
			bi_ky_3 = Bi_ky_3;
			bi_ky_4 = Bi_ky_4;
			bi_ky_5 = Bi_ky_5;
			point_1 = Point1;
			he_so = He_so;
			limit = Limit;
			num_1 = Num1;
			num_2 = Num2;
			out_sie_1 = Out_sie_1;
			accept_1 = Accept1;
		}
		// The cost path runs when the block at the player position is bound to this entity's UUID
		// with hop_the_bi_ky of at least 2, or when any cost source on the entity is active.
		// Because && binds tighter than ||, the UUID check gates only the block test. Creative
		// players always take the regeneration path.
		if ((new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128461_(tag);
				return "";
			}
		}.getValue(world, BlockPos.m_274561_(x_player, y_player, z_player), "uuid_player").equals(entity.m_20149_()) && new Object() {
			// Returns -1 when no block entity exists, which fails the >= 2 test.
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x_player, y_player, z_player), "hop_the_bi_ky") >= 2 || entity.getPersistentData().m_128459_("ghostlayer_tick") > 13 || entity.getPersistentData().m_128459_("tick_linh_quang_giap") > 0
				|| entity.getPersistentData().m_128471_("dis_sie_bi_ky_2") || entity.getPersistentData().m_128471_("dis_sie_bi_ky_3") || entity.getPersistentData().m_128471_("dis_sie_bi_ky_4") || entity.getPersistentData().m_128471_("dis_sie_bi_ky_5")) && !new Object() {
					// Server players are checked through their game mode manager. On the client
					// the mode comes from the connection's player list entry, and a missing entry
					// or any non-player counts as not creative.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
			if ((new Object() {
				public String getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128461_(tag);
					return "";
				}
			}.getValue(world, BlockPos.m_274561_(x_player, y_player, z_player), "uuid_player").equals(entity.m_20149_()) && new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, BlockPos.m_274561_(x_player, y_player, z_player), "hop_the_bi_ky") >= 2)) {
				// The block's tru_sie value becomes an extra delta added to the pool at the end;
				// on its own it does not start a countdown.
				out_sie_1 = new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x_player, y_player, z_player), "tru_sie");
			}
			if (entity.getPersistentData().m_128459_("ghostlayer_tick") > 13) {
				// Cost is limit / num_1, e.g. limit 200 and num_1 10 gives -20; num_1 of 0 yields
				// no cost.
				bi_ky_1 = num_1 == 0 ? 0 : -1 * (limit / num_1);
				// The cost is charged on every call while ghostlayer_tick exceeds 13, but it
				// starts a countdown only when the pool cannot cover it.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") + bi_ky_1 < 0) {
					accept_1 = true;
				}
			}
			// The dis_sie flags are one-shot: each is cleared when consumed, so its cost is
			// charged once. Flags 2 and 5 always start a countdown; for example, limit 200 gives
			// -100 here.
			if (entity.getPersistentData().m_128471_("dis_sie_bi_ky_2")) {
				entity.getPersistentData().m_128379_("dis_sie_bi_ky_2", false);
				bi_ky_2 = -1 * (limit / 2);
				accept_1 = true;
			}
			if (entity.getPersistentData().m_128471_("dis_sie_bi_ky_3")) {
				entity.getPersistentData().m_128379_("dis_sie_bi_ky_3", false);
				bi_ky_3 = num_2 == 0 ? 0 : -1 * (limit / num_2);
				// Example: limit 200 and num_2 4 give a cost of -50. If the pool was below 100
				// before the cost, the attack procedure runs and a countdown starts.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") + bi_ky_3 < limit / num_2) {
					NhatQuyenHuyThienAttackProcedure.execute(world, entity);
					accept_1 = true;
				}
			}
			if (entity.getPersistentData().m_128471_("dis_sie_bi_ky_4")) {
				entity.getPersistentData().m_128379_("dis_sie_bi_ky_4", false);
				// A quarter of limit, for example -50 for limit 200; it starts a countdown only
				// when the pool would go negative.
				bi_ky_4 = -1 * limit * 0.25;
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") + bi_ky_4 < 0) {
					accept_1 = true;
				}
			}
			if (entity.getPersistentData().m_128471_("dis_sie_bi_ky_5")) {
				entity.getPersistentData().m_128379_("dis_sie_bi_ky_5", false);
				bi_ky_5 = -1 * limit * 0.25;
				accept_1 = true;
			}
			if (entity.getPersistentData().m_128459_("tick_linh_quang_giap") > 0) {
				// Drains 1.5% of limit per call while the tick tag is positive, for example -3 for
				// limit 200. When the pool cannot pay, the tick tag is set to 1 and a countdown
				// starts.
				bi_ky_6 = -1 * limit * 0.015;
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") + bi_ky_6 < 0) {
					entity.getPersistentData().m_128347_("tick_linh_quang_giap", 1);
					accept_1 = true;
				}
			}
			if (accept_1) {
				// The countdown shrinks as num_1 grows: num_1 of 10 gives 100 calls, and num_1 of
				// 0 gives 105.
				entity.getPersistentData().m_128347_("cd_recovery_SIE", (210 - num_1) / 2);
			}
		} else {
			// Regeneration is computed only while the pool is at or below ultra_max_SIE and no
			// countdown remains.
			if ((entity.getPersistentData().m_128459_("recovery_linh_thach") <= entity.getPersistentData().m_128459_("ultra_max_SIE")) && (entity.getPersistentData().m_128459_("cd_recovery_SIE") <= 0)) {
				if (entity instanceof LivingEntity _entity && _entity.m_21023_(WaifuOfGodModMobEffects.HOI_NGUYEN_EFFECT.get())) {
					// hoi_nguyen_point is zeroed before HoiNguyenSIEProcedure runs, and whatever
					// the tag holds afterwards is added to the regeneration below.
					entity.getPersistentData().m_128347_("hoi_nguyen_point", 0);
					HoiNguyenSIEProcedure.execute(entity);
				}
				// he_so of 0 adds no cultivation gain.
				point_1 = (he_so == 0 ? 0 : (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level / he_so) + entity.getPersistentData().m_128459_("hoi_nguyen_point");
			}
		}
		// During a countdown, regeneration is cancelled and the counter drops by one per call. The
		// call that set it already uses one step, so 100 becomes 99.
		if (entity.getPersistentData().m_128459_("cd_recovery_SIE") > 0) {
			point_1 = 0;
			entity.getPersistentData().m_128347_("cd_recovery_SIE", entity.getPersistentData().m_128459_("cd_recovery_SIE") - 1);
			// This clamp runs before this call's deltas are added, so costs charged in the same
			// call can still leave the pool negative.
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") < 0) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", 0);
			}
		}
		// front_SIE only rises, holding the highest pool value seen before an update.
		if (entity.getPersistentData().m_128459_("front_SIE") < entity.getPersistentData().m_128459_("recovery_linh_thach")) {
			entity.getPersistentData().m_128347_("front_SIE", entity.getPersistentData().m_128459_("recovery_linh_thach"));
		}
		// Every delta is added here, including passed-in values kept when Level is above 100;
		// costs that did not fire stay zero.
		entity.getPersistentData().m_128347_("recovery_linh_thach",
				entity.getPersistentData().m_128459_("recovery_linh_thach") + point_1 + bi_ky_1 + bi_ky_2 + bi_ky_3 + bi_ky_4 + bi_ky_5 + bi_ky_6 + out_sie_1);
		// max_recovery reads 0 while the tag is absent, so the first call fills the pool to
		// ultra_max_SIE and sets the tag so that later calls skip this.
		if (entity.getPersistentData().m_128459_("max_recovery") == 0) {
			entity.getPersistentData().m_128347_("recovery_linh_thach", entity.getPersistentData().m_128459_("ultra_max_SIE"));
			entity.getPersistentData().m_128347_("max_recovery", 1);
		}
	}
}
