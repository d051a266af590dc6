/*
 * Fires a beam from the entity along its look direction, placing 55 center points one block apart
 * and drawing particle rings and clearing entities at each point. The look angles are saved to the
 * player capability first. Every later calculation reads them back from the capability, so the
 * whole beam follows that one saved direction. At each point the code draws a shrinking ring, adds
 * a wider ring every 7 blocks and emits core particles. It then tags or removes nearby entities,
 * runs a kill command and discards non-living entities in a wide box. Particles and commands run
 * through the server's command dispatcher, so they happen only when the world is a ServerLevel.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class DestroyGauntProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double dir_X = 0;
		double dir_Y = 0;
		double dir_Z = 0;
		double i = 0;
		double j = 0;
		double t = 0;
		double pointX = 0;
		double pointY = 0;
		double pointZ = 0;
		double offsetX = 0;
		double offsetZ = 0;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		double dinhy2 = 0;
		double dinhy1 = 0;
		double vertz1 = 0;
		double vertz2 = 0;
		double vertx1 = 0;
		double vertz3 = 0;
		double vertx2 = 0;
		double vertz4 = 0;
		double vertx3 = 0;
		double vertz5 = 0;
		double vertx4 = 0;
		double vertz6 = 0;
		double vertx5 = 0;
		double vertx6 = 0;
		double dinhx6 = 0;
		double dinhx5 = 0;
		double dinhx4 = 0;
		double dinhx3 = 0;
		double dinhx2 = 0;
		double dinhx1 = 0;
		double dinhz3 = 0;
		double verty1 = 0;
		double verty2 = 0;
		double verty3 = 0;
		double verty4 = 0;
		double verty5 = 0;
		double verty6 = 0;
		double phi = 0;
		double CenterX = 0;
		double CenterY = 0;
		double CenterZ = 0;
		double yawrad = 0;
		double pitchyaw = 0;
		double a = 0;
		double r = 0;
		double b = 0;
		// Store the current look direction (in radians) for the beam
		{
			// Yaw is converted from degrees to radians and saved with a sync. If the entity lacks
			// this capability, nothing is saved and every later read falls back to a fresh default
			// PlayerVariables instead.
			double _setval = Math.toRadians(entity.m_146908_());
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.yaw_shield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Pitch is stored the same way and must be in place before the loop, which reads it
			// for the center, both ring axes and the vertical offset.
			double _setval = Math.toRadians(entity.m_146909_());
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.pitch_shield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// pointX is the distance along the beam in blocks, from 0 through 54 inclusive.
		for (; pointX <= 54; pointX += 1) {
			// The direction vector is (-sin yaw·cos pitch, -sin pitch, cos yaw·cos pitch). For
			// example, yaw 0 and pitch 0 give (0, 0, 1), so the beam runs toward +Z.
			CenterX = entity.m_20185_() + -1 * Math.sin(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).yaw_shield)
					* Math.cos(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).pitch_shield) * pointX;
			// The beam starts 1.625 blocks above the entity's position. A negative pitch makes
			// -sin(pitch) positive, so the beam rises.
			CenterY = entity.m_20186_() + 1.625 + -1 * Math.sin(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).pitch_shield) * pointX;
			CenterZ = entity.m_20189_() + Math.cos(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).yaw_shield)
					* Math.cos(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).pitch_shield) * pointX;
			// Ring around the beam axis, shrinking with distance
			for (phi2 = 0; phi2 <= 6.283185307179586; phi2 += 0.03490658503988659) {
				// The radius is 2 - 1.75·sqrt(pointX/54). It is 2 at the start, about 1.42 at
				// pointX 6 and 0.25 at 54. The 2-degree angle step gives about 180 particles per
				// ring.
				rx1 = (Math.sqrt(pointX) * (-1.75 / Math.sqrt(54)) + 2) * Math.cos(phi2);
				ry1 = (Math.sqrt(pointX) * (-1.75 / Math.sqrt(54)) + 2) * Math.sin(phi2);
				// rx1 runs along (cos yaw, 0, sin yaw) and ry1 along (-sin yaw·sin pitch, cos
				// pitch, cos yaw·sin pitch). Both are perpendicular to the look vector, so the
				// ring sits in the plane facing the beam. The command runs at permission level 4
				// and uses force mode for all players.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(
									CenterX + rx1 * Math.cos(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).yaw_shield)
											- ry1 * Math.sin(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).yaw_shield)
													* Math.sin(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).pitch_shield),
									CenterY + ry1 * Math.cos(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).pitch_shield),
									CenterZ + rx1 * Math.sin(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).yaw_shield)
											+ ry1 * Math.cos(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).yaw_shield)
													* Math.sin(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).pitch_shield)),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "particle waifu_of_god:fire_2 ~ ~ ~ 0 0 0 0 1 force @a");
			}
			// Wider ring every 7 blocks
			if (pointX % 7 == 0) {
				// This ring appears only at pointX 0, 7, 14 … 49. Its radius is 3.25 -
				// 2.75·sqrt(pointX/54): 3.25 at the start and about 0.63 at 49. The 1.5-degree
				// step gives about 240 particles. offsetX and offsetZ are ring coordinates on the
				// same two perpendicular axes, not world X and Z.
				for (phi2 = 0; phi2 <= 6.283185307179586; phi2 += 0.02617993877991494) {
					offsetX = (Math.sqrt(pointX) * (-2.75 / Math.sqrt(54)) + 3.25) * Math.cos(phi2);
					offsetZ = (Math.sqrt(pointX) * (-2.75 / Math.sqrt(54)) + 3.25) * Math.sin(phi2);
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(
										CenterX + offsetX * Math.cos(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).yaw_shield)
												- offsetZ * Math.sin(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).yaw_shield)
														* Math.sin(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).pitch_shield),
										CenterY + offsetZ * Math.cos(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).pitch_shield),
										CenterZ + offsetX * Math.sin(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).yaw_shield)
												+ offsetZ * Math.cos(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).yaw_shield)
														* Math.sin(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).pitch_shield)),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "particle waifu_of_god:fire_yellow ~ ~ ~ 0.1 0.1 0.1 0 3 force @a");
				}
			}
			// Two particle clouds mark the beam center, spread over 1 and 0.5 blocks, with 5
			// particles each.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:smallgauntlet_2 ~ ~ ~ 1 1 1 0.01 5 force @a");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:smallgauntlet ~ ~ ~ 0.5 0.5 0.5 0.01 5 force @a");
			{
				final Vec3 _center = new Vec3(CenterX, CenterY, CenterZ);
				// The zero-size box is grown by 2 in every direction, so the scan covers a 4-block
				// cube around the center. Sorting by distance only fixes the processing order.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Non-player living entities get both persistent keys set to 300, replacing
					// any earlier value.
					if (entityiterator instanceof LivingEntity && !(entityiterator instanceof Player)) {
						entityiterator.getPersistentData().m_128347_("accept_remove", 300);
						entityiterator.getPersistentData().m_128347_("hu_khong_day_ai", 300);
					}
					// Any entity whose persistent "type" value is 1 is discarded, players
					// included. Removal happens only when that entity's level is not client-side.
					if (entityiterator.getPersistentData().m_128459_("type") == 1) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
			// The kill command reaches 3 blocks, beyond the 2-block scan. It hits every non-player
			// entity, living or not, including the ones just tagged.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"kill @e[type=!player,distance=..3]");
			// Remove every non-living entity near the beam
			{
				final Vec3 _center = new Vec3(CenterX, CenterY, CenterZ);
				// The box is grown by 25 in every direction. Centers are one block apart, so
				// consecutive boxes overlap almost entirely and the same entities are scanned at
				// many steps.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof LivingEntity)) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
	}
}
