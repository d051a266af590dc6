/*
 * Drives two consecutive phases of a ToThachThanhNuEntity attack, selected by its synced
 * type_attack value, with the persistent counter tick_normal serving as the timeline. Phase 8
 * plays a start animation and strikes the current target once at tick 6. At ticks 20 and 23 it
 * spawns and configures two rings of pillar entities, and at tick 25 it summons a laser entity and
 * switches to phase 10. Phase 10 loops an animation until tick 350 or until allow_target falls to
 * 1 or below, then sets type_attack back to 0 and clears the counter. Spawned helpers are linked
 * to the boss through uuid_source, and only helpers whose live is still 0 get configured, so each
 * is set up once. Other type_attack values make the call do nothing.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.PhatNhanTranTaEntity;
import net.mcreator.waifuofgod.entity.ThachTruHoPhapTranEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpecSpecToThachProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		double rand = 0;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double x2 = 0;
		double dis2 = 0;
		double theta = 0;
		double x3 = 0;
		double y3 = 0;
		double z3 = 0;
		// This is the phase 8 timeline. fixed_tick is rewritten to 3 on every tick of both phases.
		if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 8) {
			{
				double _setval = 3;
				entity.getPersistentData().m_128347_("fixed_tick", _setval);
			}
			{
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			// Ticks 1 to 3 play the start animation and clear accept_side, which arms the single
			// strike at tick 6. The timeline assumes tick_normal is 0 when the phase begins. This
			// file clears it only at the end of phase 10.
			if (entity.getPersistentData().m_128459_("tick_normal") <= (3)) {
				{
					Entity _ent = entity;
					if (_ent instanceof ToThachThanhNuEntity animatable)
						animatable.setAnimation("spec_spec_1_start");
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("accept_side", _setval);
				}
			}
			if (entity.getPersistentData().m_128459_("tick_normal") == (6)) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only the mob's current target qualifies, and only if it lies inside the
						// 20-block box centred 1 block above the boss. Setting accept_side to 1
						// stops the loop from striking more than once per cast.
						if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator)
								&& (entity.getPersistentData().m_128459_("accept_side") == 0)) {
							{
								double _setval = 1;
								entity.getPersistentData().m_128347_("accept_side", _setval);
							}
							{
								double _setval = 36;
								entity.getPersistentData().m_128347_("loop_attack", _setval);
							}
							{
								// The look vector is built from the current yaw with pitch fixed
								// at 0: x = -sin(yaw), y = -sin(0) = 0, z = cos(yaw). For example,
								// a yaw of 90° gives about (-1, 0, 0). This file only writes these
								// keys and loop_attack.
								double _setval = Math.toRadians(entity.m_146908_());
								entity.getPersistentData().m_128347_("yaw_target", _setval);
							}
							{
								double _setval = 0;
								entity.getPersistentData().m_128347_("pitch_target", _setval);
							}
							{
								double _setval = (-1 * Math.sin((entity.getPersistentData().m_128459_("yaw_target"))) * Math.cos((entity.getPersistentData().m_128459_("pitch_target"))));
								entity.getPersistentData().m_128347_("x_look_target", _setval);
							}
							{
								double _setval = (-1 * Math.sin((entity.getPersistentData().m_128459_("pitch_target"))));
								entity.getPersistentData().m_128347_("y_look_target", _setval);
							}
							{
								double _setval = (Math.cos((entity.getPersistentData().m_128459_("yaw_target"))) * Math.cos((entity.getPersistentData().m_128459_("pitch_target"))));
								entity.getPersistentData().m_128347_("z_look_target", _setval);
							}
							// Removes 3.5% of max health directly, then deals 150 damage, and only
							// after that calls KnockTeleTargetProcedure with the boss.
							if (entityiterator instanceof LivingEntity _livingEntity43)
								_livingEntity43.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt44 ? _livEnt44.m_21223_() : -1)
										- ((entityiterator instanceof LivingEntity _livEnt45 ? _livEnt45.m_21233_() : -1) * 0.035)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
							KnockTeleTargetProcedure.execute(world, entity);
						}
					}
				}
			}
			// Pillars spawn 20 blocks below the boss on a circle of radius 1, and each pillar's
			// angle is stored as its phi.
			if (entity.getPersistentData().m_128459_("tick_normal") == (20)) {
				// Ring of pillars, one every 20 degrees
				for (double index0 = 0; index0 < (Math.PI * 2); index0 = (index0 + (Math.PI / 9))) {
					x1 = (1 * Math.cos(index0));
					z1 = (1 * Math.sin(index0));
					if (world instanceof ServerLevel _level) {
						// Each spawned pillar gets a random yaw in [0, 360). A null spawn result
						// is skipped, and the search below then finds nothing new to configure.
						Entity entityToSpawn = WaifuOfGodModEntities.THACH_TRU_HO_PHAP_TRAN.get().m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() - 20, entity.m_20189_() + z1), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					{
						Vec3 _center = new Vec3((entity.m_20185_() + x1), (entity.m_20186_() - 20), (entity.m_20189_() + z1));
						// The 0.5-block search around the spawn point finds the new pillar.
						// Requiring live == 0 skips pillars already configured, which matters at
						// tick 23 because that ring spawns at the very same points.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof ThachTruHoPhapTranEntity) && (entityiterator.getPersistentData().m_128459_("live") == 0)) {
								{
									double _setval = 3;
									entityiterator.getPersistentData().m_128347_("live", _setval);
								}
								{
									double _setval = 5;
									entityiterator.getPersistentData().m_128347_("accept_magic", _setval);
								}
								{
									double _setval = 1;
									entityiterator.getPersistentData().m_128347_("type_attack", _setval);
								}
								{
									double _setval = 15;
									entityiterator.getPersistentData().m_128347_("radius", _setval);
								}
								{
									double _setval = (2 * Math.PI / 360);
									entityiterator.getPersistentData().m_128347_("speed", _setval);
								}
								{
									double _setval = index0;
									entityiterator.getPersistentData().m_128347_("phi", _setval);
								}
								{
									String _setval = entity.m_20149_();
									entityiterator.getPersistentData().m_128359_("uuid_source", _setval);
								}
							}
						}
					}
				}
			}
			// Repeats the tick 20 pass at the same angles, but marks pillars with type_attack 2,
			// radius 10 and speed 2π/540. That speed is two thirds of the first ring's 2π/360, and
			// the first ring uses radius 15.
			if (entity.getPersistentData().m_128459_("tick_normal") == (23)) {
				for (double index1 = 0; index1 < (Math.PI * 2); index1 = (index1 + (Math.PI / 9))) {
					x1 = (1 * Math.cos(index1));
					z1 = (1 * Math.sin(index1));
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.THACH_TRU_HO_PHAP_TRAN.get().m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() - 20, entity.m_20189_() + z1), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					{
						Vec3 _center = new Vec3((entity.m_20185_() + x1), (entity.m_20186_() - 20), (entity.m_20189_() + z1));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof ThachTruHoPhapTranEntity) && (entityiterator.getPersistentData().m_128459_("live") == 0)) {
								{
									double _setval = 3;
									entityiterator.getPersistentData().m_128347_("live", _setval);
								}
								{
									double _setval = 2;
									entityiterator.getPersistentData().m_128347_("type_attack", _setval);
								}
								{
									double _setval = 5;
									entityiterator.getPersistentData().m_128347_("accept_magic", _setval);
								}
								{
									double _setval = 10;
									entityiterator.getPersistentData().m_128347_("radius", _setval);
								}
								{
									double _setval = (2 * Math.PI / 540);
									entityiterator.getPersistentData().m_128347_("speed", _setval);
								}
								{
									double _setval = index1;
									entityiterator.getPersistentData().m_128347_("phi", _setval);
								}
								{
									String _setval = entity.m_20149_();
									entityiterator.getPersistentData().m_128359_("uuid_source", _setval);
								}
							}
						}
					}
				}
			}
			// Only tick 25 acts here. At that tick type_attack switches to 10, so later ticks go
			// to phase 10 instead of reaching larger values in this block.
			if (entity.getPersistentData().m_128459_("tick_normal") >= 25) {
				if (entity.getPersistentData().m_128459_("tick_normal") == (25)) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.PHAT_NHAN_TRAN_TA.get().m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_() + 0, entity.m_20186_() + 5, entity.m_20189_() + 0), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					{
						// The laser entity is spawned 5 blocks above the boss and found in a
						// 1-block box. uuid_target is written only if the boss has a target at
						// this moment, so it can stay unset.
						Vec3 _center = new Vec3((entity.m_20185_() + 0), (entity.m_20186_() + 5), (entity.m_20189_() + 0));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof PhatNhanTranTaEntity) && (entityiterator.getPersistentData().m_128459_("live") == 0)) {
								{
									double _setval = 3;
									entityiterator.getPersistentData().m_128347_("live", _setval);
								}
								{
									double _setval = 5;
									entityiterator.getPersistentData().m_128347_("accept_magic", _setval);
								}
								{
									Entity _ent = entityiterator;
									if (_ent instanceof PhatNhanTranTaEntity animatable)
										animatable.m_20088_().m_135381_(PhatNhanTranTaEntity.DATA_type_laser, 1);
								}
								{
									String _setval = entity.m_20149_();
									entityiterator.getPersistentData().m_128359_("uuid_source", _setval);
								}
								if (((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)) {
									{
										String _setval = (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20149_();
										entityiterator.getPersistentData().m_128359_("uuid_target", _setval);
									}
								}
							}
						}
					}
					{
						// type_attack becomes 10 before the phase 10 check further down. Phase 10
						// therefore also runs in this same call, and tick_normal continues from 25
						// to 26 without a reset.
						double _setval = 0;
						entity.getPersistentData().m_128347_("accept_side", _setval);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof ToThachThanhNuEntity animatable)
							animatable.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, 10);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof ToThachThanhNuEntity animatable)
							animatable.setAnimation("empty");
					}
				}
			}
		}
		if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 10) {
			{
				double _setval = 3;
				entity.getPersistentData().m_128347_("fixed_tick", _setval);
			}
			{
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			// The phase ends at tick 350, which is the 325th tick of phase 10 when entered from
			// phase 8, or as soon as allow_target is 1 or less. Ending resets the attack state and
			// adds one to can_ulti. If tick_normal is already past 350 while allow_target is above
			// 1, only the counter is cleared and type_attack stays 10.
			if (((entity.getPersistentData().m_128459_("tick_normal") >= 350) || (entity.getPersistentData().m_128459_("allow_target") <= 1))) {
				if ((entity.getPersistentData().m_128459_("tick_normal") == 350) || (entity.getPersistentData().m_128459_("allow_target") <= 1)) {
					{
						Entity _ent = entity;
						if (_ent instanceof ToThachThanhNuEntity animatable)
							animatable.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, 0);
					}
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("no_dmg", _setval);
					}
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("accept_spec_spec", _setval);
					}
					{
						double _setval = entity.getPersistentData().m_128459_("can_ulti") + 1;
						entity.getPersistentData().m_128347_("can_ulti", _setval);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof ToThachThanhNuEntity animatable)
							animatable.setAnimation("empty");
					}
				}
				{
					// Clearing the counter lets the next phase 8 start its timeline again at tick
					// 1.
					double _setval = 0;
					entity.getPersistentData().m_128347_("tick_normal", _setval);
				}
			} else {
				{
					// Until the phase ends, the looping animation is re-applied on every tick.
					Entity _ent = entity;
					if (_ent instanceof ToThachThanhNuEntity animatable)
						animatable.setAnimation("spec_spec_1");
				}
			}
		}
	}
}
