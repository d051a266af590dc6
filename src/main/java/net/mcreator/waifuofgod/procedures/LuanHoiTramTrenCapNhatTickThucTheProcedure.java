/*
 * Runs the per-tick behaviour of the time-field entity, keyed on a synced attack type from 1 to 4.
 * Types 1–3 sample points along the look direction and mark each nearby target with a time-flow
 * timer and speed, slowing, speeding or freezing it. Type 4 reverses the time flow of everything
 * nearby. Same-sect entities get normal flow restored. The synced tick counter and the persistent
 * values "accept" and "accept_remove" together decide when the entity discards itself.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.LuanHoiTramEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state; each call works only on the entity's synced data and on persistent data of the
 * entities it touches. It is meant to run once per game tick, because the counters advance by one
 * per call.
 */
public class LuanHoiTramTrenCapNhatTickThucTheProcedure {
	/**
	 * Expects to be called every tick for a live entity. Most of the logic runs only when the
	 * entity is a LuanHoiTramEntity with a non-empty synced sect name.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// These locals are reset on every call. i, maxI and size set the beam sampling for the
		// current type; if a type branch does not assign them, they stay 0.
		double y_look = 0;
		double x_look = 0;
		double z_look = 0;
		double i = 0;
		double maxI = 0;
		double size = 0;
		double rand = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		if (entity instanceof LuanHoiTramEntity animatable)
			animatable.setTexture("air-64x128");
		// Both values are rewritten on every tick. Any other code that reads them sees them here.
		// The 16.75 here sits just below the cutoff of 17 used further down to skip targets.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 16.75);
		if (entity instanceof LivingEntity _livingEntity)
			_livingEntity.m_21219_();
		// A non-empty synced sect name is the condition for the whole attack. Refreshing "accept"
		// to 4 here keeps the countdown at the end of the method from reaching its removal
		// threshold.
		if (!((entity instanceof LuanHoiTramEntity _datEntS0 ? _datEntS0.m_20088_().m_135370_(LuanHoiTramEntity.DATA_name_tong_mon) : "").equals(""))) {
			entity.getPersistentData().m_128359_("name_tong_mon", (entity instanceof LuanHoiTramEntity _datEntSetS ? _datEntSetS.m_20088_().m_135370_(LuanHoiTramEntity.DATA_name_tong_mon) : ""));
			entity.getPersistentData().m_128347_("accept", 4);
			if (!((entity instanceof LuanHoiTramEntity _datEntS1 ? _datEntS1.m_20088_().m_135370_(LuanHoiTramEntity.DATA_uuid_player) : "").equals(""))) {
				// The custom name is set only when a player UUID string is present, so an empty
				// UUID leaves the name unchanged.
				entity.m_6593_(Component.m_237113_((entity instanceof LuanHoiTramEntity _datEntS2 ? _datEntS2.m_20088_().m_135370_(LuanHoiTramEntity.DATA_uuid_player) : "")));
			}
			// Type 1 aims a wide, short beam. It stores a point 2 blocks ahead of the entity, and
			// the teleport below moves the entity there on every tick.
			if ((entity instanceof LuanHoiTramEntity _datEntI3 ? _datEntI3.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 1) {
				if (entity instanceof LuanHoiTramEntity _datEntSetS)
					_datEntSetS.setAnimation("lam_cham");
				// The sound plays on one tick only, when the counter equals 1. The branch on the
				// level side makes server and client each play it once, at volume 5 and pitch 1.
				if ((entity instanceof LuanHoiTramEntity _datEntI5 ? _datEntI5.m_20088_().m_135370_(LuanHoiTramEntity.DATA_tick) : 0) == 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:time_slow")), SoundSource.NEUTRAL, 5, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:time_slow")), SoundSource.NEUTRAL, 5, 1, false);
						}
					}
				}
				// Only type 1 refreshes x1/y1/z1. Types 2–4 teleport to whatever point is already
				// stored under those keys.
				entity.getPersistentData().m_128347_("x1", entity.m_20185_() + entity.m_20154_().f_82479_ * 2);
				entity.getPersistentData().m_128347_("y1", entity.m_20186_() + entity.m_20154_().f_82480_ * 2);
				entity.getPersistentData().m_128347_("z1", entity.m_20189_() + entity.m_20154_().f_82481_ * 2);
				// After 50 ticks, "accept_remove" is flagged and the entity is discarded.
				// Discarding happens only on the non-client side.
				if ((entity instanceof LuanHoiTramEntity _datEntI16 ? _datEntI16.m_20088_().m_135370_(LuanHoiTramEntity.DATA_tick) : 0) >= 50) {
					entity.getPersistentData().m_128347_("accept_remove", 1);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				// With i starting at 0, type 1 samples 23 points from 0 to 22 blocks along the
				// look vector. Each box extends 6 blocks in every direction (size / 2).
				maxI = 22;
				size = 12;
			} else if ((entity instanceof LuanHoiTramEntity _datEntI17 ? _datEntI17.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 2) {
				if (entity instanceof LuanHoiTramEntity _datEntSetS)
					_datEntSetS.setAnimation("tang_toc");
				if ((entity instanceof LuanHoiTramEntity _datEntI19 ? _datEntI19.m_20088_().m_135370_(LuanHoiTramEntity.DATA_tick) : 0) == 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:time_speed")), SoundSource.NEUTRAL, 5, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:time_speed")), SoundSource.NEUTRAL, 5, 1, false);
						}
					}
				}
				// The yaw grows by 3 per tick until it reaches "max_rotate". For example, with a
				// limit of 90 it stops after 30 ticks. The pitch in type 3 follows the same
				// pattern.
				if ((entity instanceof LuanHoiTramEntity _datEntI22 ? _datEntI22.m_20088_().m_135370_(LuanHoiTramEntity.DATA_yaw) : 0) < entity.getPersistentData().m_128459_("max_rotate")) {
					if (entity instanceof LuanHoiTramEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(LuanHoiTramEntity.DATA_yaw, (entity instanceof LuanHoiTramEntity _datEntI24 ? _datEntI24.m_20088_().m_135370_(LuanHoiTramEntity.DATA_yaw) : 0) + 3);
				}
				if ((entity instanceof LuanHoiTramEntity _datEntI25 ? _datEntI25.m_20088_().m_135370_(LuanHoiTramEntity.DATA_tick) : 0) >= 50) {
					entity.getPersistentData().m_128347_("accept_remove", 1);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				// Types 2 and 3 skip the first 4 blocks and sample 61 points, from 4 to 64. Each
				// box is 3 blocks in every direction, so the beam is long and narrow.
				i = 4;
				maxI = 64;
				size = 6;
			} else if ((entity instanceof LuanHoiTramEntity _datEntI26 ? _datEntI26.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 3) {
				if (entity instanceof LuanHoiTramEntity _datEntSetS)
					_datEntSetS.setAnimation("ngung_dong");
				if ((entity instanceof LuanHoiTramEntity _datEntI28 ? _datEntI28.m_20088_().m_135370_(LuanHoiTramEntity.DATA_tick) : 0) == 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:time_stop_1")), SoundSource.NEUTRAL, 5, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:time_stop_1")), SoundSource.NEUTRAL, 5, 1, false);
						}
					}
				}
				if ((entity instanceof LuanHoiTramEntity _datEntI31 ? _datEntI31.m_20088_().m_135370_(LuanHoiTramEntity.DATA_pitch) : 0) < entity.getPersistentData().m_128459_("max_rotate")) {
					if (entity instanceof LuanHoiTramEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(LuanHoiTramEntity.DATA_pitch, (entity instanceof LuanHoiTramEntity _datEntI33 ? _datEntI33.m_20088_().m_135370_(LuanHoiTramEntity.DATA_pitch) : 0) + 3);
				}
				if ((entity instanceof LuanHoiTramEntity _datEntI34 ? _datEntI34.m_20088_().m_135370_(LuanHoiTramEntity.DATA_tick) : 0) >= 50) {
					entity.getPersistentData().m_128347_("accept_remove", 1);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				i = 4;
				maxI = 64;
				size = 6;
			} else if ((entity instanceof LuanHoiTramEntity _datEntI35 ? _datEntI35.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 4) {
				if (entity instanceof LuanHoiTramEntity _datEntSetS)
					_datEntSetS.setAnimation("dao_nguoc");
				if ((entity instanceof LuanHoiTramEntity _datEntI37 ? _datEntI37.m_20088_().m_135370_(LuanHoiTramEntity.DATA_tick) : 0) == 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:time_reverse")), SoundSource.NEUTRAL, 5, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:time_reverse")), SoundSource.NEUTRAL, 5, 1, false);
						}
					}
				}
				// Type 4 does not rotate or move its point; it acts on a centred area below
				// instead of a beam.
				if ((entity instanceof LuanHoiTramEntity _datEntI40 ? _datEntI40.m_20088_().m_135370_(LuanHoiTramEntity.DATA_tick) : 0) >= 50) {
					entity.getPersistentData().m_128347_("accept_remove", 1);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
			{
				// The synced yaw and pitch are applied on every tick. The other rotation fields
				// are set to the same angles, including body and head for living entities, so none
				// of them lags behind the synced values.
				Entity _ent = entity;
				_ent.m_146922_((entity instanceof LuanHoiTramEntity _datEntI43 ? _datEntI43.m_20088_().m_135370_(LuanHoiTramEntity.DATA_yaw) : 0));
				_ent.m_146926_((entity instanceof LuanHoiTramEntity _datEntI48 ? _datEntI48.m_20088_().m_135370_(LuanHoiTramEntity.DATA_pitch) : 0));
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
				// When the target is a server player, its connection is also sent the position and
				// rotation. This keeps that client in step with the teleport.
				Entity _ent = entity;
				_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(),
							_ent.m_146909_());
			}
			// A type outside 1–4 skips both the beam and the area effect. The entity then only
			// rotates, teleports and counts ticks, and the 50-tick removal inside the type
			// branches never fires.
			if ((entity instanceof LuanHoiTramEntity _datEntI57 ? _datEntI57.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) >= 1
					&& (entity instanceof LuanHoiTramEntity _datEntI60 ? _datEntI60.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) <= 3) {
				// step along the look direction and affect everything around each point
				while (i <= maxI) {
					// The sample point is the entity position plus the look vector scaled by i.
					// For i = 10 and a look vector of (0, 0, 1), it lies 10 blocks ahead along z.
					x_look = entity.m_20185_() + entity.m_20154_().f_82479_ * i;
					y_look = entity.m_20186_() + entity.m_20154_().f_82480_ * i;
					z_look = entity.m_20189_() + entity.m_20154_().f_82481_ * i;
					if ((entity instanceof LuanHoiTramEntity _datEntI69 ? _datEntI69.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 2
							|| (entity instanceof LuanHoiTramEntity _datEntI73 ? _datEntI73.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 3) {
						// With the bounds 1 and 3, about one in three sample points gets particles
						// for types 2 and 3. Type 1 uses 1 to 5, so about one in five.
						rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (rand == 2) {
							if (world instanceof ServerLevel _level)
								for (ServerPlayer entityToSpawn : _level.m_6907_())
									_level.m_8624_(entityToSpawn, WaifuOfGodModParticleTypes.LOTUS_FLOWER.get(), true, x_look, y_look, z_look, 1, 1, 1, 1, 0.025);
							if (world instanceof ServerLevel _level)
								for (ServerPlayer entityToSpawn : _level.m_6907_())
									_level.m_8624_(entityToSpawn, WaifuOfGodModParticleTypes.LOTUS_LEAVE.get(), true, x_look, y_look, z_look, 2, 1.5, 1.5, 1.5, 0.05);
						}
					} else if ((entity instanceof LuanHoiTramEntity _datEntI74 ? _datEntI74.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 1) {
						rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						if (rand == 3) {
							if (world instanceof ServerLevel _level)
								for (ServerPlayer entityToSpawn : _level.m_6907_())
									_level.m_8624_(entityToSpawn, WaifuOfGodModParticleTypes.LOTUS_FLOWER.get(), true, x_look, y_look, z_look, 1, 1, 1, 1, 0.1);
							if (world instanceof ServerLevel _level)
								for (ServerPlayer entityToSpawn : _level.m_6907_())
									_level.m_8624_(entityToSpawn, WaifuOfGodModParticleTypes.LOTUS_LEAVE.get(), true, x_look, y_look, z_look, 2, 2, 2, 2, 0.15);
						}
					}
					{
						Vec3 _center = new Vec3(x_look, y_look, z_look);
						// A cube is searched around each sample point. Boxes overlap between
						// neighbouring points, so one target can be found and written several
						// times in a single tick. The written values are the same each time, so
						// the result does not change.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(size / 2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Entities with the phep_thuat type tag skip every filter below. They
							// are handled one tick later in the deferred branch.
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("waifu_of_god:phep_thuat")))) {
								// Sect membership is a plain string comparison of "name_tong_mon".
								// A target with no stored name reads as empty and counts as
								// hostile. The caster itself matches its own name and falls into
								// the ally branch.
								if (!entity.getPersistentData().m_128461_("name_tong_mon").equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))) {
									if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb || entityiterator instanceof FallingBlockEntity)) {
										// Targets whose "canh_gioi" is 17 or higher are skipped
										// entirely. A target at 16.75 is still affected.
										if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 17)
											continue;
										if (entityiterator instanceof LivingEntity) {
											entityiterator.getPersistentData().m_128347_("than_cap", 2.5);
											// "antiregen" is set to 3000 only when it is below 1.
											// Repeated hits while it is running do not restart it.
											if (entityiterator.getPersistentData().m_128459_("antiregen") < 1) {
												entityiterator.getPersistentData().m_128347_("antiregen", 3000);
											}
										}
										// Each type writes a 300-tick timer with its own speed
										// factor: 0.5 for type 1, 3.0 for type 2 and 0 for type 3.
										// The ty_le values are assigned here but not read anywhere
										// in this method.
										if ((entity instanceof LuanHoiTramEntity _datEntI104 ? _datEntI104.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 1) {
											entityiterator.getPersistentData().m_128347_("tick_luan_hoi", 300);
											entityiterator.getPersistentData().m_128347_("speed_luan_hoi", 0.5);
											ty_le_hp = 0.0075;
											ty_le_dmg = 400;
										} else if ((entity instanceof LuanHoiTramEntity _datEntI105 ? _datEntI105.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 2) {
											entityiterator.getPersistentData().m_128347_("tick_luan_hoi", 300);
											entityiterator.getPersistentData().m_128347_("speed_luan_hoi", 3.0);
											ty_le_hp = 0.05;
											ty_le_dmg = 200;
										} else if ((entity instanceof LuanHoiTramEntity _datEntI106 ? _datEntI106.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 3) {
											entityiterator.getPersistentData().m_128347_("tick_luan_hoi", 300);
											entityiterator.getPersistentData().m_128347_("speed_luan_hoi", 0);
											ty_le_hp = 0.05;
											ty_le_dmg = 200;
										}
									}
								} else {
									// allies caught in the field get their time flow restored
									if ((entityiterator.getPersistentData().m_128459_("tick_luan_hoi")) > 0) {
										// Allies are reset only when they carry a running timer.
										// Speed returns to 1 and "antiregen" is cleared.
										entityiterator.getPersistentData().m_128347_("tick_luan_hoi", 0);
										entityiterator.getPersistentData().m_128347_("speed_luan_hoi", 1);
										entityiterator.getPersistentData().m_128347_("antiregen", 0);
									}
								}
							} else {
								// The entities are captured in final locals so the work queued for
								// the next tick can use them. That lambda reads the sect names and
								// the type again at run time, not the values from this tick.
								final Entity ent = entity;
								final Entity entityiteratorFinal = entityiterator;
								WaifuOfGodMod.queueServerWork(1, () -> {
									if (!ent.getPersistentData().m_128461_("name_tong_mon").equals(entityiteratorFinal.getPersistentData().m_128461_("name_tong_mon"))) {
										if ((ent instanceof LuanHoiTramEntity _datEntI143 ? _datEntI143.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 1) {
											entityiteratorFinal.getPersistentData().m_128347_("tick_luan_hoi", 300);
											entityiteratorFinal.getPersistentData().m_128347_("speed_luan_hoi", 0.5);
										} else if ((ent instanceof LuanHoiTramEntity _datEntI146 ? _datEntI146.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 2) {
											entityiteratorFinal.getPersistentData().m_128347_("tick_luan_hoi", 300);
											entityiteratorFinal.getPersistentData().m_128347_("speed_luan_hoi", 3.0);
										} else if ((ent instanceof LuanHoiTramEntity _datEntI147 ? _datEntI147.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 3) {
											// Tagged entities hit by type 3 get a 150-tick timer,
											// half of what the other types give. They bypass the
											// item, orb, falling-block and "canh_gioi" filters.
											entityiteratorFinal.getPersistentData().m_128347_("tick_luan_hoi", 150);
											entityiteratorFinal.getPersistentData().m_128347_("speed_luan_hoi", 0);
										}
									} else {
										// Same-sect tagged entities get normal speed back. Unlike
										// the untagged branch, this happens without checking for a
										// running timer, and "antiregen" is left untouched.
										entityiteratorFinal.getPersistentData().m_128347_("tick_luan_hoi", 0);
										entityiteratorFinal.getPersistentData().m_128347_("speed_luan_hoi", 1);
									}
								});
							}
						}
					}
					i = i + 1;
				}
			} else if ((entity instanceof LuanHoiTramEntity _datEntI165 ? _datEntI165.m_20088_().m_135370_(LuanHoiTramEntity.DATA_type_attack) : 0) == 4) {
				// Type 4 spreads 70 flower and 200 leaf particles over a 64-block spread on each
				// axis around the entity, on every tick until it is removed.
				if (world instanceof ServerLevel _level)
					for (ServerPlayer entityToSpawn : _level.m_6907_())
						_level.m_8624_(entityToSpawn, WaifuOfGodModParticleTypes.LOTUS_FLOWER.get(), true, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 70, 64, 64, 64, 0.05);
				if (world instanceof ServerLevel _level)
					for (ServerPlayer entityToSpawn : _level.m_6907_())
						_level.m_8624_(entityToSpawn, WaifuOfGodModParticleTypes.LOTUS_LEAVE.get(), true, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 200, 64, 64, 64, 0.1);
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The first scan covers living entities within 45 blocks. Non-members get
					// "than_cap" and "antiregen" just as in the beam. Members have "antiregen"
					// cleared whether or not they have a running timer.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(45), e -> true).stream()
							.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity) {
							if (!entity.getPersistentData().m_128461_("name_tong_mon").equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))) {
								entityiterator.getPersistentData().m_128347_("than_cap", 2.5);
								if (entityiterator.getPersistentData().m_128459_("antiregen") < 1) {
									entityiterator.getPersistentData().m_128347_("antiregen", 3000);
								}
							} else {
								entityiterator.getPersistentData().m_128347_("antiregen", 0);
							}
						}
					}
				}
				{
					// reverse the time flow of everything around that is not of the same sect
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The second scan reaches 80 blocks. It has no "canh_gioi" cutoff, so even
					// targets at 17 or above are reversed.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(80), e -> true).stream()
							.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("waifu_of_god:phep_thuat")))) {
							if (!entity.getPersistentData().m_128461_("name_tong_mon").equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))) {
								if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb || entityiterator instanceof FallingBlockEntity)) {
									// Reversal sets a 41-tick timer at speed -1 and zeroes both
									// fixed-tick values. Because this repeats every tick while
									// type 4 lasts, the timer keeps being reset to 41.
									entityiterator.getPersistentData().m_128347_("tick_luan_hoi", 41);
									entityiterator.getPersistentData().m_128347_("speed_luan_hoi", -1);
									entityiterator.getPersistentData().m_128347_("fixed_tick", 0);
									entityiterator.getPersistentData().m_128347_("absolute_fixed_tick", 0);
								}
							} else {
								entityiterator.getPersistentData().m_128347_("tick_luan_hoi", 0);
								entityiterator.getPersistentData().m_128347_("speed_luan_hoi", 1);
							}
						} else {
							// Tagged entities get the same reversal or reset one tick later. The
							// sect check is done again inside the queued work.
							final Entity ent = entity;
							final Entity entityiteratorFinal = entityiterator;
							WaifuOfGodMod.queueServerWork(1, () -> {
								if (!ent.getPersistentData().m_128461_("name_tong_mon").equals(entityiteratorFinal.getPersistentData().m_128461_("name_tong_mon"))) {
									entityiteratorFinal.getPersistentData().m_128347_("tick_luan_hoi", 41);
									entityiteratorFinal.getPersistentData().m_128347_("speed_luan_hoi", -1);
									entityiteratorFinal.getPersistentData().m_128347_("fixed_tick", 0);
									entityiteratorFinal.getPersistentData().m_128347_("absolute_fixed_tick", 0);
								} else {
									entityiteratorFinal.getPersistentData().m_128347_("tick_luan_hoi", 0);
									entityiteratorFinal.getPersistentData().m_128347_("speed_luan_hoi", 1);
								}
							});
						}
					}
				}
			}
			// The synced tick advances once per call, at the end of the active block. The checks
			// against 1 and 50 earlier in this call therefore saw the value before this increment.
			if (entity instanceof LuanHoiTramEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LuanHoiTramEntity.DATA_tick, (entity instanceof LuanHoiTramEntity _datEntI185 ? _datEntI185.m_20088_().m_135370_(LuanHoiTramEntity.DATA_tick) : 0) + 1);
		}
		// "accept" counts down on every tick. While the sect name is set, it is refreshed to 4 and
		// drops to 3, so removal never triggers. One tick after the name becomes empty, 3 drops to
		// 2 and the entity is removed. If "accept" is 0, nothing happens.
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 1));
			if (entity.getPersistentData().m_128459_("accept") <= 2) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
