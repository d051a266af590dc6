/*
 * Runs one tick of a rift entity's life: it pins the entity to its stored position and synced
 * rotation, then acts according to the synced attack type and finally ages a shared "accept_magic"
 * countdown. Type 1 works on every player within 50 blocks: it sets "time_stop_screen", and for
 * members of the rift's own sect it applies a short effect, drives the sword animation and plays a
 * sound at set ticks. It ends itself at tick 60. Types 2 and above sweep a line of sample points
 * that hurt and pull enemies until tick 80, then shrink "wide" every 5 ticks until removal.
 * Persistent "tick" keeps its count from one call to the next.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.TinhHaXuyenHuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.TinhHaKiemItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TinhHaXuyenHuTrenCapNhatTickThucTheProcedure {
	/**
	 * Expects to be called once per game tick, and counters such as "tick" and "accept_magic"
	 * assume that rate.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r2 = 0;
		double radius = 0;
		double phi_sweep = 0;
		double r1 = 0;
		double x_look_1 = 0;
		double y_look_1 = 0;
		double z_look_1 = 0;
		double yaw = 0;
		double pitch = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double widepart = 0;
		double rand = 0;
		// Marks the rift with "type" 1 so that the damage loop below skips it and any other entity
		// carrying the same mark.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		// Strips every effect from the rift on each tick, so nothing applied to it lasts.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			Entity _ent = entity;
			// Snaps the rift back to the stored xt/yt/zt each tick, so it never drifts from its
			// spawn point whatever moves it.
			_ent.m_6021_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"), entity.getPersistentData().m_128459_("zt"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"), entity.getPersistentData().m_128459_("zt"), _ent.m_146908_(), _ent.m_146909_());
		}
		{
			Entity _ent = entity;
			// Copies the synced yaw and pitch onto the entity and sets the previous-rotation
			// fields to the same values, so the renderer has nothing to interpolate and the model
			// does not spin.
			_ent.m_146922_((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_yaw) : 0));
			_ent.m_146926_((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_pitch) : 0));
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Mirrors the synced sect name into persistent data, where sect checks that read
		// persistent "name_tong_mon" (like the one in the damage loop) can see it.
		entity.getPersistentData().m_128359_("name_tong_mon", (entity instanceof TinhHaXuyenHuEntity _datEntS ? _datEntS.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_name_tong_mon) : ""));
		// Type 1: every player in range gets "time_stop_screen" 3; only players whose capability
		// sect name equals the rift's get the effect, animation and sound below.
		if ((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_type_attack) : 0) == 1) {
			if (entity instanceof TinhHaXuyenHuEntity _modelEntity)
				_modelEntity.setAnimation("spec");
			entity.getPersistentData().m_128347_("accept_magic", 5);
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Collects all entities within 50 blocks of the rift, sorted nearest first; the loop
			// ignores any that are not players.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
				}
			}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					entityiterator.getPersistentData().m_128347_("time_stop_screen", 3);
					// A player with no variables capability is compared using a newly made
					// PlayerVariables instead.
					if (((entity instanceof TinhHaXuyenHuEntity _datEntS ? _datEntS.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_name_tong_mon) : "")).equals((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 3, 2, (false), (false)));
						// "tick" is read before the increment below, so the first call sees 0 and
						// ticks 0 to 3 set the held TinhHaKiemItem's "geckoAnim" to "counter".
						if (entity.getPersistentData().m_128459_("tick") <= 3
								&& ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TinhHaKiemItem)) {
							(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("counter"));
						}
						// The combat sound plays once, on the call that sees tick 3, at each
						// matching player's position.
						if (entity.getPersistentData().m_128459_("tick") == 3) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 3, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 3, 1, false);
								}
							}
						}
						// From tick 20 through 30 the same sword is set to "empty", which ends the
						// "counter" animation.
						if (entity.getPersistentData().m_128459_("tick") >= 20 && entity.getPersistentData().m_128459_("tick") <= 30
								&& ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TinhHaKiemItem)) {
							(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("empty"));
						}
					}
				}
			}
			entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
			// With the increment done, removal happens on the 60th call (tick reaches 60), after
			// the closing sound plays at the rift.
			if (entity.getPersistentData().m_128459_("tick") >= 60) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")),
								SoundSource.AMBIENT, (float) 1.5, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")),
								SoundSource.AMBIENT, (float) 1.5, 1, false);
					}
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		} else if ((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_type_attack) : 0) >= 2) {
			// Refreshing "accept_magic" to 5 here keeps the countdown at the end of the method
			// from removing the rift while this branch runs.
			entity.getPersistentData().m_128347_("accept_magic", 5);
			entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
			// The threshold is rerolled between 5 and 15 on every tick, so the sound starts at a
			// random tick; setting "sound" to 5 afterwards stops it from playing again, and this
			// method never clears that flag.
			if (entity.getPersistentData().m_128459_("sound") == 0 && entity.getPersistentData().m_128459_("tick") >= Mth.m_216263_(RandomSource.m_216327_(), 5, 15)) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")),
								SoundSource.AMBIENT, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.25, 1.25), 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")),
								SoundSource.AMBIENT, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.25, 1.25), 1, false);
					}
				}
				entity.getPersistentData().m_128347_("sound", 5);
			}
			// Types 2 to 5 pick an animation and a sweep angle of 0, -45, 45 or 90 degrees; a type
			// above 5 keeps phi_sweep at 0.
			if ((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_type_attack) : 0) == 2) {
				if (entity instanceof TinhHaXuyenHuEntity _modelEntity)
					_modelEntity.setAnimation("ulti1");
				phi_sweep = Math.toRadians(0);
			} else if ((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_type_attack) : 0) == 3) {
				if (entity instanceof TinhHaXuyenHuEntity _modelEntity)
					_modelEntity.setAnimation("ulti2");
				phi_sweep = Math.toRadians(-45);
			} else if ((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_type_attack) : 0) == 4) {
				if (entity instanceof TinhHaXuyenHuEntity _modelEntity)
					_modelEntity.setAnimation("ulti3");
				phi_sweep = Math.toRadians(45);
			} else if ((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_type_attack) : 0) == 5) {
				if (entity instanceof TinhHaXuyenHuEntity _modelEntity)
					_modelEntity.setAnimation("ulti4");
				phi_sweep = Math.toRadians(90);
			}
			// From tick 80 on, "wide" drops by one on each tick that is a multiple of 5; for
			// example wide 4 becomes 3, 2, 1, 0 at ticks 80, 85, 90 and 95, and the rift goes
			// invisible and is removed on reaching 0.
			if (entity.getPersistentData().m_128459_("tick") >= 80 && ((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_wide) : 0) > 0)
					&& entity.getPersistentData().m_128459_("tick") % 5 == 0) {
				{
					if (entity instanceof TinhHaXuyenHuEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TinhHaXuyenHuEntity.DATA_wide,
								((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_wide) : 0) - 1));
				}
				if ((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_wide) : 0) == 0) {
					entity.m_6842_(true);
					entity.getPersistentData().m_128347_("accept_remove", 1);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			} else if (entity.getPersistentData().m_128459_("tick") < 80) {
				// Runs only before tick 80; after that, ticks that are not multiples of 5 fall
				// through with no damage or particles.
				yaw = Math.toRadians((double) (entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_yaw) : 0));
				pitch = Math.toRadians((double) (entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_pitch) : 0));
				// The line is centred on the rift, running from -length/2 up to length/2 in 0.5
				// steps; for length 10 that gives 20 points, from -5 to 4.5.
				radius = (entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_length) : 0) / -2;
				widepart = (entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_wide) : 0) / 12;
				for (; radius < (entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_length) : 0) / 2; radius += 0.5) {
					// Splits each distance into a part along the yaw direction (r1) and a part in
					// the tilted plane (r2): at phi_sweep 0 the line is horizontal along the yaw,
					// and at 90 it is close to vertical, shifted by radius·cos(pitch).
					r1 = radius * Math.cos(phi_sweep);
					r2 = radius * Math.sin(phi_sweep);
					x_look_1 = entity.m_20185_() + r1 * Math.cos(yaw) - r2 * Math.sin(yaw) * Math.sin(pitch);
					y_look_1 = entity.m_20186_() + r2 * Math.cos(pitch);
					z_look_1 = entity.m_20189_() + r1 * Math.sin(yaw) + r2 * Math.cos(yaw) * Math.sin(pitch);
					// Particles are sent only on game ticks divisible by 10, once per sample point
					// to each player, spread by wide/12 (wide 12 gives a spread of 1).
					if (world.m_6106_().m_6793_() % 10 == 0) {
						if (world instanceof ServerLevel _level) {
							for (ServerPlayer _player : _level.m_6907_())
								_level.m_8624_(_player, WaifuOfGodModParticleTypes.TINH_HA.get(), true, x_look_1, y_look_1, z_look_1, 1, widepart, widepart, widepart,
										-0.025);
						}
					}
					Vec3 _center = new Vec3(x_look_1, y_look_1, z_look_1);
					// Each point hits entities inside a box of half-size wide·1.25/2 (wide 8 gives
					// 5), so neighbouring points overlap and one target can be pulled and damaged
					// several times in a single tick.
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_wide) : 0) * 1.25) / 2),
									e -> true)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
								}
							}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
					for (Entity entityiterator : _entfound) {
						// Skips rifts, this one included, and any entity whose persistent
						// "name_tong_mon" equals the rift's sect.
						if (!(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							if (!(entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(entity instanceof TinhHaXuyenHuEntity _datEntS ? _datEntS.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_name_tong_mon) : ""))) {
								// The offset is measured from the rift's position lowered by half
								// the target's height, not from the sample point.
								CenterX = entityiterator.m_20185_() - entity.m_20185_();
								CenterY = entityiterator.m_20186_() - (entity.m_20186_() - entityiterator.m_20206_() * 0.5);
								CenterZ = entityiterator.m_20189_() - entity.m_20189_();
								O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
								// pull the target towards the rift's centre
								{
									// Dividing the offset by O·-0.35 moves the target 1/0.35 ≈
									// 2.86 blocks straight toward that centre, whatever its
									// distance; a target 10 blocks east is moved about 2.86 blocks
									// west.
									Entity _ent = entityiterator;
									_ent.m_6021_(entityiterator.m_20185_() + (CenterX / (O * -0.35)), entityiterator.m_20186_() + (CenterY / (O * -0.35)),
											entityiterator.m_20189_() + (CenterZ / (O * -0.35)));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_() + (CenterX / (O * -0.35)), entityiterator.m_20186_() + (CenterY / (O * -0.35)),
												entityiterator.m_20189_() + (CenterZ / (O * -0.35)), _ent.m_146908_(), _ent.m_146909_());
								}
								// Non-living entities within 0.5 blocks of the centre are removed
								// on the server side.
								if (!(entityiterator instanceof LivingEntity) && O <= 0.5) {
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								}
								// The attack level is 13.5 plus the rift's own "buff_canh_gioi",
								// and it is compared with the target's persistent "canh_gioi".
								canh_gioi = 13.5 + (entity.getPersistentData().m_128459_("buff_canh_gioi"));
								if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
									// When the rift is at or above the target, both values grow
									// with the gap; a target at 10 with no buff gives a gap of
									// 3.5, so dmg = 70·4.5 = 315 and 0.000275·4.5 = 0.0012375 of
									// max health is taken per hit.
									dmg_hp_loop = 0.000275 + 0.000275 * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
									dmg = 70 + 70 * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
									// On ticks divisible by 15, a roll of 1 to 3 that comes out
									// above 1 (two results out of three) writes
									// "mixin_health_absolute" as current health minus 0.000275 of
									// max health.
									if (entity.getPersistentData().m_128459_("tick") % 15 == 0) {
										rand = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
										if (Math.round(rand) > 1) {
											entityiterator.getPersistentData().m_128347_("mixin_health_absolute",
													((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.000275));
										}
									}
								} else {
									// Against a stronger target the damage stays at 70 and the
									// health fraction decays exponentially; a gap of 2 gives
									// 0.000275·e^-1 ≈ 0.000101.
									if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
										dmg_hp_loop = 0.000275 * Math.pow(Math.E, -0.5 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
										dmg = 70;
									}
								}
								// Health is cut directly by the fraction of max health, apart from
								// the typed damage applied next.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * dmg_hp_loop));
								// The damage type is looked up in the world's registry under the
								// mod's "thanh_cap_gioi" key.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:thanh_cap_gioi")))),
										(float) dmg);
							}
						}
					}
				}
			}
			// Checked every tick, so a rift whose "wide" starts at 0 or below is hidden and
			// removed straight away.
			if ((entity instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_wide) : 0) <= 0) {
				entity.m_6842_(true);
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Both attack branches reset this to 5 and it drops to 4 here; once no branch refreshes
		// it, it falls 4→3 and then 3→2, so removal comes on the second tick without a refresh.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 1));
			if (entity.getPersistentData().m_128459_("accept_magic") <= 2) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
