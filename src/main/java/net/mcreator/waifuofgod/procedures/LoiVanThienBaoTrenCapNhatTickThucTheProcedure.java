/*
 * Drives one tick of a lightning-storm entity. It pins the entity to a stored position, keeps it
 * alive only while it carries a non-empty name_tong_mon, and advances a synced DATA_tick counter
 * that schedules everything else. Every 30 ticks it strikes living entities in a large box below
 * it, cutting health by a share of max health that depends on player cultivate_level or mob
 * canh_gioi, then dealing 150 damage and summoning lightning. Ticks 1 to 410 also apply short
 * vanilla effects to weaker entities nearby. From tick 410 it plays its end animation, and it
 * removes itself at 420.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LoiVanThienBaoEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LoiVanThienBaoTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Marking the storm with type 1 and canh_gioi 13 makes both target filters below skip it
		// and any other storm.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		{
			Entity _ent = entity;
			// Rotation is zeroed and copied into the stored previous-tick and body rotation
			// fields, so the entity shows a fixed facing with no interpolated turn.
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
		{
			Entity _ent = entity;
			// Each tick the entity is moved back to the x1/y1/z1 doubles in its persistent data,
			// so it stays anchored wherever those were written; a server player is also resynced
			// through its connection.
			_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")), _ent.m_146908_(),
						_ent.m_146909_());
		}
		// The name is mirrored from synced entity data into persistent data, and any non-empty
		// value refills the accept countdown to 3.
		entity.getPersistentData().m_128359_("name_tong_mon", (entity instanceof LoiVanThienBaoEntity animatable ? animatable.m_20088_().m_135370_(LoiVanThienBaoEntity.DATA_name_tong_mon) : ""));
		if (!(entity.getPersistentData().m_128461_("name_tong_mon").equals(""))) {
			entity.getPersistentData().m_128347_("accept", 3);
		}
		// Once the name is empty, accept runs 2, 1, 0 on the following ticks, and the next tick
		// flags accept_remove and discards the storm, so it lingers three ticks after its last
		// named tick.
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 1));
		} else {
			entity.getPersistentData().m_128347_("accept_remove", 1);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// DATA_tick goes up by one per call, and all timing below reads it after this increment,
		// so a counter starting at 0 reads 1 on the first call.
		if (entity instanceof LoiVanThienBaoEntity animatable)
			animatable.m_20088_().m_135381_(LoiVanThienBaoEntity.DATA_tick, ((entity instanceof LoiVanThienBaoEntity animatable2 ? animatable2.m_20088_().m_135370_(LoiVanThienBaoEntity.DATA_tick) : 0) + 1));
		// Ticks 1 through 3 request the start animation; later ticks leave the animation alone
		// until 410.
		if ((entity instanceof LoiVanThienBaoEntity animatable ? animatable.m_20088_().m_135370_(LoiVanThienBaoEntity.DATA_tick) : 0) >= 1
				&& (entity instanceof LoiVanThienBaoEntity animatable ? animatable.m_20088_().m_135370_(LoiVanThienBaoEntity.DATA_tick) : 0) <= 3 && (entity instanceof LoiVanThienBaoEntity animatable))
			((LoiVanThienBaoEntity) entity).setAnimation("start");
		// Strike pulse fires on every multiple of 30: ticks 30, 60 … 420 give 14 pulses, the last
		// one running in the same call as removal.
		if ((entity instanceof LoiVanThienBaoEntity animatable ? animatable.m_20088_().m_135370_(LoiVanThienBaoEntity.DATA_tick) : 0) % 30 == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 3,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 3, 1, false);
				}
			}
			{
				// The search cube is centred 15 blocks below the storm and inflated by 50 on every
				// side, so it spans 100 blocks per axis, from y-65 to y+35; sorting nearest-first
				// to that centre only changes the order in which hits are applied.
				Vec3 _center = new Vec3(x, (y - 15), z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
					}
				}.compareDistOf(x, (y - 15), z)).toList();
				for (Entity entityiterator : _entfound) {
					// Spares non-living entities, anything flagged loi_thien_ve 1, entities named
					// thien_loi_cung_mob, and type-1 entities, storms included.
					if (entityiterator instanceof LivingEntity && (!(entityiterator.getPersistentData().m_128459_("loi_thien_ve") == 1))
							&& (!(entityiterator.getPersistentData().m_128461_("name_tong_mon").equals("thien_loi_cung_mob"))) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
						// The anti-regen effect lasts 30 ticks, the same as the pulse spacing, so
						// a target that stays in range has it renewed as it runs out.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 30, 1));
						if (entityiterator instanceof Player) {
							// Only survival players lose a share of health. The server reads the
							// game mode directly, a client copy looks it up in the connection's
							// player info, and anything else counts as not survival. Other players
							// still take the 150 damage and lightning below.
							if (new Object() {
								public boolean checkGamemode(Entity ent) {
									if (ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
									} else if (ent.m_9236_().m_5776_() && ent instanceof Player _plr) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
									}
									return false;
								}
							}.checkGamemode(entityiterator)) {
								// The capability's cultivate_level picks the share: up to 100000
								// loses 12.5% of max health, above that up to 1000000 loses 7.5%,
								// and higher levels lose no share. A missing capability falls back
								// to fresh PlayerVariables defaults.
								if (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000) {
									// New health is current minus max times the fraction, floored
									// at Float.MIN_VALUE so this step alone never reaches zero.
									// For example, with 20 max, 4 current gives 4 - 2.5 = 1.5,
									// while 2 current gives MIN_VALUE instead of -0.5.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_(Math.max(Float.MIN_VALUE, (float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.125)));
								} else if (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())
										.cultivate_level > 100000
										&& entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())
												.cultivate_level <= 1000000
										&& entityiterator instanceof LivingEntity _entity) {
									_entity.m_21153_(Math.max(Float.MIN_VALUE, (float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075)));
								}
							}
						} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 12) {
							// Non-players tagged canh_gioi 12 or higher lose the milder 7.5%
							// share.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_(Math.max(Float.MIN_VALUE, (float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075)));
						} else {
							// All other living non-players lose 15% of max health, e.g. 3 from a
							// max of 20.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_(Math.max(Float.MIN_VALUE, (float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15)));
							// A mob that currently has a target is given target_type 10 in its
							// persistent data.
							if ((entityiterator instanceof Mob _mobTarEnt2 ? _mobTarEnt2.m_5448_() : null) != null) {
								entityiterator.getPersistentData().m_128347_("target_type", 10);
							}
						}
						// Every entity that passes the filter then takes 150 damage of the
						// waifu_of_god:loi_kiep_damage type, looked up in the level's registry.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, 
								new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 150);
						if (world instanceof ServerLevel _level) {
							// A lightning bolt is spawned at the target's block position with a
							// random yaw of 0 to 360 degrees.
							Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_())),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
							}
						}
						x1 = (entityiterator.m_20185_());
						y1 = (entityiterator.m_20186_());
						z1 = (entityiterator.m_20189_());
						// The shock-wave particle is sent to each player on the level one by one
						// with the force flag set, so distant players receive it too.
						if (world instanceof ServerLevel _level) {
							for (ServerPlayer _player : _level.m_6907_()) {
								_level.m_8624_(_player, WaifuOfGodModParticleTypes.SHOCK_WAVE_BLUE_2.get(), true, x1, y1 + (0.15), z1, 1, 0, 0, 0, 0);
							}
						}
						// Electric particles fill the target's bounding box, centred at half
						// height. The count is 4 times the height, truncated, so height 1.8 gives
						// 7, and the spread grows with width and height.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
									(entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.35, 0.25 + entityiterator.m_20206_() * 0.35,
									0.25 + entityiterator.m_20205_() * 0.35, 0.02);
					}
				}
			}
		}
		// While the counter is between 1 and 410, every tick runs a particle command at the
		// storm's position for all players, using a permission-level-4 source, and applies
		// debuffs.
		if ((entity instanceof LoiVanThienBaoEntity animatable ? animatable.m_20088_().m_135370_(LoiVanThienBaoEntity.DATA_tick) : 0) >= 1
				&& (entity instanceof LoiVanThienBaoEntity animatable ? animatable.m_20088_().m_135370_(LoiVanThienBaoEntity.DATA_tick) : 0) <= 410) {
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 0), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle waifu_of_god:elec_particle ~ ~ ~ 4 3 4 0.025 14 force @a"));
			}
			{
				// Same box as the strike pulse, but this filter drops the loi_thien_ve check and
				// instead spares entities with canh_gioi 11 or higher.
				Vec3 _center = new Vec3(x, (y - 15), z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
					}
				}.compareDistOf(x, (y - 15), z)).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && (!(entityiterator.getPersistentData().m_128461_("name_tong_mon").equals("thien_loi_cung_mob")))
							&& (!(entityiterator.getPersistentData().m_128459_("canh_gioi") >= 11)) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
						// Four vanilla effects lasting only 10 ticks are reapplied every tick, so
						// they last while the target stays in range and wear off within half a
						// second after it leaves.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 2));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 3));
					}
				}
			}
		}
		// From tick 410 the end animation is requested every tick. At 420 the storm flags
		// accept_remove and discards itself on the server, which gives the end animation ten
		// ticks.
		if ((entity instanceof LoiVanThienBaoEntity animatable ? animatable.m_20088_().m_135370_(LoiVanThienBaoEntity.DATA_tick) : 0) >= 410) {
			if (entity instanceof LoiVanThienBaoEntity)
				((LoiVanThienBaoEntity) entity).setAnimation("end");
			if ((entity instanceof LoiVanThienBaoEntity animatable ? animatable.m_20088_().m_135370_(LoiVanThienBaoEntity.DATA_tick) : 0) >= 420) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
	}
}
