/*
 * Drives each tick of a lightning strike entity: it clears its effects, sets type 1, stays pinned
 * to xx, yy and zz and cycles its texture frame as the smaller bolt does. On the third tick it
 * plays thunder and impact sounds and summons an entity far overhead. Until start reaches 22 it
 * sends particles through server commands and sweeps five stacked boxes along its column, cutting
 * living targets by a share of max health plus a fixed damage call sized by player cultivate_level
 * or mob canh_gioi, and removing every non-living entity caught. At 22 it discards itself.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LoiThanhKiepEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LoiThanhKiepTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// keybind_valuez is reused below as the vertical offset of the sweep loop.
		double keybind_valuez = 0;
		{
			Entity _ent = entity;
			// Clearing effects every tick keeps the entity free of any effect applied to it since
			// the last tick.
			if (_ent instanceof LivingEntity _livingEntity)
				_livingEntity.m_21219_();
		}
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		// type 1 makes the sweep filter below skip this entity, as it skips any other entity
		// carrying type 1.
		entity.getPersistentData().m_128347_("type", 1);
		// keep the entity pinned to its stored position
		{
			Entity _setval = entity;
			// Re-placing the entity at the stored point each tick cancels any push; a server
			// player would also have its connection told the position, keeping its rotation.
			_setval.m_6021_(entity.getPersistentData().m_128459_("xx"), entity.getPersistentData().m_128459_("yy"), entity.getPersistentData().m_128459_("zz"));
			if (_setval instanceof ServerPlayer _player)
				_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("xx"), entity.getPersistentData().m_128459_("yy"), entity.getPersistentData().m_128459_("zz"), _setval.m_146908_(), _setval.m_146909_());
		}
		entity.getPersistentData().m_128347_("tex_tick", (entity.getPersistentData().m_128459_("tex_tick") + 1));
		// Same cycle as the smaller bolt: 3 ticks per frame, frames 0 to 4, so 15 ticks per loop.
		if (entity.getPersistentData().m_128459_("tex_tick") >= 3) {
			entity.getPersistentData().m_128347_("tex_tick", 0);
			if ((entity instanceof LoiThanhKiepEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThanhKiepEntity.DATA_tex) : 0) < 4) {
				if (entity instanceof LoiThanhKiepEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LoiThanhKiepEntity.DATA_tex, ((entity instanceof LoiThanhKiepEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThanhKiepEntity.DATA_tex) : 0) + 1));
			} else {
				if (entity instanceof LoiThanhKiepEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LoiThanhKiepEntity.DATA_tex, 0);
			}
		}
		entity.getPersistentData().m_128347_("start", (entity.getPersistentData().m_128459_("start") + 1));
		// Testing equality makes the sounds and the summon fire on one tick only.
		if (entity.getPersistentData().m_128459_("start") == 3) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server branch sends the sound to nearby players, the client branch plays
					// it locally; thunder sounds 20 blocks above the entity, while the impact uses
					// the passed x, y, z.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 20, entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.AMBIENT, 3, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 20, entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.AMBIENT, 3, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.NEUTRAL, 2, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// Summoned 1000 blocks above the entity with a random yaw of 0 to 360 degrees, and
				// only in a server level.
				Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1000, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
		}
		// start counts up from 0 in persistent data, so the else branch runs for start values 1 to
		// 21, which is 21 ticks of damage.
		if (entity.getPersistentData().m_128459_("start") >= 22) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			// The command source sits at the stored point with permission level 4 and suppressed
			// output, so ~ ~ ~ resolves to xx, yy, zz; force shows the particles to every player
			// whatever their particle setting.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xx"), entity.getPersistentData().m_128459_("yy"), entity.getPersistentData().m_128459_("zz")),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:elec_particle_2 ~ ~ ~ 3 3 3 0.035 15 force @a");
			// This second burst is centred 25 blocks up with a spread of 10, 25 and 10, filling
			// the column above the strike.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xx"), entity.getPersistentData().m_128459_("yy") + 25, entity.getPersistentData().m_128459_("zz")),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:elec_particle_2 ~ ~ ~ 10 25 10 0.05 10 force @a");
			// hit everything along the bolt's column, from 5 below to 23 above the stored position
			for (keybind_valuez = -5; keybind_valuez <= 23; keybind_valuez += 7) {
				{
					// Offsets -5, 2, 9, 16 and 23 give five centres; each box grows by 4 on every
					// side into an 8-block cube, covering from 9 below to 27 above yy, and
					// neighbouring boxes share one block, so an entity touching two boxes is
					// handled once for each.
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("xx"), entity.getPersistentData().m_128459_("yy") + keybind_valuez, entity.getPersistentData().m_128459_("zz"));
					// The matches are ordered nearest first by squared distance to the box centre.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Entities with type 1 (the bolts themselves) or boss 1 are left
						// untouched, though a non-living one is still removed below.
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
							if (world instanceof ServerLevel _level) {
								// The particle count is 2 × height × 1.5 truncated, so a 1.8-tall
								// entity gets 5 particles, spread around its middle by half its
								// size plus 0.25.
								_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE_2.get(), entityiterator.m_20185_(),
										(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 1.5),
										(0.25 + entityiterator.m_20205_() * 0.5), (0.25 + entityiterator.m_20206_() * 0.5), (0.25 + entityiterator.m_20205_() * 0.5), 0.015);
							}
							if (entityiterator instanceof Player) {
								// A player with than_khi or hop_the_de_than_tick above 0 takes
								// nothing from the strike.
								if (!(entityiterator.getPersistentData().m_128459_("than_khi") > 0) && !(entityiterator.getPersistentData().m_128459_("hop_the_de_than_tick") > 0)) {
									if (!(entityiterator.getPersistentData().m_128459_("thanh_khi") > 0)) {
										// the higher the cultivation level, the less damage is taken
										if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 10000000) {
											// The tiers cover every cultivate_level: up to 100,000
											// loses 12.5% of max health and takes 250; up to
											// 1,000,000 loses 7.5% and takes 200; up to 10,000,000
											// loses 3.5% and takes 150; above that, 1.25% and 100.
											// At 50,000 with max health 20, health drops 2.5
											// directly before the 250 call.
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
														- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0125));
											// The percentage is written straight into health,
											// while this fixed amount goes through the damage type
											// waifu_of_god:loi_thanh_kiep_damage, looked up in the
											// level's registry on each call.
											entityiterator
													.m_6469_(
															new DamageSource(
																	world.m_9598_()
																			.m_175515_(Registries.f_268580_)
																			.m_246971_(
																					ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_thanh_kiep_damage")))),
															100);
										} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000000
												&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000000) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
														- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.035));
											entityiterator
													.m_6469_(
															new DamageSource(
																	world.m_9598_()
																			.m_175515_(Registries.f_268580_)
																			.m_246971_(
																					ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_thanh_kiep_damage")))),
															150);
										} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
												&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
														- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075));
											entityiterator
													.m_6469_(
															new DamageSource(
																	world.m_9598_()
																			.m_175515_(Registries.f_268580_)
																			.m_246971_(
																					ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_thanh_kiep_damage")))),
															200);
										} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
														- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.125));
											entityiterator
													.m_6469_(
															new DamageSource(
																	world.m_9598_()
																			.m_175515_(Registries.f_268580_)
																			.m_246971_(
																					ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_thanh_kiep_damage")))),
															250);
										}
									} else {
										// With thanh_khi above 0 the tiers are replaced by a flat
										// 5% of max health plus 100.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
													- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
										entityiterator.m_6469_(
												new DamageSource(
														world.m_9598_()
																.m_175515_(Registries.f_268580_)
																.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_thanh_kiep_damage")))),
												100);
									}
								}
							}
							if (entityiterator instanceof Mob) {
								// Every mob hit gets thanh_khi 3 and antiregen 3020 again on each
								// hit, before its damage.
								entityiterator.getPersistentData().m_128347_("thanh_khi", 3);
								entityiterator.getPersistentData().m_128347_("antiregen", 3020);
								// A canh_gioi of 14 or more first caps health at 50% of max and
								// exactly 13 at 30%, while 11 and 12 skip the cap; then 4.5% of
								// max is cut. A full 1000-health mob at 14 drops to 500, then 455,
								// before the 100 call.
								if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 11) {
									if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 14) {
										if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.5)
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.5));
									} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") == 13) {
										if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.3)
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.3));
									}
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.045));
									entityiterator.m_6469_(
											new DamageSource(
													world.m_9598_()
															.m_175515_(Registries.f_268580_)
															.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_thanh_kiep_damage")))),
											100);
								} else {
									// Below canh_gioi 11 the cut is 8.5% of max plus 100, and
									// hu_khong_day_ai is set to 300.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.085));
									entityiterator.m_6469_(
											new DamageSource(
													world.m_9598_()
															.m_175515_(Registries.f_268580_)
															.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_thanh_kiep_damage")))),
											100);
									entityiterator.getPersistentData().m_128347_("hu_khong_day_ai", 300);
								}
							}
						}
						// Any non-living entity inside a box, such as a dropped item, is discarded
						// on the server.
						if (!(entityiterator instanceof LivingEntity)) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
		}
	}
}
