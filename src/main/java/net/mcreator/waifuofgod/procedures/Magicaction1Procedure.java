/*
 * Steps a timed sword-burst spell through the Magic_GUI counter held in the player-variables
 * capability. Each call made while the counter is above 35 lowers it by one and syncs it. On the
 * call where it equals 75, the code spawns a random shell of projectiles around the stored look
 * point, aims each new one back toward that point, and charges survival players at or under a
 * cultivate_level cap. When the counter reaches 35 a sound plays and the counter drops to 5.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VanKiemQuyTongProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Magicaction1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double a = 0;
		double r = 0;
		double b = 0;
		double rx1 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double theta = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		// The active range is strictly above 35. With no capability present, a fresh
		// PlayerVariables is read and nothing is written back.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI > 35) {
			// The burst fires only on the exact value 75.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 75) {
				// The bound is evaluated again on every test, drawing a new integer from 40 to 80
				// times size_van_kiem, so with size 1 the loop runs between 40 and 80 times; a
				// size of 0 or less runs it zero times.
				for (int index0 = 0; index0 < Math.round(Mth.m_216271_(RandomSource.m_216327_(), 40, 80)
						* entity.getPersistentData().m_128459_("size_van_kiem")); index0++) {
					r = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 5, 6)
							* entity.getPersistentData().m_128459_("size_van_kiem"));
					a = Mth.m_216271_(RandomSource.m_216327_(), -180, 180);
					b = Mth.m_216271_(RandomSource.m_216327_(), -90, 90);
					// These lines place a point on a sphere of radius r around the look point;
					// with a = 0 and b = 0 it is (x_look, y_look, z_look + r), and with b = 90 it
					// is r straight below.
					x = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_look_ball_magic
							- r * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a)));
					y = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_look_ball_magic
							- r * Math.sin(Math.toRadians(b)));
					z = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_look_ball_magic
							+ r * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a)));
					if (world instanceof ServerLevel _level) {
						// The spawn uses the block containing the point, while the search below
						// uses the exact (x, y, z).
						Entity entityToSpawn = ((EntityType<?>) (WaifuOfGodModEntities.VAN_KIEM_QUY_TONG_PROJECTILE.get()))
								.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					{
						final Vec3 _center = new Vec3(x, y, z);
						// The search covers a 1.5-wide cube around the point, nearest first, so it
						// can also find projectiles from earlier iterations.
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75),
										e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// live = 0 marks a projectile that has not been aimed; setting it to 4
							// means each one is aimed only once.
							if (entityiterator instanceof VanKiemQuyTongProjectileEntity
									&& ((entityiterator.getPersistentData().m_128459_("live")) == 0)) {
								entityiterator.getPersistentData().m_128347_("live", 4);
								{
									// The vector runs from a jittered look point to the
									// projectile, with each axis shifted by a random amount from
									// −1 to 1 times size_van_kiem; theta is its horizontal length.
									x1 = (entityiterator.m_20185_()
											- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_look_ball_magic
													+ Mth.m_216263_(RandomSource.m_216327_(), -1, 1)
															* entity.getPersistentData().m_128459_("size_van_kiem")));
									y1 = (entityiterator.m_20186_()
											- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_look_ball_magic
													+ Mth.m_216263_(RandomSource.m_216327_(), -1, 1)
															* entity.getPersistentData().m_128459_("size_van_kiem")));
									z1 = (entityiterator.m_20189_()
											- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_look_ball_magic
													+ Mth.m_216263_(RandomSource.m_216327_(), -1, 1)
															* entity.getPersistentData().m_128459_("size_van_kiem")));
									theta = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
								}
								// Yaw is atan2(z1, x1) plus a quarter turn, in whole degrees; with
								// x1 = 0 and z1 = 5 it is 180. Pitch is positive when the
								// projectile is above its target.
								if (entityiterator instanceof VanKiemQuyTongProjectileEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VanKiemQuyTongProjectileEntity.DATA_yaw,
											(int) Math.toDegrees((Math.atan2(z1, x1) + Math.PI / 2)));
								if (entityiterator instanceof VanKiemQuyTongProjectileEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VanKiemQuyTongProjectileEntity.DATA_pitch,
											(int) Math.toDegrees((Math.atan2(y1, theta))));
								// Copying the angles onto the current, previous, body and head
								// rotation replaces the random spawn yaw without any
								// interpolation.
								Entity _ent = entityiterator;
								_ent.m_146922_((float) (entityiterator instanceof VanKiemQuyTongProjectileEntity _datEntI
										? _datEntI.m_20088_().m_135370_(VanKiemQuyTongProjectileEntity.DATA_yaw)
										: 0));
								_ent.m_146926_((float) (entityiterator instanceof VanKiemQuyTongProjectileEntity _datEntI
										? _datEntI.m_20088_().m_135370_(VanKiemQuyTongProjectileEntity.DATA_pitch)
										: 0));
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
								// length is the jittered distance, while x2, y2 and z2 keep the
								// exact look point.
								entityiterator.getPersistentData().m_128347_("length",
										Math.sqrt(Math.pow(x1, 2) + Math.pow(y1, 2) + Math.pow(z1, 2)));
								entityiterator.getPersistentData().m_128347_("x2",
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_look_ball_magic);
								entityiterator.getPersistentData().m_128347_("y2",
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_look_ball_magic);
								entityiterator.getPersistentData().m_128347_("z2",
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_look_ball_magic);
							}
						}
					}
				}
				// On the server the player's own game mode is checked, on the client the
				// player-list entry, and any other entity counts as not survival.
				if ((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_()
									.m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_()
											.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						} else {
							return false;
						}
					}
				}.checkGamemode(entity))
						&& ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000)) {
					// The 23000 is charged once per burst, not per projectile, and has no floor.
					entity.getPersistentData().m_128347_("recovery_linh_thach",
							(entity.getPersistentData().m_128459_("recovery_linh_thach") - 23000));
				}
			}
			{
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI - 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This check comes after the decrement, so the call that lowers 36 to 35 also lands here.
		// Traced from 75: the burst fires and the counter becomes 74, and 39 calls later this
		// branch runs.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 35) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// At 5 the counter sits below both checks, so later calls do nothing until it is
				// raised again.
				double _setval = 5;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
