/*
 * Drives a mob's ranged attack cycle from two counters in its persistent data, "S" and "mm", each
 * advanced by one per call only while the mob has a target. Every call also renews a short hidden
 * effect and hands each mob tagged target = 1 near (x, y, z) to the entity's target call. "S"
 * fires three-arrow light volleys at counts 20 and 100 and wraps to zero at 160, while "mm" fires
 * a two-shot spell volley at 400 and then resets. The exact-equality checks rely on both counters
 * stepping by one from zero, so a value that skips past a threshold never fires or resets.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodSpellProjectileEntity;
import net.mcreator.waifuofgod.entity.ValkOfLightGodShootProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ValkOfLightGodTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double chain = 0;
		if (entity instanceof LivingEntity _livEnt) {
			if (_livEnt.m_9236_().m_5776_() == false) {
				// A 30-tick hidden effect at amplifier 1 is renewed on every call, so it lasts
				// only while the procedure keeps running.
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 1, (false), (false)));
			}
		}
		// Counting happens before the fire checks below, so the first call with a target moves S
		// from 0 to 1, and the first volley comes on the 20th such call.
		if (((entity instanceof Mob _mobEnt0) ? _mobEnt0.m_5448_() : null) != null) {
			entity.getPersistentData().m_128347_("S", (entity.getPersistentData().m_128459_("S") + 1));
			entity.getPersistentData().m_128347_("mm", (entity.getPersistentData().m_128459_("mm") + 1));
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The box is a single point inflated by 100 on every side, a 200-block cube around (x,
			// y, z). The list is sorted by squared distance, nearest first, and the e -> true
			// filter keeps every entity.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().m_128459_("target") == 1) {
					// Both entities must be Mobs for the call to happen. Because the list runs
					// nearest-first, the call for the farthest tagged mob is the last one made in
					// each pass.
					if (entityiterator instanceof Mob && entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
						_entity.m_6710_(_ent);
				}
			}
		}
		// the counter stays at this value while there is no target, so shoot only when one exists
		if (entity.getPersistentData().m_128459_("S") == 20 && ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null) != null) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), x, (y + 1), z, 10, 1, 1, 1, 0);
			{
				// All three arrows share spawn point, direction and zero inaccuracy, so they leave
				// together along one line rather than spreading.
				int _cnt = 3;
				for (int _index = 0; _index < _cnt; _index++) {
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = new Object() {
							// Returns the projectile set up with the given shooter, base damage
							// and knockback. Here that is 30 damage and knockback 1.
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new ValkOfLightGodShootProjectileEntity(WaifuOfGodModEntities.VALK_OF_LIGHT_GOD_SHOOT_PROJECTILE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 30, 1);
						_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
						// Aim runs from one block above the shooter to the target raised by three
						// quarters of the shooter's own height. For a 2-block-tall shooter and a
						// target at the same y, dy = y + 1.5 - (y + 1) = 0.5. The speed is 1.5.
						_entityToSpawn.m_6686_((((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_()), (((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20186_() + (entity.m_20206_() * 0.75) - (entity.m_20186_() + 1)),
								(((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_()), (float) 1.5, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			}
		}
		// The second light volley fires 80 counted calls after the first, with the same three
		// arrows and aim.
		if (entity.getPersistentData().m_128459_("S") == 100 && ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null) != null) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), x, (y + 1), z, 10, 1, 1, 1, 0);
			{
				int _cnt = 3;
				for (int _index = 0; _index < _cnt; _index++) {
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new ValkOfLightGodShootProjectileEntity(WaifuOfGodModEntities.VALK_OF_LIGHT_GOD_SHOOT_PROJECTILE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 30, 1);
						_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
						_entityToSpawn.m_6686_((((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_()), (((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20186_() + (entity.m_20206_() * 0.75) - (entity.m_20186_() + 1)),
								(((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_()), (float) 1.5, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			}
		}
		// Wrapping here leaves 60 counts after the second volley plus 20 to the next first volley,
		// so light volleys come every 80 counts.
		if (entity.getPersistentData().m_128459_("S") == 160) {
			entity.getPersistentData().m_128347_("S", 0);
		}
		// This volley depends only on mm, which is zeroed below, so the spell volley repeats every
		// 400 counted calls independently of the S cycle.
		if (entity.getPersistentData().m_128459_("mm") == 400) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1), z, 25, 1.5, 1.5, 1.5, 0.02);
			{
				int _cnt = 2;
				for (int _index = 0; _index < _cnt; _index++) {
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								// Spell projectiles are given 60 damage, twice the light arrows.
								AbstractArrow entityToSpawn = new LightGodSpellProjectileEntity(WaifuOfGodModEntities.LIGHT_GOD_SPELL_PROJECTILE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 60, 1);
						_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
						// The aim is the same as the arrows but with inaccuracy 0.5, so the two
						// spell shots diverge slightly instead of overlapping.
						_entityToSpawn.m_6686_((((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_()), (((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20186_() + (entity.m_20206_() * 0.75) - (entity.m_20186_() + 1)),
								(((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_()), (float) 1.5, (float) 0.5);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			}
			// The reset comes after spawning, so the next spell volley needs a full 400 more
			// counted calls.
			entity.getPersistentData().m_128347_("mm", 0);
		}
	}
}
