/*
 * Runs one tick of a four-weapon special attack, picked by the caster's "huyen_am_choose_weapon"
 * value (1 to 4). Each call adds one to the "huyen_am_ranger_attack" counter. While the counter is
 * 1 to 3, the caster's spot is recorded; from 4 on, the caster is held there. On one fixed tick, a
 * weapon entity is spawned relative to the caster's current target and set up through its
 * persistent data. On a final tick, the skill flags and the counter are zeroed so the sequence can
 * start again.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.BatDietHuyenAmThuongEntity;
import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.entity.HuyenThuongXuyenPhaEntity;
import net.mcreator.waifuofgod.entity.LapPhuongAmNgucEntity;
import net.mcreator.waifuofgod.entity.LucDaoHuyenAmTramEntity;
import net.mcreator.waifuofgod.entity.VoCucPhapTuongLoanKichEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SubRangerSpecProcedure {
	/**
	 * The world is only written to through a ServerLevel, so spawning needs a server world. The
	 * counter and flags live in the entity's persistent data, so progress carries over from one
	 * call to the next. A choose-weapon value other than 1 to 4 runs only the two steps just
	 * below, and the counter does not advance.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double yaw = 0;
		double pitch = 0;
		double yaw1 = 0;
		double x2 = 0;
		double z2 = 0;
		// Applied on every call, before the weapon branches, using the fixed factors 0.25, 0.05
		// and 0.25.
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		// The effect lasts 6 ticks with amplifier 11 and both boolean flags false. Because it is
		// re-added on each call, it keeps going while calls continue and runs out about 6 ticks
		// after they stop. The check on the entity's level limits which side adds it.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 6, 11, false, false));
		// Weapon 1 spawns at tick 10 and resets at tick 39.
		if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 1) {
			{
				// The counter goes up before any check reads it, so the first call after a reset
				// sees 1, not 0.
				double _setval = entity.getPersistentData().m_128459_("huyen_am_ranger_attack") + 1;
				entity.getPersistentData().m_128347_("huyen_am_ranger_attack", _setval);
			}
			// During the first ticks, remember where the caster stands
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("ring_ranger_spec1");
				}
				{
					double _setval = entity.m_20185_();
					entity.getPersistentData().m_128347_("x_fixed", _setval);
				}
				{
					double _setval = entity.m_20186_();
					entity.getPersistentData().m_128347_("y_fixed", _setval);
				}
				{
					double _setval = entity.m_20189_();
					entity.getPersistentData().m_128347_("z_fixed", _setval);
				}
			}
			// Afterwards, keep the caster pinned at the remembered position
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") > 3) {
				{
					Entity _ent = entity;
					// Runs every call from tick 4 on. Any movement is undone by moving the caster
					// back to the spot saved at tick 3.
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
					// For a player, the same position is also pushed through its connection, and
					// the player keeps its current yaw and pitch.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
				}
				// This only fires for a Mob with a non-null target on exactly tick 10. If there is
				// no target on that tick, nothing spawns and there is no retry, but the reset at
				// 39 still happens.
				if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 10 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					// Store the larger of the target's width and height as "side", at least 1
					if ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20205_() <= (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20206_()) {
						{
							double _setval = (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20206_();
							(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).getPersistentData().m_128347_("side", _setval);
						}
					} else {
						{
							double _setval = (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20205_();
							(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).getPersistentData().m_128347_("side", _setval);
						}
					}
					// The floor applies only to "side", not to the spawn height. For example, a
					// target 0.5 wide and 0.9 tall gets side 0.9, which is raised to 1.
					if ((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).getPersistentData().m_128459_("side") < 1) {
						{
							double _setval = 1;
							(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).getPersistentData().m_128347_("side", _setval);
						}
					}
					// Spawn height is the target's feet plus 3.85 times its height. A 1.8-tall
					// target gets 6.93 blocks. The BlockPos rounds this down to a whole block.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.LUC_DAO_HUYEN_AM_TRAM.get().m_262496_(_level,
								BlockPos.m_274561_((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null).m_20206_() * 3.85,
										(entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20189_()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// The random yaw in [0, 360) is overwritten below if the search finds
							// this entity.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
					}
					{
						// The search centre repeats the spawn point as exact doubles, so the
						// block-aligned spawn lands within the 4-block box.
						Vec3 _center = new Vec3((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null).m_20206_() * 3.85,
								(entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20189_());
						// The box spans 4 blocks in every direction from the centre, and its
						// contents are sorted nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Every entity of this type in the box is set up, including any that
							// were already near the target, not only the one just spawned.
							if (entityiterator instanceof LucDaoHuyenAmTramEntity) {
								{
									String _setval = entity.m_20149_();
									entityiterator.getPersistentData().m_128359_("uuid", _setval);
								}
								// The name is Math.round(side × 1.5), shown as a whole number. For
								// example, side 1.8 gives 2.7, which becomes "3". A floored side
								// of 1 gives 1.5, which becomes "2".
								entityiterator.m_6593_(Component.m_237113_(new DecimalFormat("##.##").format(Math.round(((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).getPersistentData().m_128459_("side")) * 1.5))));
								{
									Entity _ent = entityiterator;
									_ent.m_146922_(entity.m_146908_());
									// The pitch is fixed at -90, while the yaw is copied from the
									// caster.
									_ent.m_146926_(-90);
									_ent.m_5618_(_ent.m_146908_());
									_ent.m_5616_(_ent.m_146908_());
									// The new yaw and pitch are also written into the stored
									// previous-rotation fields. For living entities, they go into
									// the two extra yaw fields as well, so every rotation value
									// agrees.
									_ent.f_19859_ = _ent.m_146908_();
									_ent.f_19860_ = _ent.m_146909_();
									if (_ent instanceof LivingEntity _entity)
										_entity.f_20884_ = _entity.m_146908_();
									if (_ent instanceof LivingEntity _entity)
										_entity.f_20886_ = _entity.m_146908_();
								}
							}
						}
					}
				}
			}
			// At tick 39 the skill flags and the animation are cleared. The counter returns to 0,
			// so the next call begins again at tick 1.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 39) {
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_tick", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("can_huyen_am_ranger_spec", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("accept_ranger", _setval);
				}
				// The animation is reset only for HuyenAmThanhNuEntity casters. For any other
				// caster, only the data keys are cleared.
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("empty");
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_attack", _setval);
				}
			}
		}
		// Weapon 2 uses the same timing as weapon 1 (spawn at 10, reset at 39) but spawns at the
		// target's mid-height.
		if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 2) {
			{
				double _setval = entity.getPersistentData().m_128459_("huyen_am_ranger_attack") + 1;
				entity.getPersistentData().m_128347_("huyen_am_ranger_attack", _setval);
			}
			// Over ticks 1 to 3 the stored spot is rewritten each call, so the held position is
			// where the caster stood on tick 3.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("ring_ranger_spec1");
				}
				{
					double _setval = entity.m_20185_();
					entity.getPersistentData().m_128347_("x_fixed", _setval);
				}
				{
					double _setval = entity.m_20186_();
					entity.getPersistentData().m_128347_("y_fixed", _setval);
				}
				{
					double _setval = entity.m_20189_();
					entity.getPersistentData().m_128347_("z_fixed", _setval);
				}
			}
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") > 3) {
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
				}
				if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 10 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					if (world instanceof ServerLevel _level) {
						// Spawn height is the feet plus half the target's height. With no 3.85
						// factor, the spawn sits inside the target.
						Entity entityToSpawn = WaifuOfGodModEntities.LAP_PHUONG_AM_NGUC.get().m_262496_(_level,
								BlockPos.m_274561_((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20206_() * 0.5,
										(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
					}
					{
						// The search centre matches the exact spawn point and uses the same
						// 4-block box as weapon 1.
						Vec3 _center = new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20206_() * 0.5,
								(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LapPhuongAmNgucEntity) {
								// "size" is the larger of the target's width and height. Unlike
								// weapon 1's "side", it has no floor of 1 and is stored on the
								// spawned entity, not on the target.
								if ((entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20205_() <= (entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null).m_20206_()) {
									{
										double _setval = (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20206_();
										entityiterator.getPersistentData().m_128347_("size", _setval);
									}
								} else {
									{
										double _setval = (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20205_();
										entityiterator.getPersistentData().m_128347_("size", _setval);
									}
								}
								{
									String _setval = entity.m_20149_();
									entityiterator.getPersistentData().m_128359_("uuid", _setval);
								}
								// The name is Math.round(size × 1.25). For example, a target 0.6
								// wide and 1.8 tall gives 2.25, which becomes "2". A size of 0.3
								// gives 0.375, which becomes "0".
								entityiterator.m_6593_(Component.m_237113_(new DecimalFormat("##.##").format(Math.round((entityiterator.getPersistentData().m_128459_("size")) * 1.25))));
							}
						}
					}
				}
			}
			// This is the same reset as weapon 1, including clearing the animation for
			// HuyenAmThanhNuEntity casters.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 39) {
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_tick", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("can_huyen_am_ranger_spec", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("accept_ranger", _setval);
				}
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("empty");
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_attack", _setval);
				}
			}
		}
		// Weapon 3 plays a lance animation, spawns at tick 18 and resets early at tick 27.
		if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 3) {
			{
				double _setval = entity.getPersistentData().m_128459_("huyen_am_ranger_attack") + 1;
				entity.getPersistentData().m_128347_("huyen_am_ranger_attack", _setval);
			}
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("lance_ranger_spec");
				}
				{
					double _setval = entity.m_20185_();
					entity.getPersistentData().m_128347_("x_fixed", _setval);
				}
				{
					double _setval = entity.m_20186_();
					entity.getPersistentData().m_128347_("y_fixed", _setval);
				}
				{
					double _setval = entity.m_20189_();
					entity.getPersistentData().m_128347_("z_fixed", _setval);
				}
			}
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") > 3) {
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
				}
				// The spawn comes later than for the other weapons, at tick 18, so the lance has 9
				// ticks before the tick-27 reset.
				if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 18 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					if (world instanceof ServerLevel _level) {
						// The spawn point is five target heights above the target's feet. A 2-tall
						// target gets 10 blocks.
						Entity entityToSpawn = WaifuOfGodModEntities.BAT_DIET_HUYEN_AM_THUONG.get().m_262496_(_level,
								BlockPos.m_274561_((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20206_() * 5,
										(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
					}
					{
						Vec3 _center = new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20206_() * 5,
								(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_());
						// This search box is much tighter, at 1.5 blocks, centred on the exact
						// spawn point.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof BatDietHuyenAmThuongEntity) {
								// The name is always "6" here. It does not depend on the target's
								// size.
								entityiterator.m_6593_(Component.m_237113_(new DecimalFormat("##.##").format(6)));
								{
									String _setval = entity.m_20149_();
									entityiterator.getPersistentData().m_128359_("uuid", _setval);
								}
								{
									double _setval = 4;
									entityiterator.getPersistentData().m_128347_("live", _setval);
								}
								// The animation is set only if the found entity is also a
								// HuyenThuongXuyenPhaEntity. Otherwise this step is skipped.
								if (entityiterator instanceof HuyenThuongXuyenPhaEntity) {
									((HuyenThuongXuyenPhaEntity) entityiterator).setAnimation("4");
								}
								{
									// "size" is equal to the spawn height offset. For example, a
									// target 1.8 tall gives 9.
									double _setval = (entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20206_() * 5;
									entityiterator.getPersistentData().m_128347_("size", _setval);
								}
								{
									// The values "live" 4 and "type_attack" 3 are stored as fixed
									// values for the spawned entity to read.
									double _setval = 3;
									entityiterator.getPersistentData().m_128347_("type_attack", _setval);
								}
								// Flight path: from the spawned lance down to the target
								{
									double _setval = entityiterator.m_20185_();
									entityiterator.getPersistentData().m_128347_("x1", _setval);
								}
								{
									double _setval = entityiterator.m_20186_();
									entityiterator.getPersistentData().m_128347_("y1", _setval);
								}
								{
									double _setval = entityiterator.m_20189_();
									entityiterator.getPersistentData().m_128347_("z1", _setval);
								}
								{
									// The end point is the target's feet at this tick, as a
									// snapshot. It does not follow the target if the target moves
									// later.
									double _setval = (entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null).m_20185_();
									entityiterator.getPersistentData().m_128347_("x2", _setval);
								}
								{
									double _setval = (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20186_();
									entityiterator.getPersistentData().m_128347_("y2", _setval);
								}
								{
									double _setval = (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20189_();
									entityiterator.getPersistentData().m_128347_("z2", _setval);
								}
							}
						}
					}
				}
			}
			// Weapon 3 resets at 27 instead of 39, clearing the same flags, the animation and the
			// counter.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 27) {
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_tick", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("can_huyen_am_ranger_spec", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("accept_ranger", _setval);
				}
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("empty");
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_attack", _setval);
				}
			}
		}
		// Weapon 4 plays an axe animation, spawns early at tick 7 and resets at tick 39.
		if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 4) {
			{
				double _setval = entity.getPersistentData().m_128459_("huyen_am_ranger_attack") + 1;
				entity.getPersistentData().m_128347_("huyen_am_ranger_attack", _setval);
			}
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("axe_ranger_spec");
				}
				{
					double _setval = entity.m_20185_();
					entity.getPersistentData().m_128347_("x_fixed", _setval);
				}
				{
					double _setval = entity.m_20186_();
					entity.getPersistentData().m_128347_("y_fixed", _setval);
				}
				{
					double _setval = entity.m_20189_();
					entity.getPersistentData().m_128347_("z_fixed", _setval);
				}
			}
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") > 3) {
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
				}
				// Tick 7 is the first spawn tick, so it comes only three ticks after holding the
				// caster starts at tick 4.
				if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 7 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					if (world instanceof ServerLevel _level) {
						// The entity spawns at the target's mid-height, as with weapon 2.
						Entity entityToSpawn = WaifuOfGodModEntities.VO_CUC_PHAP_TUONG_LOAN_KICH.get().m_262496_(_level,
								BlockPos.m_274561_((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20206_() * 0.5,
										(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
					}
					{
						Vec3 _center = new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20206_() * 0.5,
								(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_());
						// This search uses a 2-block box around the exact spawn point.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof VoCucPhapTuongLoanKichEntity) {
								{
									double _setval = 4;
									entityiterator.getPersistentData().m_128347_("live", _setval);
								}
								// The larger dimension is cut down to an int for the synced size
								// value. For example, height 1.8 gives 1. A target smaller than 1
								// in both width and height gives 0.
								if ((entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20205_() <= (entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null).m_20206_()) {
									if (entityiterator instanceof VoCucPhapTuongLoanKichEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(VoCucPhapTuongLoanKichEntity.DATA_size1, (int) (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20206_());
								} else {
									if (entityiterator instanceof VoCucPhapTuongLoanKichEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(VoCucPhapTuongLoanKichEntity.DATA_size1, (int) (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20205_());
								}
								// Face the spawned entity along the line from the target to the caster
								x2 = entity.m_20185_() - (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20185_();
								z2 = entity.m_20189_() - (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20189_();
								// The angle is atan2(z2, x2) in degrees plus 90, cut down to an
								// int. For example, a caster 5 blocks along +x from the target
								// gives atan2(0, 5) = 0, so 90. A caster 5 blocks along +z gives
								// atan2(5, 0) = 90, so 180.
								if (entityiterator instanceof VoCucPhapTuongLoanKichEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VoCucPhapTuongLoanKichEntity.DATA_yaw, (int) (Math.atan2(z2, x2) * 180 / Math.PI + 90));
							}
						}
					}
				}
			}
			// The reset works the same way as for weapons 1 and 2. Anything spawned at tick 7 is
			// left to itself once the counter returns to 0.
			if (entity.getPersistentData().m_128459_("huyen_am_ranger_attack") == 39) {
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_tick", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("can_huyen_am_ranger_spec", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("accept_ranger", _setval);
				}
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("empty");
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("huyen_am_ranger_attack", _setval);
				}
			}
		}
	}
}
