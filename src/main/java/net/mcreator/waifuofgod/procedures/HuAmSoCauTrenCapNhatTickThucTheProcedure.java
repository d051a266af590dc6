/*
 * Per-tick update for a travelling sphere entity. It takes its rotation from synced yaw and pitch
 * and moves half a block per tick along a stored direction from a fixed start point. Along the way
 * it grows, applies an effect to nearby mobs, emits particles, and removes itself once its tick
 * count passes 33 or once live_magic stops refilling accept_magic. At tick 14 it spawns a
 * successor of the same type and passes on position, direction, size, loop count and target block
 * id through persistent NBT and synced data, forming a chain. Every tick it also scans a ball of
 * blocks around itself and spawns a projectile on each block whose registry id matches its synced
 * id.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuAmSoCauEntity;
import net.mcreator.waifuofgod.entity.ProjectileMagic1Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HuAmSoCauTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double Foryaw = 0;
		double x1 = 0;
		{
			Entity _ent = entity;
			// Rotation is copied from the synced DATA_yaw and DATA_pitch, and the
			// previous-rotation, body and head fields are set to the same value so no interpolated
			// turn is shown; entities that are not HuAmSoCauEntity get 0.
			_ent.m_146922_(entity instanceof HuAmSoCauEntity hamso_live_magic1 ? hamso_live_magic1.m_20088_().m_135370_(HuAmSoCauEntity.DATA_yaw) : 0);
			_ent.m_146926_(entity instanceof HuAmSoCauEntity hamso_live_magic1 ? hamso_live_magic1.m_20088_().m_135370_(HuAmSoCauEntity.DATA_pitch) : 0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// type 1 makes the mob-effect loop below skip this entity and any other entity this code
		// has marked.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// While live_magic is positive, accept_magic is refilled to 3 every tick, and the
		// decrement below brings it only to 2.5, so the entity stays active.
		if (entity.getPersistentData().m_128459_("live_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		entity.getPersistentData().m_128347_("tex_tick", (entity.getPersistentData().m_128459_("tex_tick") + 1));
		// tex advances once every 8 ticks and is capped at 5, so from 0 it reaches 5 after 40
		// ticks.
		if (entity.getPersistentData().m_128459_("tex_tick") >= 8) {
			entity.getPersistentData().m_128347_("tex_tick", 0);
			if (entity.getPersistentData().m_128459_("tex") < 5) {
				entity.getPersistentData().m_128347_("tex", (entity.getPersistentData().m_128459_("tex") + 1));
			}
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			// Without refills, an accept_magic of 3 goes 2.5, 2.0, 1.5 and the entity is removed
			// on the tick it reaches 1.0.
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box extends (4 + size * 1.5) / 2 blocks each way, so size 2 gives 3.5;
					// sorting only changes visiting order, not which entities are hit.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((4 + (entity.getPersistentData().m_128459_("size") * 1.5)) / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only mobs not marked type 1 or waifu 1 are affected, for 200 ticks at
						// amplifier 1 with the ambient and visible flags both false.
						if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1 && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 1, (false), (false)));
					}
				}
				{
					Entity _ent = entity;
					// Position is start plus look times dist, and dist grows by 0.5 at the end of
					// each pass, so the path is straight; start (0, 64, 0), look (0, 0, 1) and
					// dist 3 give (0, 64, 3). A player would be moved to the same point through
					// its connection.
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed") + (entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dist"))),
							(entity.getPersistentData().m_128459_("y_fixed") + (entity.getPersistentData().m_128459_("y1_look") * entity.getPersistentData().m_128459_("dist"))),
							(entity.getPersistentData().m_128459_("z_fixed") + (entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dist"))));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed") + (entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dist"))),
								(entity.getPersistentData().m_128459_("y_fixed") + (entity.getPersistentData().m_128459_("y1_look") * entity.getPersistentData().m_128459_("dist"))),
								(entity.getPersistentData().m_128459_("z_fixed") + (entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dist"))), _ent.m_146908_(), _ent.m_146909_());
				}
				// dist moves in steps of 0.5, so this holds at 0, 5, 10 and so on, once every 10
				// ticks; size grows by 0.5 and the synced value is rounded, so 2.5 becomes 3.
				if (entity.getPersistentData().m_128459_("dist") % 5 == 0) {
					entity.getPersistentData().m_128347_("size", (entity.getPersistentData().m_128459_("size") + 0.5));
					if (entity instanceof HuAmSoCauEntity hamso_size)
						hamso_size.m_20088_().m_135381_(HuAmSoCauEntity.DATA_size1, (int) Math.round(entity.getPersistentData().m_128459_("size")));
				}
				if (world instanceof ServerLevel _level) {
					// The particle spread on each axis equals size written with at most two
					// decimals, with speed 0.015 and count 30, forced to show for all players.
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("particle waifu_of_god:fire_green ~ ~ ~ " + new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("size")) + " " + new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("size")) + " "
									+ new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("size")) + " 0.015 30 force @a"));
				}
				// Each successor gets loop + 1, so an entity with loop 3 makes the last spawn of
				// the chain.
				if (entity.getPersistentData().m_128459_("tick") == 14 && entity.getPersistentData().m_128459_("loop") < 4) {
					if (world instanceof ServerLevel _level) {
						// The successor appears 1.5 blocks behind the current point on the path
						// and gets a random yaw.
						Entity entityToSpawn = WaifuOfGodModEntities.HU_AM_SO_CAU.get().m_262496_(_level,
								BlockPos.m_274561_(
										entity.getPersistentData().m_128459_("x_fixed") + (entity.getPersistentData().m_128459_("x1_look") * (entity.getPersistentData().m_128459_("dist") - 1.5)),
										entity.getPersistentData().m_128459_("y_fixed") + (entity.getPersistentData().m_128459_("y1_look") * (entity.getPersistentData().m_128459_("dist") - 1.5)),
										entity.getPersistentData().m_128459_("z_fixed") + (entity.getPersistentData().m_128459_("z1_look") * (entity.getPersistentData().m_128459_("dist") - 1.5))),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					{
						final Vec3 _center = new Vec3(x, y, z);
						// The search within 3 blocks of the update position finds spheres not yet
						// configured (live_magic 0), which includes the one just spawned.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof HuAmSoCauEntity && entityiterator.getPersistentData().m_128459_("live_magic") == 0) {
								entityiterator.getPersistentData().m_128347_("live_magic", 4);
								// The successor starts one size step larger; dist is not written
								// here, so its path is measured from this entity's current
								// position, stored below as its fixed point.
								entityiterator.getPersistentData().m_128347_("size", (entity.getPersistentData().m_128459_("size") + 0.5));
								entityiterator.getPersistentData().m_128347_("loop", (entity.getPersistentData().m_128459_("loop") + 1));
								entityiterator.getPersistentData().m_128347_("yaw_fixed", entity.getPersistentData().m_128459_("yaw_fixed"));
								entityiterator.getPersistentData().m_128347_("pitch_fixed", entity.getPersistentData().m_128459_("pitch_fixed"));
								if (entityiterator instanceof HuAmSoCauEntity hamso_pitch)
									hamso_pitch.m_20088_().m_135381_(HuAmSoCauEntity.DATA_pitch, entity instanceof HuAmSoCauEntity hamso_live_magic2 ? hamso_live_magic2.m_20088_().m_135370_(HuAmSoCauEntity.DATA_pitch) : 0);
								if (entityiterator instanceof HuAmSoCauEntity hamso_yaw)
									hamso_yaw.m_20088_().m_135381_(HuAmSoCauEntity.DATA_yaw, entity instanceof HuAmSoCauEntity hamso_live_magic3 ? hamso_live_magic3.m_20088_().m_135370_(HuAmSoCauEntity.DATA_yaw) : 0);
								// Direction comes from yaw and pitch in degrees: yaw 0 with pitch
								// 0 gives (0, 0, 1), yaw 90 gives (-1, 0, 0), and pitch -90 gives
								// y = 1.
								entityiterator.getPersistentData().m_128347_("x1_look",
										(-1 * Math.sin(Math.toRadians(entityiterator.getPersistentData().m_128459_("yaw_fixed"))) * Math.cos(Math.toRadians(entityiterator.getPersistentData().m_128459_("pitch_fixed")))));
								entityiterator.getPersistentData().m_128347_("y1_look", (-1 * Math.sin(Math.toRadians(entityiterator.getPersistentData().m_128459_("pitch_fixed")))));
								entityiterator.getPersistentData().m_128347_("z1_look",
										(Math.cos(Math.toRadians(entityiterator.getPersistentData().m_128459_("yaw_fixed"))) * Math.cos(Math.toRadians(entityiterator.getPersistentData().m_128459_("pitch_fixed")))));
								entityiterator.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
								entityiterator.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
								entityiterator.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
								// DATA_id is passed on, so every sphere in the chain matches the
								// same block id.
								if (entityiterator instanceof HuAmSoCauEntity hamso_id)
									hamso_id.m_20088_().m_135381_(HuAmSoCauEntity.DATA_id, (entity instanceof HuAmSoCauEntity hamso_live_magic4 ? hamso_live_magic4.m_20088_().m_135370_(HuAmSoCauEntity.DATA_id) : ""));
							}
						}
					}
				}
				// tick is incremented after this check, so removal happens on the pass where tick
				// reads 34, and the rest of that pass still runs.
				if (entity.getPersistentData().m_128459_("tick") > 33) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 0.5));
				entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
				// scan a sphere of radius size * 1.5 for blocks matching DATA_id and spawn projectiles there
				for (x1 = -1 * entity.getPersistentData().m_128459_("size") * 1.5; x1 <= entity.getPersistentData().m_128459_("size") * 1.5; x1 += 1) {
					for (y1 = -1 * entity.getPersistentData().m_128459_("size") * 1.5; y1 <= entity.getPersistentData().m_128459_("size") * 1.5; y1 += 1) {
						for (z1 = -1 * entity.getPersistentData().m_128459_("size") * 1.5; z1 <= entity.getPersistentData().m_128459_("size") * 1.5; z1 += 1) {
							distance = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
							if (distance <= (entity.getPersistentData().m_128459_("size") * 1.5)) {
								// A cell is skipped if a 1.25-wide box centred on it already holds
								// a projectile, so later scans do not stack new ones on the same
								// block; the block's namespace:path key string must equal DATA_id.
								if (world.m_6443_(ProjectileMagic1Entity.class, AABB.m_165882_(new Vec3(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1), 1.25, 1.25, 1.25), e -> true).isEmpty()
										&& ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1)).m_60734_()).toString()
												.equals(entity instanceof HuAmSoCauEntity hamso_id ? hamso_id.m_20088_().m_135370_(HuAmSoCauEntity.DATA_id) : "")) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = WaifuOfGodModEntities.PROJECTILE_MAGIC_1.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
									{
										final Vec3 _center = new Vec3(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1);
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
												.toList();
										for (Entity entityiterator : _entfound) {
											// Projectiles within 1 block whose DATA_type_magic is
											// still 0, including the one just spawned, get
											// live_magic 4 and type 1, so they are not set up
											// again.
											if (entityiterator instanceof ProjectileMagic1Entity && (entityiterator instanceof ProjectileMagic1Entity hamso ? hamso.m_20088_().m_135370_(ProjectileMagic1Entity.DATA_type_magic) : 0) == 0) {
												entityiterator.getPersistentData().m_128347_("live_magic", 4);
												if (entityiterator instanceof ProjectileMagic1Entity hamso_type_magic)
													hamso_type_magic.m_20088_().m_135381_(ProjectileMagic1Entity.DATA_type_magic, 1);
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
}
