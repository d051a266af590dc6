/*
 * Runs one tick of the pillar's projectile attack as a small state machine in persistent data:
 * "tick" counts calls and "type_attack" picks the phase. In phase 0 the entity flies along its
 * look vector, draws particle rings, hurts nearby living entities and moves forward. When the
 * point half a look vector ahead is not air, it stores its position, fills nearby solid blocks
 * with magic projectiles and enters phase 1. Phases 1 and 2 pin it at the stored point, hold the
 * tracked target and remove it when its tick window closes.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ProjectileMagic2Entity;
import net.mcreator.waifuofgod.entity.ThachTruTrungThienEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ThachTruTrungThien1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double rz1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double phi = 0;
		double distance = 0;
		Entity ent = entity;
		{
			// Faces the entity along the synced DATA_yaw and DATA_pitch, and copies the angles
			// into the body, head and previous-tick fields so the look vector read below matches
			// the drawn rotation; other entity types get 0 for both.
			Entity _ent = ent;
			_ent.m_146922_(entity instanceof ThachTruTrungThienEntity _datEntI
					? _datEntI.m_20088_().m_135370_(ThachTruTrungThienEntity.DATA_yaw)
					: 0);
			_ent.m_146926_(entity instanceof ThachTruTrungThienEntity _datEntI
					? _datEntI.m_20088_().m_135370_(ThachTruTrungThienEntity.DATA_pitch)
					: 0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// A missing "tick" reads as 0, so the first call stores 1.
		entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
		// Removal windows on the server: in phase 0 the entity goes at tick 200, so it flies at
		// most 199 ticks; impact and target capture reset tick to 400, so phases 1 and 2 end at
		// tick 600, 200 ticks after the last reset.
		if ((((entity.getPersistentData().m_128459_("tick") >= 200
				&& entity.getPersistentData().m_128459_("tick") <= 300))
				|| ((entity.getPersistentData().m_128459_("tick") >= 600
						&& entity.getPersistentData().m_128459_("tick") <= 700)))
				&& (!entity.m_9236_().m_5776_()))
			entity.m_146870_();
		if (entity.getPersistentData().m_128459_("type_attack") == 0) {
			// A ring is drawn every 10th tick before 200 (10, 20 … 190); phi steps one degree, so
			// each ring has 360 particles.
			if (entity.getPersistentData().m_128459_("tick") < 200 && entity.getPersistentData().m_128459_("tick") % 10 == 0) {
				// ring of particles in front of the entity, drawn towards the look direction
				while (phi < Math.PI * 2) {
					// Point on a radius-0.5 circle, then turned by yaw, tilted by pitch and
					// centred one look vector ahead.
					x1 = 0.5 * Math.cos(phi);
					z1 = 0.5 * Math.sin(phi);
					x2 = entity.m_20185_() + entity.m_20154_().f_82479_ + x1 * Math.cos(Math.toRadians(entity.m_146908_()))
							- z1 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.sin(Math.toRadians(entity.m_146909_()));
					y2 = entity.m_20186_() + entity.m_20154_().f_82480_ + z1 * Math.cos(Math.toRadians(entity.m_146909_()));
					z2 = entity.m_20189_() + entity.m_20154_().f_82481_ + x1 * Math.sin(Math.toRadians(entity.m_146908_()))
							+ z1 * Math.cos(Math.toRadians(entity.m_146908_())) * Math.sin(Math.toRadians(entity.m_146909_()));
					// Velocity is 0.125 times the vector from the point two look vectors ahead to
					// the particle; with a unit look vector that is 0.125 backward plus 0.0625
					// outward along the ring radius, so each ring widens as it trails.
					world.m_7106_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), x2, y2, z2,
							-0.125 * (entity.m_20185_() + (entity.m_20154_().f_82479_) * 2 - x2),
							-0.125 * (entity.m_20186_() + (entity.m_20154_().f_82480_) * 2 - y2),
							-0.125 * (entity.m_20189_() + (entity.m_20154_().f_82481_) * 2 - z2));
					phi += Math.PI / 180;
				}
			}
			// Impact test on the block containing the point half a look vector ahead; anything but
			// air ends phase 0.
			if (world
					.m_8055_(
							BlockPos.m_274561_((entity.m_20185_() + (entity.m_20154_().f_82479_) * 0.5), (entity.m_20186_() + (entity.m_20154_().f_82480_) * 0.5),
									(entity.m_20189_() + (entity.m_20154_().f_82481_) * 0.5)))
					.m_60734_() != Blocks.f_50016_) {
				// Tick 400 moves the next removal window to 600; x1/y1/z1 is where phases 1 and 2
				// hold the entity.
				entity.getPersistentData().m_128347_("tick", 400);
				entity.getPersistentData().m_128347_("type_attack", 1);
				entity.getPersistentData().m_128347_("x1", entity.m_20185_());
				entity.getPersistentData().m_128347_("y1", entity.m_20186_());
				entity.getPersistentData().m_128347_("z1", entity.m_20189_());
				// spawn projectiles inside the solid blocks around the impact point
				for (x1 = -3; x1 <= 3; x1 += 1) {
					for (y1 = -3; y1 <= 3; y1 += 1) {
						for (z1 = -3; z1 <= 3; z1 += 1) {
							rx1 = entity.m_20185_() + x1;
							ry1 = entity.m_20186_() + y1;
							rz1 = entity.m_20189_() + z1;
							if ((world.m_6443_(ProjectileMagic2Entity.class, AABB.m_165882_(new Vec3(rx1, ry1, rz1), 0.5, 0.5, 0.5), e -> true).isEmpty())
									&& world.m_8055_(BlockPos.m_274561_(rx1, ry1, rz1)).m_60734_() != Blocks.f_50016_
									&& world.m_8055_(BlockPos.m_274561_(rx1, ry1, rz1)).m_60734_() != Blocks.f_50626_
									&& world.m_8055_(BlockPos.m_274561_(rx1, ry1, rz1)).m_60734_() != Blocks.f_50627_
									&& world.m_8055_(BlockPos.m_274561_(rx1, ry1, rz1)).m_60734_() != Blocks.f_49990_
									&& world.m_8055_(BlockPos.m_274561_(rx1, ry1, rz1)).m_60734_() != Blocks.f_49990_
									&& world instanceof ServerLevel _level) {
								Entity entityToSpawn = (WaifuOfGodModEntities.PROJECTILE_MAGIC_2.get()).m_262496_(_level, BlockPos.m_274561_(rx1, ry1, rz1),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						}
					}
				}
			} else {
				{
					// Contact damage within 1.5 blocks to living entities, except those with type
					// 1 (the value the pillar sets on itself) or boss 2: health first drops by
					// 0.5% of max, e.g. 1 for max 200, then a 50-point hit follows.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.50), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LivingEntity) && ((!(entityiterator.getPersistentData().m_128459_("type") == 1))
								&& (!(entityiterator.getPersistentData().m_128459_("boss") == 2)))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
						}
					}
				}
				// Two half-look-vector steps give 1 block per tick, with a forced fire_green
				// particle command at each step; a ServerPlayer also needs the connection
				// teleport.
				for (int index1 = 0; index1 < 2; index1++) {
					Entity ent99999 = entity;
					ent99999.m_6021_(entity.m_20185_() + (entity.m_20154_().f_82479_) * 0.5, entity.m_20186_() + (entity.m_20154_().f_82480_) * 0.5,
							entity.m_20189_() + (entity.m_20154_().f_82481_) * 0.5);
					if (ent99999 instanceof ServerPlayer _player) {
						_player.f_8906_.m_9774_(entity.m_20185_() + (entity.m_20154_().f_82479_) * 0.5, entity.m_20186_() + (entity.m_20154_().f_82480_) * 0.5,
								entity.m_20189_() + (entity.m_20154_().f_82481_) * 0.5, ent99999.m_146908_(), ent99999.m_146909_());
					}
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
										Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("particle waifu_of_god:fire_green ~ ~ ~ 0.5 0.5 0.5 0.02 2 force @a"));
				}
			}
		} else if (entity.getPersistentData().m_128459_("type_attack") >= 1) {
			// Animation "3" is set every tick in phase 1; a target found below replaces it with
			// "smoke" in the same tick.
			if (entity.getPersistentData().m_128459_("type_attack") == 1) {
				if (entity instanceof ThachTruTrungThienEntity _entity)
					_entity.setAnimation("3");
			}
			// Keeps the entity on the stored impact point every tick.
			ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			if (ent instanceof ServerPlayer _player) {
				_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"),
						entity.getPersistentData().m_128459_("z1"), ent.m_146908_(), ent.m_146909_());
			}
			{
				// Within 3.5 blocks, finding the living entity whose UUID string equals
				// "uuid_target" moves phase 1 to phase 2 and resets tick to 400, giving 200 more
				// ticks; phase 2 never resets it. Each ProjectileMagic2Entity in range gets tick
				// 10, and every entity that is not living is removed on the server.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						if (entity.getPersistentData().m_128461_("uuid_target").equals(entityiterator.m_20149_())) {
							if (entity.getPersistentData().m_128459_("type_attack") == 1) {
								{
									double _setval = 400;
									entity.getPersistentData().m_128347_("tick", _setval);
								}
								{
									double _setval = 2;
									entity.getPersistentData().m_128347_("type_attack", _setval);
								}
							}
							if (entity instanceof ThachTruTrungThienEntity _entity)
								_entity.setAnimation("smoke");
						}
					}
					if (entityiterator instanceof ProjectileMagic2Entity) {
						{
							double _setval = 10;
							entityiterator.getPersistentData().m_128347_("tick", _setval);
						}
					}
					if (!(entityiterator instanceof LivingEntity)) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
			{
				// Within 3 blocks the target loses all effects, is slowed as if stuck with factors
				// 0.25, 0.05, 0.25, and gets fixed_tick 5; any mob with a target, tracked or not,
				// is teleported onto that target.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof LivingEntity) && entity.getPersistentData().m_128461_("uuid_target").equals(entityiterator.m_20149_())) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21219_();
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						{
							double _setval = 5;
							entityiterator.getPersistentData().m_128347_("fixed_tick", _setval);
						}
					}
					if (entityiterator instanceof Mob _entity && _entity.m_5448_() != null) {
						Entity ent99999 = entityiterator;
						ent99999.m_6021_(
								(entityiterator instanceof Mob _entGetTarget ? _entGetTarget.m_5448_().m_20185_() : 0) + 0,
								(entityiterator instanceof Mob _entGetTarget ? _entGetTarget.m_5448_().m_20186_() : 0) + 0,
								(entityiterator instanceof Mob _entGetTarget ? _entGetTarget.m_5448_().m_20189_() : 0) + 0);
						if (ent99999 instanceof ServerPlayer _player) {
							_player.f_8906_.m_9774_(
									(entityiterator instanceof Mob _entGetTarget ? _entGetTarget.m_5448_().m_20185_() : 0) + 0,
									(entityiterator instanceof Mob _entGetTarget ? _entGetTarget.m_5448_().m_20186_() : 0) + 0,
									(entityiterator instanceof Mob _entGetTarget ? _entGetTarget.m_5448_().m_20189_() : 0) + 0,
									ent99999.m_146908_(), ent99999.m_146909_());
						}
					}
				}
			}
		}
	}
}
