/*
 * Runs one tick of behaviour for an EnderGirl2 mob, keeping its state in the entity's persistent
 * data. It refreshes darkness targeting, deletes nearby arrows, rewrites canh_gioi and darkness
 * before the health step, then looks for its current target within 32 blocks. Seeing the target
 * keeps the target, darkness2 and darkness2_target values alive and arms a ranged attack; losing
 * it lets target decay until that state is cleared. With no target, an idle counter leads to a
 * random teleport; with an armed attack, a 25-tick cycle fires projectiles.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.EnderGirl2Entity;
import net.mcreator.waifuofgod.entity.EnderGirlShootProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EnderGirl2TrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		TargetDarknessMobProcedure.execute(world, x, y, z, entity);
		{
			// Remove arrows that come close to the entity
			Vec3 _center = new Vec3(x, y, z);
			// The box is the point grown by 1.5 in every direction, a 3-block cube. Only Arrow
			// instances in it are discarded, and only on the server side.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Arrow) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		}
		entity.getPersistentData().m_128347_("canh_gioi", 4);
		entity.getPersistentData().m_128347_("darkness", 1);
		HealthCanhGioiMobsProcedure.execute(entity);
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
						// Trace for a tick where the target is seen: target = 3, and darkness2 = 3
						// drops to 2.5 just below. Since 2.5 > 1, type_attack becomes 1 if it was
						// 0, and target falls to 2.5 at the decay step further down.
						entity.getPersistentData().m_128347_("target", 3);
						entity.getPersistentData().m_128347_("darkness2", 3);
						entity.getPersistentData().m_128347_("darkness2_target", 1);
						if (entity.getPersistentData().m_128459_("darkness2") > 0) {
							entity.getPersistentData().m_128347_("darkness2", entity.getPersistentData().m_128459_("darkness2") - 0.5);
							if (entity.getPersistentData().m_128459_("darkness2") > 1 && entity.getPersistentData().m_128459_("type_attack") == 0) {
								entity.getPersistentData().m_128347_("type_attack", 1);
							}
						}
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("target") > 0) {
			// Decays 0.5 per tick. After the last tick with the target seen it reads 2.5, then
			// 2.0, 1.5 and 1.0, so the reset below fires on the third tick without the target.
			entity.getPersistentData().m_128347_("target", entity.getPersistentData().m_128459_("target") - 0.5);
		}
		// Requiring darkness2_ranger == 0 means a volley already under way finishes its 25-tick
		// cycle before the lost target is dropped.
		if (entity.getPersistentData().m_128459_("target") <= 1 && entity.getPersistentData().m_128459_("darkness2_target") == 1 && entity.getPersistentData().m_128459_("darkness2_ranger") == 0) {
			entity.getPersistentData().m_128347_("darkness2", 0);
			entity.getPersistentData().m_128347_("darkness2_target", 0);
			entity.getPersistentData().m_128347_("target_darkkk", 0);
			entity.getPersistentData().m_128347_("type_attack", 0);
			if (entity instanceof Mob _entity)
				_entity.m_6710_(null);
			if (entity instanceof EnderGirl2Entity _datEntSetS)
				_datEntSetS.setAnimation("empty");
		}
		if (entity.getPersistentData().m_128459_("darkness2_target") == 0) {
			// This idle counter only moves while no target is held. Finding a target does not
			// reset it, so it resumes from where it stopped.
			entity.getPersistentData().m_128347_("darkness2_tele", (entity.getPersistentData().m_128459_("darkness2_tele") + 1));
			if (entity.getPersistentData().m_128459_("darkness2_tele") == 350 && entity instanceof EnderGirl2Entity _datEntSetS)
				_datEntSetS.setAnimation("tele2");
			if (entity.getPersistentData().m_128459_("darkness2_tele") >= 360) {
				entity.getPersistentData().m_128347_("darkness2_tele", 0);
				RandomTeleProcedure.execute(world, x, y, z, entity);
			}
		}
		if (entity.getPersistentData().m_128459_("darkness2_target") == 1 && entity.getPersistentData().m_128459_("type_attack") == 1) {
			// Volley timer: ticks 1 to 3 show attack2, tick 5 fires and tick 25 ends the cycle. If
			// the target is still seen on the next tick, type_attack is set again and a new cycle
			// begins, so volleys repeat every 25 ticks.
			entity.getPersistentData().m_128347_("darkness2_ranger", (entity.getPersistentData().m_128459_("darkness2_ranger") + 1));
			if (entity.getPersistentData().m_128459_("darkness2_ranger") <= 3 && entity instanceof EnderGirl2Entity _datEntSetS)
				_datEntSetS.setAnimation("attack2");
			if (entity.getPersistentData().m_128459_("darkness2_ranger") == 5 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 1, 3); index0++) {
					if (world instanceof ServerLevel _level) {
						// Each shot is an EnderGirlShootProjectileEntity of the
						// DAN_BONG_TOI_PROJECTILE type, owned by this mob, with damage 35 (4 + 31)
						// and knockback 1.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new EnderGirlShootProjectileEntity(WaifuOfGodModEntities.DAN_BONG_TOI_PROJECTILE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(_level, entity, (float) (4 + 31), 1);
						// The shot spawns 1.5 blocks above the mob's feet and is aimed at the
						// target's mid-height, with a random offset between -1 and 1 on each axis.
						_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_());
						_entityToSpawn.m_6686_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) - entity.m_20185_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * 0.5
										+ Mth.m_216263_(RandomSource.m_216327_(), -1, 1) - (entity.m_20186_() + 1.5),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) - entity.m_20189_(), 2, 0);
						_level.m_7967_(_entityToSpawn);
					}
				}
			}
			if (entity.getPersistentData().m_128459_("darkness2_ranger") == 25) {
				entity.getPersistentData().m_128347_("type_attack", 0);
				if (entity instanceof EnderGirl2Entity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				entity.getPersistentData().m_128347_("darkness2_ranger", 0);
			}
		}
	}
}
