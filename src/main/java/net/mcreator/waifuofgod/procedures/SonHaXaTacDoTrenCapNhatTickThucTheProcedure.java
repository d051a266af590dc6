/*
 * Runs once per tick for a summoned scroll entity, driven by its synced data values (name, sect,
 * mode, tick counter, owner UUID) and by its persistent NBT. While it has a name, mode 1 shields
 * its owner and same-sect entities, heals them, and strips other-sect spells and AI-less or
 * non-living entities inside a box around it for 200 ticks. Mode 2 drags low-rank other-sect
 * entities near two points along its look direction into the scroll dimension, or back out of it,
 * for 75 ticks. The synced tick counter, advanced at the end of the named branch, times every
 * sound, pulse and lifetime check. A persistent countdown removes the entity on the first tick its
 * name is empty, once it has had one.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.SonHaXaTacDoEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModAttributes;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SonHaXaTacDoTrenCapNhatTickThucTheProcedure {
	/**
	 * Meant for the scroll entity itself: each cast to the scroll class falls back to 0 or an
	 * empty string otherwise, so any other entity only gets the persistent writes below and the
	 * countdown.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		double yaw = 0;
		double pitch = 0;
		double i1 = 0;
		double theta2 = 0;
		// Rewritten every tick. The rank 15.75 sits above the spell-dispel threshold of 15 and
		// below the pull threshold of 16 used further down, against other entities' ranks.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 15.75);
		// Strips every active effect from the scroll itself each tick.
		if (entity instanceof LivingEntity _livEnt47)
			_livEnt47.m_21219_();
		// All behaviour except the removal countdown needs a non-empty synced name.
		if (!"".equals((entity instanceof SonHaXaTacDoEntity _datEntP ? _datEntP.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_name) : ""))) {
			// The sect string is copied into persistent data, because the comparisons below read
			// other entities' persistent "name_tong_mon" and match it against this copy.
			entity.getPersistentData().m_128359_("name_tong_mon", (entity instanceof SonHaXaTacDoEntity _datEntS ? _datEntS.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_name_tong_mon) : ""));
			// Refreshed every tick while named; the countdown below only removes the entity once this stops
			entity.getPersistentData().m_128347_("accept", 4);
			// The synced name becomes the visible custom name, reapplied each tick.
			entity.m_6593_(Component.m_237113_((entity instanceof SonHaXaTacDoEntity _datEntS ? _datEntS.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_name) : "")));
			// Mode 0 is promoted to mode 1 here, and the check just below rereads the updated
			// value, so a fresh scroll acts as mode 1 on this same tick.
			if ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_type) : 0) == 0) {
				if (entity instanceof SonHaXaTacDoEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(SonHaXaTacDoEntity.DATA_type, 1);
			}
			if ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_type) : 0) == 1) {
				// Every 30 ticks a wind sound plays one block above the scroll: the server
				// broadcasts it, and a client-side level plays it only locally.
				if ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_tick) : 0) % 30 == 0) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:wind_1")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:wind_1")), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
				}
				// Every 40 ticks a louder spell sound plays the same way.
				if ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_tick) : 0) % 40 == 0) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 3, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 3, 1, false);
						}
					}
				}
				{
					// Finds the player whose UUID string equals the synced owner UUID and
					// refreshes three short protection timers on them each tick; with no match,
					// nothing is written.
					List<Entity> _entfound = new ArrayList<>(world.m_6907_());
					for (Entity entityiterator : _entfound) {
						if ((entityiterator.m_20149_()).equals((entity instanceof SonHaXaTacDoEntity _datEntS ? _datEntS.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_uuid_player) : ""))) {
							entityiterator.getPersistentData().m_128347_("than_trang", 3);
							entityiterator.getPersistentData().m_128347_("than_trang_protection_tick", 10);
							entityiterator.getPersistentData().m_128347_("than_trang_cdr_tick", 1);
						}
					}
				}
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					// Gathers every entity in a cube inflated by 15 blocks around the point one
					// block above the scroll, ordered by squared distance from that point.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
					for (Entity entityiterator : _entfound) {
						// Entities whose type carries the spell tag are never shielded or removed
						// by the branches below; their only check happens in the queued task.
						if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("waifu_of_god:phep_thuat")))) {
							// Foreign spells below the threshold are dispelled on the next server tick
							WaifuOfGodMod.queueServerWork(1, () -> {
								// The sect and rank are read when the task runs, one tick later,
								// not at scan time. Spells of another sect with rank below 15 get
								// a cloud particle, the removal flag and are discarded.
								if (!(entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals((entity.getPersistentData().m_128461_("name_tong_mon")))
										&& entityiterator.getPersistentData().m_128459_("canh_gioi") < 15) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.SON_HA_CLOUD.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
									entityiterator.getPersistentData().m_128347_("accept_remove", 1);
									{
										Entity _ent = entityiterator;
										if (!_ent.m_9236_().m_5776_())
											_ent.m_146870_();
									}
								}
							});
						} else if ((entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals((entity.getPersistentData().m_128461_("name_tong_mon")))) {
							if (entityiterator instanceof LivingEntity) {
								entityiterator.getPersistentData().m_128347_("armor_magic_tick", 3);
								entityiterator.getPersistentData().m_128347_("magic_giap_hp", 50);
								entityiterator.getPersistentData().m_128347_("than_trang", 3);
								entityiterator.getPersistentData().m_128347_("than_giap_hp", 50);
								entityiterator.getPersistentData().m_128347_("shield_on_tick", 3);
								if (entityiterator instanceof LivingEntity _livEnt221)
									_livEnt221.m_21219_();
								// Heals 5% of max health per tick while alive; for example, health
								// 10 of 20 becomes 10 + 20 × 0.05 = 11. The target's own
								// max-health clamping is left to the entity.
								if ((entityiterator instanceof LivingEntity _entity ? _entity.m_21223_() : -1) > 0) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt233 ? _livEnt233.m_21223_() : -1) + (entityiterator instanceof LivingEntity _livEnt237 ? _livEnt237.m_21233_() : -1) * 0.05));
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123750_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 1.25), entityiterator.m_20189_(), 2, 0.05, 0.05, 0.05, 0.015);
								}
								// Every 40 ticks an ally's "antiregen" value is reset to 0, but
								// only once it has reached 3000.
								if ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_tick) : 0) % 40 == 0) {
									if (entityiterator.getPersistentData().m_128459_("antiregen") >= 3000) {
										entityiterator.getPersistentData().m_128347_("antiregen", 0);
									}
								}
							}
						} else if (entityiterator instanceof LivingEntity && !(entityiterator instanceof Player) && (!(entityiterator instanceof Mob _mobiter) || _mobiter.m_21525_())
								|| !(entityiterator instanceof LivingEntity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.SON_HA_CLOUD.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 1, 0, 0, 0, 0);
							// The removal flag is written before the discard so it is part of the
							// entity's data when removed.
							entityiterator.getPersistentData().m_128347_("accept_remove", 1);
							{
								Entity _ent = entityiterator;
								if (!_ent.m_9236_().m_5776_())
									_ent.m_146870_();
							}
						}
					}
				}
				if (entity instanceof SonHaXaTacDoEntity) {
					((SonHaXaTacDoEntity) entity).setAnimation("spec");
				}
				// Mode 1 lasts 200 ticks of the synced counter; the flagged discard only happens
				// on the server.
				if ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_tick) : 0) >= 200) {
					entity.getPersistentData().m_128347_("accept_remove", 1);
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_())
							_ent.m_146870_();
					}
				}
			} else if ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_type) : 0) == 2) {
				if (entity instanceof SonHaXaTacDoEntity) {
					((SonHaXaTacDoEntity) entity).setAnimation("ulti");
				}
				// Mode 2 repeats the two timed sounds at higher volume, the second at the scroll's
				// feet instead of one block up.
				if ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_tick) : 0) % 30 == 0) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:wind_1")), SoundSource.NEUTRAL, 5, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:wind_1")), SoundSource.NEUTRAL, 5, 1, false);
						}
					}
				}
				if ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_tick) : 0) % 40 == 0) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 8, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 8, 1, false);
						}
					}
				}
				// Mode 2 ends at tick 75; ticks 0 to 9 only play animation and sound, and the pull
				// runs from tick 10 to 74.
				if ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_tick) : 0) >= 75) {
					entity.getPersistentData().m_128347_("accept_remove", 1);
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_())
							_ent.m_146870_();
					}
				} else if ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_tick) : 0) >= 10) {
					// Sample points 20 and 40 blocks along the look direction
					i1 = 20;
					while (i1 <= 40) {
						// For example, a scroll at x = 0 looking straight along +x gives sample
						// points at x = 20 and x = 40.
						x2 = (entity.m_20185_() + entity.m_20154_().f_82479_ * i1);
						y2 = (entity.m_20186_() + entity.m_20154_().f_82480_ * i1);
						z2 = (entity.m_20189_() + entity.m_20154_().f_82481_ * i1);
						// The entity scan and particles run only on even ticks, giving 33 pulses
						// from tick 10 to 74.
						if ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_tick) : 0) % 2 == 0) {
							{
								final Vec3 _center = new Vec3(x2, y2, z2);
								// Each point scans a cube inflated by 20 blocks, so boxes at 20
								// and 40 overlap and an entity inside both is visited twice per
								// pulse.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
								for (Entity entityiterator : _entfound) {
									if (!(entityiterator == entity)) {
										if (!(entityiterator.getPersistentData().m_128461_("name_tong_mon"))
												.equals((entity.getPersistentData().m_128461_("name_tong_mon")))) {
											// Targets must differ from the scroll, belong to
											// another sect and have a rank below 16; entities with
											// no stored rank read as 0 and qualify.
											if (entityiterator.getPersistentData().m_128459_("canh_gioi") < 16) {
												// Outside the scroll world: pull the target in; inside it: send the target back to the saved dimension
												if (!((entity.m_9236_()).m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world")))) {
													if (!entityiterator.m_9236_().m_5776_()) {
														CompoundTag _nbtTag = (entity.getPersistentData());
														// Arrival coordinates in the scroll dimension come
														// from the scroll's own persistent
														// "x2_origin"/"y2_origin"/"z2_origin"; missing keys
														// read as 0.
														double _x = (_nbtTag.m_128459_("x2_origin"));
														double _y = (_nbtTag.m_128459_("y2_origin"));
														double _z = (_nbtTag.m_128459_("z2_origin"));
														{
															ResourceKey<Level> newKey = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"));
															if (entityiterator instanceof ServerPlayer _player) {
																// A player already in the scroll dimension ends this
																// whole call right here, as does a successful player
																// teleport below.
																if (_player.m_9236_().m_46472_() == newKey)
																	return;
																ServerLevel nextLevel = _player.f_8924_.m_129880_(newKey);
																if (nextLevel != null) {
																	// Before and after the cross-dimension teleport, the
																	// client is sent a game event, its abilities and
																	// every active effect again, so its state matches
																	// the new level.
																	_player.f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundGameEventPacket(net.minecraft.network.protocol.game.ClientboundGameEventPacket.f_132157_, 0));
																	_player.m_8999_(nextLevel, _x, _y, _z, _player.m_146908_(), _player.m_146909_());
																	_player.f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
																	for (MobEffectInstance _effectInst : _player.m_21220_()) {
																		_player.f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectInst));
																	}
																	_player.f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundLevelEventPacket(1032, net.minecraft.core.BlockPos.f_121853_, 0, false));
																}
																return;
															} else {
																if (entityiterator.m_9236_().m_46472_() == newKey)
																	return;
																ServerLevel nextLevel = ((ServerLevel) entityiterator.m_9236_()).m_7654_().m_129880_(newKey);
																if (nextLevel != null) {
																	CompoundTag nbt = new CompoundTag();
																	// Non-players are moved by copying: the old entity's
																	// NBT, minus the two region keys, is loaded into a
																	// new entity of the same type created in the target
																	// level.
																	entityiterator.m_20240_(nbt);
																	nbt.m_128473_("son_ha_do_region_number");
																	nbt.m_128473_("son_ha_do_lock_tick");
																	Entity newEntity = entityiterator.m_6095_().m_20615_(nextLevel);
																	if (newEntity != null) {
																		newEntity.m_20258_(nbt);
																		newEntity.m_7678_(_x, _y, _z, entityiterator.m_146908_(), entityiterator.m_146909_());
																		nextLevel.m_7967_(newEntity);
																		// The copy gets a lock tick of 20 after it is added
																		// to the level.
																		newEntity.getPersistentData().m_128405_("son_ha_do_lock_tick", 20);
																		if (entityiterator instanceof LivingEntity living) {
																			// The attribute base is set on the old entity being
																			// discarded, not on the new copy, and only if that
																			// entity has the attribute.
																			if (living.m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()) != null)
																				living.m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()).m_22100_(500);
																			{
																				Entity _ent = living;
																				if (!_ent.m_9236_().m_5776_())
																					_ent.m_146870_();
																			}
																		} else {
																			{
																				Entity _ent = entityiterator;
																				if (!_ent.m_9236_().m_5776_())
																					_ent.m_146870_();
																			}
																		}
																	}
																}
															}
														}
													}
												} else {
													if ((entity.m_9236_()).m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"))
															&& !entityiterator.m_9236_().m_5776_()) {
														CompoundTag _nbtTag = (entity.getPersistentData());
														// Returning moves a target back out of the scroll
														// dimension to the dimension id saved on the scroll,
														// at its stored player coordinates; without a saved
														// id, or if that level is not loaded, the call ends.
														if (!_nbtTag.m_128441_("saved_dimension")) {
															return;
														}
														String savedDimId = _nbtTag.m_128461_("saved_dimension");
														double _x = (_nbtTag.m_128459_("x_player"));
														double _y = (_nbtTag.m_128459_("y_player"));
														double _z = (_nbtTag.m_128459_("z_player"));
														ResourceKey<Level> newKey = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(savedDimId));
														ServerLevel currentLevel = (ServerLevel) entityiterator.m_9236_();
														ServerLevel nextLevel = currentLevel.m_7654_().m_129880_(newKey);
														if (nextLevel == null) {
															return;
														}
														if (entityiterator instanceof ServerPlayer _player) {
															if (_player.m_9236_().m_46472_() == newKey)
																return;
															// Players are teleported directly, with none of the
															// packet refreshes used for the inbound move.
															_player.m_8999_(nextLevel, _x, _y, _z, _player.m_146908_(), _player.m_146909_());
															return;
														} else {
															if (entityiterator.m_9236_().m_46472_() == newKey)
																return;
															// Non-players are copied across as in the inbound
															// case, and two additional timers on the copy are
															// reset to 0.
															CompoundTag nbt = new CompoundTag();
															entityiterator.m_20240_(nbt);
															nbt.m_128473_("son_ha_do_region_number");
															nbt.m_128473_("son_ha_do_lock_tick");
															Entity newEntity = entityiterator.m_6095_().m_20615_(nextLevel);
															if (newEntity != null) {
																newEntity.m_20258_(nbt);
																newEntity.m_7678_(_x, _y, _z, entityiterator.m_146908_(), entityiterator.m_146909_());
																nextLevel.m_7967_(newEntity);
																newEntity.getPersistentData().m_128405_("son_ha_do_lock_tick", 20);
																newEntity.getPersistentData().m_128405_("fixed_tick", 0);
																newEntity.getPersistentData().m_128405_("absolute_fixed_tick", 0);
																if (entityiterator instanceof LivingEntity living) {
																	if (living.m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()) != null)
																		living.m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()).m_22100_(500);
																	{
																		Entity _ent = living;
																		if (!_ent.m_9236_().m_5776_())
																			_ent.m_146870_();
																	}
																} else {
																	{
																		Entity _ent = entityiterator;
																		if (!_ent.m_9236_().m_5776_())
																			_ent.m_146870_();
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
							// Particles at each sample point are sent to every player in the level
							// with the force flag set: 20 particles spread 20 blocks on each axis
							// at speed 0.03.
							if (world instanceof ServerLevel _level) {
								for (ServerPlayer _player : _level.m_6907_())
									_level.m_8624_(_player, WaifuOfGodModParticleTypes.THAI_CO_CHUNG.get(), true, x2, y2, z2, 20, 20, 20, 20, 0.03);
							}
						}
						// Steps 20 → 40 → 60, so the loop body runs for exactly two points.
						i1 = i1 + 20;
					}
				}
			}
			// The counter advances only while the scroll has a name, so every tick-based timer
			// above pauses when the name is cleared.
			if (entity instanceof SonHaXaTacDoEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(SonHaXaTacDoEntity.DATA_tick, ((entity instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_tick) : 0) + 1));
		}
		// Without a name the countdown is no longer refreshed and the entity removes itself
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 1));
			// While named, the countdown goes 4 → 3 each tick and stays above 2; on the first
			// unnamed tick it drops from 3 to 2 and the scroll is flagged and discarded. A scroll
			// that never had a name holds 0 and skips this.
			if (entity.getPersistentData().m_128459_("accept") <= 2) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_())
						_ent.m_146870_();
				}
			}
		}
	}
}
