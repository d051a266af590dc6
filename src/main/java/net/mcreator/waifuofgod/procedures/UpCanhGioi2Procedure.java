/*
 * Runs one step of a second, longer breakthrough per call and again counts calls in time_dot_pha.
 * Calls before 403 only set cultivate_level to 1000001. Call 403 warns the player, measures the
 * free space overhead, saves the anchor, sets rain and summons a LOI_THANH_KHAO entity 90 blocks
 * above the anchor. Calls 404 to 699 aim that entity at the player, reroll a random value on
 * nearby mobs and lift the player as in the first stage. Call 699 sets cultivate_level to 1000002,
 * clears the weather and resets the counter.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LoiThanhKhaoEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class UpCanhGioi2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double high = 0;
		entity.getPersistentData().m_128347_("time_dot_pha", (entity.getPersistentData().m_128459_("time_dot_pha") + 1));
		// The counter has to climb through 402 calls without effect before this setup runs.
		if (entity.getPersistentData().m_128459_("time_dot_pha") == 403) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("\u00A7b\u00A7lSystem: \u00A73After this, Player needs to overcome \u00A7b\u00A7lL\u00F4i Th\u00E1nh Kh\u1EA3o\u00A73 to break through to a new realm."), false);
			// find how high the player can rise before hitting a block
			while (high <= 19) {
				high = (high + 0.5);
				// Unlike the first stage, the scan starts one block above the feet and stops past
				// 19; feet at 64.0 with a block at 68 store 3.0, and open sky stores 19.5.
				entity.getPersistentData().m_128347_("high_dot_pha", high);
				if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1 + high), entity.m_20189_()))).m_60734_() != Blocks.f_50016_) {
					break;
				}
			}
			entity.getPersistentData().m_128347_("x_dot_pha", entity.m_20185_());
			entity.getPersistentData().m_128347_("y_dot_pha", entity.m_20186_());
			entity.getPersistentData().m_128347_("z_dot_pha", entity.m_20189_());
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(), "weather rain");
			if (world instanceof ServerLevel _level) {
				// The summoned entity is placed 90 blocks above the anchor, and the search below
				// looks for it at that same point.
				Entity entityToSpawn = (WaifuOfGodModEntities.LOI_THANH_KHAO.get()).m_262496_(_level,
						BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_dot_pha")), (entity.getPersistentData().m_128459_("y_dot_pha") + 90),
								(entity.getPersistentData().m_128459_("z_dot_pha"))),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null)
					entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360F));
			}
		}
		if (entity.getPersistentData().m_128459_("time_dot_pha") <= 699 && entity.getPersistentData().m_128459_("time_dot_pha") >= 404) {
			{
				// The search box extends only 2 blocks around the spawn point, so the summoned
				// entity is steered only while it stays close to it.
				Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_dot_pha")), (entity.getPersistentData().m_128459_("y_dot_pha") + 90),
						(entity.getPersistentData().m_128459_("z_dot_pha")));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LoiThanhKhaoEntity) {
						entityiterator.getPersistentData().m_128347_("type_attack", 1);
						entityiterator.getPersistentData().m_128347_("x_attack", entity.m_20185_());
						// The target x and z follow the player's current position, while the
						// target y is the anchor plus the measured headroom, which is the final
						// lifted height.
						entityiterator.getPersistentData().m_128347_("y_attack", (entity.getPersistentData().m_128459_("y_dot_pha") + (entity.getPersistentData().m_128459_("high_dot_pha"))));
						entityiterator.getPersistentData().m_128347_("z_attack", entity.m_20189_());
						// accept is 3 up to and including count 460, and 8 from 461 to 699.
						if (entity.getPersistentData().m_128459_("time_dot_pha") <= 460) {
							entityiterator.getPersistentData().m_128347_("accept", 3);
						} else {
							entityiterator.getPersistentData().m_128347_("accept", 8);
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_dot_pha")), (entity.getPersistentData().m_128459_("y_dot_pha")),
						(entity.getPersistentData().m_128459_("z_dot_pha")));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75), e -> true).stream()
						.sorted((Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))).toList();
				for (Entity entityiterator : _entfound) {
					// Rolls happen only on counts divisible by 15, and only for Mobs whose waifu
					// and type entries are not 1.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("waifu") != 1 && entityiterator.getPersistentData().m_128459_("type") != 1
							&& entity.getPersistentData().m_128459_("time_dot_pha") % 15 == 0 && entityiterator.getPersistentData().m_128459_("rand_loi_thanh_khao") < 3) {
						// The roll is an integer from 0 to 3 inclusive. A missing entry reads as
						// 0, so every eligible mob rolls at least once. A mob that rolls 3 is
						// never rerolled.
						entityiterator.getPersistentData().m_128347_("rand_loi_thanh_khao", Mth.m_216271_(RandomSource.m_216327_(), 0, 3));
					}
				}
			}
			{
				// The position is forced on every call, and for server players it is also sent
				// through their connection so the client agrees.
				Entity _ent = entity;
				_ent.m_6021_((entity.getPersistentData().m_128459_("x_dot_pha")),
						(entity.getPersistentData().m_128459_("y_dot_pha") + entity.getPersistentData().m_128459_("y2_dot_pha")), (entity.getPersistentData().m_128459_("z_dot_pha")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_dot_pha")),
							(entity.getPersistentData().m_128459_("y_dot_pha") + entity.getPersistentData().m_128459_("y2_dot_pha")),
							(entity.getPersistentData().m_128459_("z_dot_pha")), _ent.m_146908_(), _ent.m_146909_());
			}
			// y2 rises by 0.125 per call up to high_dot_pha; a height of 3.0 is reached after 24
			// calls.
			if (entity.getPersistentData().m_128459_("y2_dot_pha") < (entity.getPersistentData().m_128459_("high_dot_pha"))) {
				entity.getPersistentData().m_128347_("y2_dot_pha", (entity.getPersistentData().m_128459_("y2_dot_pha") + 0.125));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 2, 1, 1, 1, 0.02);
		}
		// Completion writes the new level and time_dot_pha 2 to the synced player variables and
		// resets the local counter to 0.
		if (entity.getPersistentData().m_128459_("time_dot_pha") >= 699) {
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cultivate_level = 1000002;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.time_dot_pha = 2;
				capability.syncPlayerVariables(entity);
			});
			entity.getPersistentData().m_128347_("time_dot_pha", 0);
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"weather clear");
		} else {
			// Every call before completion sets the level back to 1001, including the calls before
			// 403.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cultivate_level = 1000001;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
