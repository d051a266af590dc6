/*
 * Runs one step of a countdown kept in the player's Magic_GUI capability value. While the value is
 * above 80 it drops by one per call, and only the call that sees exactly 160 casts the spell: it
 * summons a THIEN_DIA_PHONG_AN entity at the saved look-ball point, arms and turns nearby
 * RockNormalAttackEntity rocks, and may charge recovery_linh_thach. Reaching 80 plays a sound and
 * sets the value to 6.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.RockNormalAttackEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Magicaction2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double new_yaw = 0;
		double DIS = 0;
		double ac = 0;
		double bc = 0;
		// Every read falls back to a fresh PlayerVariables through orElse, so an entity without
		// the capability is judged on default values, and the ifPresent writes below do nothing
		// for it.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI > 80) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 160) {
				if (world instanceof ServerLevel _level) {
					// Spawns only on the server, at the block holding the x/y/z_look_ball_magic
					// coordinates saved in the capability, with a random facing from 0 to 360
					// degrees.
					Entity entityToSpawn = ((EntityType) WaifuOfGodModEntities.THIEN_DIA_PHONG_AN.get()).m_262496_(_level,
							BlockPos.m_274561_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_look_ball_magic,
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_look_ball_magic,
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_look_ball_magic),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
					}
				}
				{
					final Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_look_ball_magic,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_look_ball_magic,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_look_ball_magic);
					// Gathers every entity within 1.5 blocks of the look-ball point on each axis,
					// nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Takes only rocks whose live value is 0, which includes rocks that lack
						// the key, and sets live to 4 on each.
						if ((entityiterator instanceof RockNormalAttackEntity) && (entityiterator.getPersistentData().m_128459_("live") == 0)) {
							entityiterator.getPersistentData().m_128347_("live", 4);
							// ac and bc are the x and z offsets from the rock to the caster; with
							// the caster 3 blocks along +x (ac 3, bc 0), atan2 gives 0 degrees and
							// the stored yaw becomes 90.
							ac = entity.m_20185_() - entityiterator.m_20185_();
							bc = entity.m_20189_() - entityiterator.m_20189_();
							DIS = Math.sqrt(ac * ac + bc * bc);
							// Turn the rock to face the caster
							if (entityiterator instanceof RockNormalAttackEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RockNormalAttackEntity.DATA_yaw, (int) (Math.toDegrees(Math.atan2(bc, ac)) + 90));
						}
					}
				}
				// On the server this reads the player's game mode; on the client it looks the
				// player up in the connection's player list. It returns false for non-players and
				// for players with no entry.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						}
						return false;
					}
				}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000) {
					// Takes 45000 per cast, with no lower bound, so the value can go negative.
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 45000));
				}
			}
			{
				// Runs on every call above 80, not only on the casting call, so a count that
				// starts at 160 casts once and then takes 80 calls to reach 80.
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI - 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is checked after the decrement, so a call that enters at 81 lowers the value to 80
		// and ends the cycle in the same call.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 80) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound is sent to nearby players with none excluded; on the
					// client it plays locally with no distance delay.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// A value of 6 is below both thresholds, so later calls do nothing until something
				// raises it again.
				double _setval = 6;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
