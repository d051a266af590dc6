/*
 * Runs one tick of LightGodEntity's three special attacks, chosen by its synced DATA_type_attack
 * value of 9, 10 or 11. Any other entity reads that value as 0, so no branch runs for it. Each
 * branch raises the persistent "tick_normal" counter by one per call. It records the entity's
 * position during the first three calls, then teleports the entity back to that anchor every call
 * to hold it in place. It fires its effects on fixed counter values, and on a final value it sets
 * the type to 0, clears flags, raises "can_ulti" and zeroes the counter. All timings therefore
 * count calls, so the caller must invoke it once per tick.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.LoiDinhDuoiAnhEntity;
import net.mcreator.waifuofgod.entity.LoiQuangDaiDienTranEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LoiHoangSpecialProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double radius1 = 0;
		double valueA = 0;
		double valueB = 0;
		double spawn1 = 0;
		double counter2 = 0;
		double i = 0;
		double counter = 0;
		double r = 0;
		double spawn = 0;
		double z1 = 0;
		double z2 = 0;
		double x1 = 0;
		double x2 = 0;
		double radius = 0;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double y1 = 0;
		double delta = 0;
		double y2 = 0;
		double pitch = 0;
		double theta = 0;
		double yaw = 0;
		if ((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) == 9) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), x, (y + 1), z, 2, 0.35, 0.5, 0.35, 0.2);
			{
				// The counter is raised before any check, so the first call of an attack sees 1,
				// and the "<= 3" block runs on calls 1, 2 and 3.
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			// The anchor is overwritten on each of the first three calls, so the position held for
			// the rest of the attack is wherever the entity stood on call 3.
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("spec1");
				{
					double _setval = entity.m_20185_();
					entity.getPersistentData().m_128347_("demigod_spec_attack_x", _setval);
				}
				{
					double _setval = entity.m_20186_();
					entity.getPersistentData().m_128347_("demigod_spec_attack_y", _setval);
				}
				{
					double _setval = entity.m_20189_();
					entity.getPersistentData().m_128347_("demigod_spec_attack_z", _setval);
				}
			}
			if (entity.getPersistentData().m_128459_("tick_normal") > 3) {
				if (entity.getPersistentData().m_128459_("tick_normal") <= 65) {
					{
						Entity _ent = entity;
						// The entity is moved back to the anchor with its current yaw and pitch.
						// For a ServerPlayer the connection teleport is sent as well, so the
						// client's position follows; other entities only get the plain position
						// set.
						_ent.m_6021_(entity.getPersistentData().m_128459_("demigod_spec_attack_x"), entity.getPersistentData().m_128459_("demigod_spec_attack_y"), entity.getPersistentData().m_128459_("demigod_spec_attack_z"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("demigod_spec_attack_x"), entity.getPersistentData().m_128459_("demigod_spec_attack_y"), entity.getPersistentData().m_128459_("demigod_spec_attack_z"),
									_ent.m_146908_(), _ent.m_146909_());
					}
				}
				// Call 11 is the strike. On the server the sound is played with a null player so
				// every nearby client hears it; on a client it is played locally only.
				if (entity.getPersistentData().m_128459_("tick_normal") == 11) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 3, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1), z, 30, 0.5, 0.5, 0.5, 0.2);
					// Places the default state of ULTI_DEMIGOD 15 blocks above the given position
					// with flag 3, which notifies neighbours and sends the change to clients. Its
					// block entity is then tagged below.
					world.m_7731_(BlockPos.m_274561_(x, y + 15, z), WaifuOfGodModBlocks.ULTI_DEMIGOD.get().m_49966_(), 3);
					// Both server-only blocks write a boolean into the block entity's persistent
					// data, then call sendBlockUpdated with the unchanged state to push the change
					// out. If the block left no block entity, only the update call runs.
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(x, y + 15, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("magic", true);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(x, y + 15, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("attack_player", true);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					{
						// Sets the block's "animation" property to 2 only when the block has an
						// IntegerProperty by that name whose allowed values include 2; otherwise
						// the state is left as it is.
						final String _property = "animation";
						final int _newValue = 2;
						BlockPos _pos = BlockPos.m_274561_(x, y + 15, z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
						if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_newValue))
							world.m_7731_(_pos, _bs.m_61124_(_ip, _newValue), 3);
					}
				}
			}
			// Call 55 ends attack 9. Setting the type to 0 also keeps the checks for 10 and 11
			// further down from running on this same call, and zeroing "tick_normal" lets the next
			// attack start again from call 1.
			if (entity.getPersistentData().m_128459_("tick_normal") == 55) {
				if (entity instanceof LightGodEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 0);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("can_spec_spec", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("no_dmg", _setval);
				}
				{
					double _setval = entity.getPersistentData().m_128459_("can_ulti") + 1;
					entity.getPersistentData().m_128347_("can_ulti", _setval);
				}
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("empty");
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("tick_normal", _setval);
				}
			}
		}
		if ((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) == 10) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), x, (y + 1), z, 2, 0.35, 0.5, 0.35, 0.2);
			{
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			// Besides the anchor, attack 10 saves a return height 0.1 above the start, used on
			// call 82 after the rise.
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("spec2");
				{
					double _setval = entity.m_20185_();
					entity.getPersistentData().m_128347_("demigod_spec_attack_x", _setval);
				}
				{
					double _setval = entity.m_20186_();
					entity.getPersistentData().m_128347_("demigod_spec_attack_y", _setval);
				}
				{
					double _setval = entity.m_20189_();
					entity.getPersistentData().m_128347_("demigod_spec_attack_z", _setval);
				}
				{
					double _setval = entity.m_20186_() + 0.1;
					entity.getPersistentData().m_128347_("demigod_spec_attack_2y", _setval);
				}
			}
			if (entity.getPersistentData().m_128459_("tick_normal") > 3) {
				if (entity.getPersistentData().m_128459_("tick_normal") <= 80) {
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.getPersistentData().m_128459_("demigod_spec_attack_x"), entity.getPersistentData().m_128459_("demigod_spec_attack_y"), entity.getPersistentData().m_128459_("demigod_spec_attack_z"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("demigod_spec_attack_x"), entity.getPersistentData().m_128459_("demigod_spec_attack_y"), entity.getPersistentData().m_128459_("demigod_spec_attack_z"),
									_ent.m_146908_(), _ent.m_146909_());
					}
				}
				// On call 7 the sound and a burst of particles mark the start of attack 10, using
				// the same server/client split as attack 9.
				if (entity.getPersistentData().m_128459_("tick_normal") == 7) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 3, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1), z, 30, 0.5, 0.5, 0.5, 0.2);
				}
				// Calls 11 to 28 inclusive add 0.5 to the anchor's y eighteen times, 9 blocks in
				// all. Because the entity is teleported to the anchor each call up to 80, this
				// lifts it and then holds it at the top.
				if (entity.getPersistentData().m_128459_("tick_normal") >= 11 && entity.getPersistentData().m_128459_("tick_normal") <= 28) {
					{
						double _setval = entity.getPersistentData().m_128459_("demigod_spec_attack_y") + 0.5;
						entity.getPersistentData().m_128347_("demigod_spec_attack_y", _setval);
					}
				}
				// For calls 34 to 78 the current yaw is stored in radians for the ring below, and
				// "spec_1" counts these 45 calls, starting from 0 after a completed attack.
				if (entity.getPersistentData().m_128459_("tick_normal") >= 34 && entity.getPersistentData().m_128459_("tick_normal") <= 78) {
					{
						double _setval = Math.toRadians(entity.m_146908_());
						entity.getPersistentData().m_128347_("demigod_yaw", _setval);
					}
					{
						double _setval = entity.getPersistentData().m_128459_("spec_1") + 1;
						entity.getPersistentData().m_128347_("spec_1", _setval);
					}
					// points on a ring of radius 2.5 around the entity, turned by its yaw
					for (phi2 = Math.PI / 4; phi2 < 7.0685834705770345; phi2 += Math.PI / 2) {
						rx1 = 2.5 * Math.cos(phi2);
						ry1 = 2.5 * Math.sin(phi2);
						// With cos(π) = -1 and sin(π) ≈ 0 these reduce to x1 ≈ x + sin(yaw) +
						// rx1·cos(yaw), y1 ≈ y + 1.25 − ry1 and z1 ≈ z − cos(yaw) + rx1·sin(yaw).
						// For example, at yaw 0 and phi2 = π/4, rx1 = ry1 ≈ 1.77, which gives the
						// point (x + 1.77, y − 0.52, z − 1).
						x1 = entity.m_20185_() + -1 * Math.sin(entity.getPersistentData().m_128459_("demigod_yaw")) * Math.cos(Math.PI) + rx1 * Math.cos(entity.getPersistentData().m_128459_("demigod_yaw"))
								- ry1 * Math.sin(entity.getPersistentData().m_128459_("demigod_yaw")) * Math.sin(Math.PI);
						y1 = entity.m_20186_() + 1.25 + -1 * Math.sin(Math.PI) + ry1 * Math.cos(Math.PI);
						z1 = entity.m_20189_() + Math.cos(entity.getPersistentData().m_128459_("demigod_yaw")) * Math.cos(Math.PI) + rx1 * Math.sin(entity.getPersistentData().m_128459_("demigod_yaw"))
								+ ry1 * Math.cos(entity.getPersistentData().m_128459_("demigod_yaw")) * Math.sin(Math.PI);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(), x1, y1, z1, 3, 0.5, 0.5, 0.5, 0.02);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x1, y1, z1, 1, 0.5, 0.5, 0.5, 0.1);
						// "spec_1" rises once per call, not once per point, so this is true for
						// all four points on the same calls. That happens when spec_1 is 20 and
						// 40, on calls 53 and 73, spawning 8 entities in all.
						if (entity.getPersistentData().m_128459_("spec_1") % 20 == 0) {
							if (world instanceof ServerLevel _level) {
								// The spawn uses the block position containing the point and gives
								// the new entity a random yaw between 0 and 360 degrees.
								Entity entityToSpawn = (WaifuOfGodModEntities.LOI_DINH_DUOI_ANH.get()).m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							{
								Vec3 _center = new Vec3(x1, y1, z1);
								// This searches a box reaching 0.5 out from the exact point,
								// nearest first. Only LoiDinhDuoiAnhEntity instances whose source
								// UUID differs from this entity's UUID string are changed.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Each matching entity gets this entity's UUID as its source,
									// the name "thunder1" (string concatenation of "thunder" and
									// 1) and "live" set to 1. Since it now carries this UUID,
									// later searches skip it.
									if ((entityiterator instanceof LoiDinhDuoiAnhEntity && !((entityiterator instanceof LoiDinhDuoiAnhEntity _datEntL33 ? _datEntL33.m_20088_().m_135370_(LoiDinhDuoiAnhEntity.DATA_uuid_source) : "").equals(entity.m_20149_())))) {
										if (entityiterator instanceof LoiDinhDuoiAnhEntity _datEntSetS)
											_datEntSetS.m_20088_().m_135381_(LoiDinhDuoiAnhEntity.DATA_uuid_source, entity.m_20149_());
										entityiterator.m_6593_(Component.m_237113_("thunder" + 1));
										{
											double _setval = 1;
											entityiterator.getPersistentData().m_128347_("live", _setval);
										}
									}
								}
							}
						}
					}
				}
				// On call 82, after the hold has ended at 80, the entity is put back at the saved
				// return height, undoing the 9-block rise.
				if (entity.getPersistentData().m_128459_("tick_normal") == 82) {
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.getPersistentData().m_128459_("demigod_spec_attack_x"), entity.getPersistentData().m_128459_("demigod_spec_attack_2y"), entity.getPersistentData().m_128459_("demigod_spec_attack_z"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("demigod_spec_attack_x"), entity.getPersistentData().m_128459_("demigod_spec_attack_2y"), entity.getPersistentData().m_128459_("demigod_spec_attack_z"), _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// Call 105 ends attack 10. Unlike the other endings, it also zeroes "spec_1" so
				// the next use spawns on calls 53 and 73 again.
				if (entity.getPersistentData().m_128459_("tick_normal") == 105) {
					if (entity instanceof LightGodEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 0);
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("can_spec_spec", _setval);
					}
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("no_dmg", _setval);
					}
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("spec_1", _setval);
					}
					{
						double _setval = entity.getPersistentData().m_128459_("can_ulti") + 1;
						entity.getPersistentData().m_128347_("can_ulti", _setval);
					}
					if (entity instanceof LightGodEntity animatable)
						animatable.setAnimation("empty");
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("tick_normal", _setval);
					}
				}
			}
		}
		if ((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) == 11) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), x, (y + 1), z, 2, 0.35, 0.5, 0.35, 0.2);
			{
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("spec_3");
				{
					double _setval = entity.m_20185_();
					entity.getPersistentData().m_128347_("demigod_spec_attack_x", _setval);
				}
				{
					double _setval = entity.m_20186_();
					entity.getPersistentData().m_128347_("demigod_spec_attack_y", _setval);
				}
				{
					double _setval = entity.m_20189_();
					entity.getPersistentData().m_128347_("demigod_spec_attack_z", _setval);
				}
			}
			if (entity.getPersistentData().m_128459_("tick_normal") > 3) {
				if (entity.getPersistentData().m_128459_("tick_normal") <= 65) {
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.getPersistentData().m_128459_("demigod_spec_attack_x"), entity.getPersistentData().m_128459_("demigod_spec_attack_y"), entity.getPersistentData().m_128459_("demigod_spec_attack_z"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("demigod_spec_attack_x"), entity.getPersistentData().m_128459_("demigod_spec_attack_y"), entity.getPersistentData().m_128459_("demigod_spec_attack_z"),
									_ent.m_146908_(), _ent.m_146909_());
					}
				}
				// The target coordinates are read from persistent data and are not written by this
				// procedure; a missing key reads as 0. The entity spawns one block above the
				// target.
				if (entity.getPersistentData().m_128459_("tick_normal") == 12) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = (WaifuOfGodModEntities.LOI_QUANG_DAI_DIEN_TRAN.get()).m_262496_(_level,
								BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target") + 1), (entity.getPersistentData().m_128459_("z_target"))), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					{
						Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target") + 1), (entity.getPersistentData().m_128459_("z_target")));
						// This searches a box reaching 1.0 out from the spawn point. Each
						// LoiQuangDaiDienTranEntity not yet claimed by this entity gets
						// "accept_magic" set to 5 and this entity's UUID as its source.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof LoiQuangDaiDienTranEntity && !((entityiterator instanceof LoiQuangDaiDienTranEntity _datEntL33 ? _datEntL33.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_uuid_source) : "").equals(entity.m_20149_())))) {
								{
									double _setval = 5;
									entityiterator.getPersistentData().m_128347_("accept_magic", _setval);
								}
								if (entityiterator instanceof LoiQuangDaiDienTranEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(LoiQuangDaiDienTranEntity.DATA_uuid_source, entity.m_20149_());
							}
						}
					}
				}
			}
			// Call 40 ends attack 11, so the hold that the "<= 65" check allows stops here.
			if (entity.getPersistentData().m_128459_("tick_normal") == 40) {
				if (entity instanceof LightGodEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 0);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("can_spec_spec", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("no_dmg", _setval);
				}
				{
					double _setval = entity.getPersistentData().m_128459_("can_ulti") + 1;
					entity.getPersistentData().m_128347_("can_ulti", _setval);
				}
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("empty");
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("tick_normal", _setval);
				}
			}
		}
	}
}
