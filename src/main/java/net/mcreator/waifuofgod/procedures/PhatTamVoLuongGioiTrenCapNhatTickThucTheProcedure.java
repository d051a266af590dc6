/*
 * Runs each tick for the PhatTamVoLuongGioi field entity. Its synced DATA_tick drives the start
 * animation and removes the entity at 980, and an optional accept countdown can remove it sooner.
 * Every 300 persistent ticks it summons PhatThienThu entities and aims them at the stored target.
 * Each tick it then sweeps three cubes around itself: 45 blocks to purge non-living entities and
 * suppress living ones, 60 to refresh its own summons, and 120 to pull the tracked target back.
 * The tele value links the first and last sweeps.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.PhatTamVoLuongGioiEntity;
import net.mcreator.waifuofgod.entity.PhatThienThuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PhatTamVoLuongGioiTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double i1 = 0;
		double y2 = 0;
		double z2 = 0;
		double x2 = 0;
		double theta = 0;
		// The suppression check below skips any entity with type 1 or canh_gioi of 14 or more, so
		// these values exempt this field itself.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			// Pins yaw and pitch to 0 and copies them into the previous-tick, body and head
			// fields, so the model shows no interpolated turning.
			Entity _ent = entity;
			_ent.m_146922_(0);
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// The visual scale procedure reads DATA_tick and keeps the model at scale 0 until it
		// reaches 4.
		if (entity instanceof PhatTamVoLuongGioiEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(PhatTamVoLuongGioiEntity.DATA_tick,
					(_datEntSetI.m_20088_().m_135370_(PhatTamVoLuongGioiEntity.DATA_tick) + 1));
		if (entity instanceof PhatTamVoLuongGioiEntity _animatable)
			_animatable.setTexture("phat_tam_vo_luong_gioi");
		// Requests the start animation on DATA_tick 2, 3 and 4 only; ticks 2 and 3 still fall in
		// the window where the scale is 0.
		if ((entity instanceof PhatTamVoLuongGioiEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhatTamVoLuongGioiEntity.DATA_tick) : 0) >= 2
				&& (entity instanceof PhatTamVoLuongGioiEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(PhatTamVoLuongGioiEntity.DATA_tick) : 0) <= 4) {
			if (entity instanceof PhatTamVoLuongGioiEntity _datEntSetString)
				_datEntSetString.setAnimation("start");
		}
		if ((entity instanceof PhatTamVoLuongGioiEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(PhatTamVoLuongGioiEntity.DATA_tick) : 0) >= 980) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// accept is an optional countdown that drops 0.5 per tick, and the field is removed once
		// it falls under 1.5. Example: 3 becomes 2.5, 2, 1.5 and then 1, so removal happens on the
		// fourth tick.
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 0.5));
			if (entity.getPersistentData().m_128459_("accept") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// The counter is reset after each wave, so it runs from 1 up to 300 and the wave fires
		// every 300 calls.
		entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
		if (entity.getPersistentData().m_128459_("tick") % 300 == 0) {
			// The 5..8 bound is redrawn on every check, so indices 0 to 4 always run, and the loop
			// ends after between 5 and 8 waves.
			for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 5, 8); index0++) {
				// Each wave makes up to 41 attempts at a random whole offset within ±40 on each
				// axis. It uses the first spot whose block does not occlude and is not
				// Blocks.f_50626_. If every attempt fails, that wave summons nothing.
				for (i1 = 0; i1 <= 40; i1 += 1) {
					x1 = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -40, 40);
					y1 = entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), -40, 40);
					z1 = entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -40, 40);
					if (!world.m_8055_(BlockPos.m_274561_(x1, y1, z1)).m_60815_()
							&& (world.m_8055_(BlockPos.m_274561_(x1, y1, z1))).m_60734_() != Blocks.f_50626_) {
						if (world instanceof ServerLevel _level) {
							// The summon gets a random yaw in [0, 360). Its real aim is set
							// afterwards through DATA_yaw and DATA_pitch.
							Entity entityToSpawn = WaifuOfGodModEntities.PHAT_THIEN_THU.get()
									.m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn
										.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						{
							// The summon is found again by searching a 3-block cube around the
							// spot, and only PhatThienThu with live 0 are claimed. Summons claimed
							// in earlier waves are therefore not re-aimed.
							final Vec3 _center = new Vec3(x1, y1, z1);
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true)
									.stream().sorted(Comparator
											.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator instanceof PhatThienThuEntity) && entityiterator.getPersistentData().m_128459_("live") == 0) {
									entityiterator.getPersistentData().m_128347_("live", 3);
									entityiterator.getPersistentData().m_128347_("accept_magic", 3);
									entityiterator.getPersistentData().m_128359_("uuid_source", entity.m_20149_());
									// x2, y2 and z2 give the summon's position minus the aim
									// point. The aim point is the target plus integer jitter of
									// ±(int)(3 × wide_target) horizontally and ±(int)(3 ×
									// high_target) vertically, centred half of high_target above
									// y_target. For example, wide_target 1.5 gives ±4.
									x2 = (entityiterator.m_20185_() - (entity.getPersistentData().m_128459_("x_target")
											+ Mth.m_216271_(RandomSource.m_216327_(), (int) (-3 * entity.getPersistentData().m_128459_("wide_target")),
													(int) (3 * entity.getPersistentData().m_128459_("wide_target")))));
									y2 = (entityiterator.m_20186_() - ((entity.getPersistentData().m_128459_("y_target")
											+ entity.getPersistentData().m_128459_("high_target") * 0.5)
											+ Mth.m_216271_(RandomSource.m_216327_(), (int) (-3 * entity.getPersistentData().m_128459_("high_target")),
													(int) (3 * entity.getPersistentData().m_128459_("high_target")))));
									z2 = (entityiterator.m_20189_() - (entity.getPersistentData().m_128459_("z_target")
											+ Mth.m_216271_(RandomSource.m_216327_(), (int) (-3 * entity.getPersistentData().m_128459_("wide_target")),
													(int) (3 * entity.getPersistentData().m_128459_("wide_target")))));
									theta = Math.sqrt(Math.pow(x2, 2) + Math.pow(z2, 2));
									// Yaw is atan2(z2, x2) plus a quarter turn, and pitch is
									// atan2(y2, theta), both cut to whole degrees. Example: x2 0,
									// z2 -10 and y2 10 give yaw 0, theta 10 and pitch 45.
									if (entityiterator instanceof PhatThienThuEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(PhatThienThuEntity.DATA_yaw,
												(int) Math.toDegrees(Math.atan2(z2, x2) + Math.PI / 2));
									if (entityiterator instanceof PhatThienThuEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(PhatThienThuEntity.DATA_pitch,
												(int) Math.toDegrees(Math.atan2(y2, theta)));
								}
							}
						}
						// a free spot was found, stop searching for this spawn
						i1 = 40;
					}
				}
			}
			entity.getPersistentData().m_128347_("tick", 0);
		}
		// Server-side only, this emits 500 TO_THACH particles per tick, spread 45 blocks per axis.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.TO_THACH.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 500,
					45, 45, 45, 0.02);
		{
			// An inflated box is a cube, so its corners reach about 78 blocks from the centre.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(45), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Removes, on the server, every non-living entity in range except items, falling
				// blocks, and any whose display name is exactly Rung_Chan.
				if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof ItemEntity)
						&& !(entityiterator instanceof FallingBlockEntity) && !(((entityiterator.m_5446_().getString()).equals("Rung_Chan")))) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
				// While the tracked target is inside this cube, tele is set back to 3, which holds
				// off the pull-back teleport.
				if (entityiterator instanceof LivingEntity) {
					if (((entity.getPersistentData().m_128461_("uuid_target")).equals(entityiterator.m_20149_()))) {
						entity.getPersistentData().m_128347_("tele", 3);
					}
				}
				// Entities with canh_gioi between 13 and 14, such as 13.5, pass this check but
				// fail the ≤ 13 test further down, so nothing is applied to them.
				if ((entityiterator instanceof LivingEntity) && !(((entity.getPersistentData().m_128461_("uuid_source")).equals(entityiterator.m_20149_())))
						&& entityiterator.getPersistentData().m_128459_("type") != 1 && !(entityiterator.getPersistentData().m_128459_("canh_gioi") >= 14)) {
					if (entityiterator instanceof Player) {
						// Only players in survival mode are affected. The mode comes from the
						// server player's game mode, or on a client from the connection's player
						// info; anything else counts as not survival.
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
						}.checkGamemode(entityiterator)) {
							// There are three exclusive tiers by cultivate_level, each giving
							// 10-tick effects that are reapplied every tick. At 1,500,000 or more
							// the player gets two effects at amplifier 3. At 500,000 or more the
							// player gets amplifier 11 and is held in place. Below that, the
							// player gets four effects at amplifier 20 plus fixed_tick 3.
							if (((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) >= 1500000) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, (false), (false)));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 3, (false), (false)));
								continue;
							} else if (((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) >= 500000) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 11, (false), (false)));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 11, (false), (false)));
								// Holds the entity as if stuck in air, scaling its motion by 0.25,
								// 0.05 and 0.25, and then zeroes its velocity.
								entityiterator.m_7601_((Blocks.f_50016_.m_49966_()), new Vec3(0.25, 0.05, 0.25));
								entityiterator.m_20256_(new Vec3(0, 0, 0));
								continue;
							}
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 20, (false), (false)));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 20, (false), (false)));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 10, 20, (false), (false)));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 10, 20, (false), (false)));
							entityiterator.getPersistentData().m_128347_("fixed_tick", 3);
						}
					} else {
						if (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 13) {
							if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 11) {
								entityiterator.m_7601_((Blocks.f_50016_.m_49966_()), new Vec3(0.25, 0.05, 0.25));
								entityiterator.m_20256_(new Vec3(0, 0, 0));
							} else {
								entityiterator.getPersistentData().m_128347_("fixed_tick", 3);
								// Below canh_gioi 6, a target_type of 0 becomes 6 and is then left
								// alone. A target_type of 1 to 3 becomes 3 with no_tick_update 9.
								// For example, 2 ends as 3, while 5 is unchanged.
								if (entityiterator.getPersistentData().m_128459_("canh_gioi") < 6) {
									if (entityiterator.getPersistentData().m_128459_("target_type") == 0) {
										entityiterator.getPersistentData().m_128347_("target_type", 6);
									}
									if (entityiterator.getPersistentData().m_128459_("target_type") <= 3) {
										entityiterator.getPersistentData().m_128347_("no_tick_update", 9);
										entityiterator.getPersistentData().m_128347_("target_type", 3);
									}
								}
							}
						}
					}
				}
			}
		}
		{
			// Summons within a 60-block cube whose uuid_source matches this field get accept_magic
			// reset to 3 every tick.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof PhatThienThuEntity) && (((entityiterator.getPersistentData().m_128461_("uuid_source")).equals(entity.m_20149_())))) {
					entityiterator.getPersistentData().m_128347_("accept_magic", 3);
				}
			}
		}
		// A target inside the 45-block cube leaves tele at 2.5 after this step. Once it leaves,
		// tele goes 2.0, 1.5 and then 1.0, and on that third tick it is teleported back. A tele of
		// 0, meaning the target was never seen, teleports it at once.
		if (entity.getPersistentData().m_128459_("tele") > 0) {
			entity.getPersistentData().m_128347_("tele", (entity.getPersistentData().m_128459_("tele") - 0.5));
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(120), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof LivingEntity)
						&& ((entity.getPersistentData().m_128461_("uuid_target")).equals(entityiterator.m_20149_()))
						&& entity.getPersistentData().m_128459_("tele") < 1.5) {
					{
						// The target is moved to the field's height at a whole offset of ±10 on x
						// and z. A server player's connection teleport draws its own offset and
						// keeps the player's yaw and pitch.
						Entity _ent = entityiterator;
						_ent.m_6021_((entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)), entity.m_20186_(),
								(entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)), entity.m_20186_(),
									(entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
	}
}
