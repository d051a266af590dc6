/*
 * Drives per-call behaviour for the ender girl variants using counters kept in the entity's
 * persistent data. A "tele" counter schedules a teleport animation, then runs RandomTeleProcedure
 * ten calls later; either chance or a nearby Arrow triggers it. While the mob has a target, an
 * "attack" counter paces attacks keyed by the "ender_girl" value: 2 fires projectiles and 1
 * strikes at close range. Losing the target clears "attack".
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.EnderGirl1Entity;
import net.mcreator.waifuofgod.entity.EnderGirl2Entity;
import net.mcreator.waifuofgod.entity.EnderGirlShootProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Endergirl1TrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean is_tele = false;
		boolean success = false;
		double tri = 0;
		double Xcord = 0;
		double Ycord = 0;
		double Zcord = 0;
		// "tele" rises by one each call and wraps from 202 back to 1, so in the idle range the
		// modulo test below can only match at 1, 200 and 201.
		entity.getPersistentData().m_128347_("tele", (entity.getPersistentData().m_128459_("tele") + 1));
		if (entity.getPersistentData().m_128459_("tele") == 202) {
			entity.getPersistentData().m_128347_("tele", 1);
		}
		// Triggers when the counter modulo 200 equals a random value drawn between 0 and 1, or
		// when an Arrow is inside the 4 by 4 by 4 box centred one block above the feet. After
		// "tele" jumps to 300, the values 301 to 309 leave remainders 101 to 109, so chance cannot
		// retrigger before the teleport.
		if (entity.getPersistentData().m_128459_("tele") % 200 == Mth.m_216271_(RandomSource.m_216327_(), 0, 1) || !world.m_6443_(Arrow.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), 4, 4, 4), e -> true).isEmpty()) {
			// Other "ender_girl" values get no animation but still follow the teleport schedule.
			if (entity.getPersistentData().m_128459_("ender_girl") == 1) {
				if (entity instanceof EnderGirl1Entity) {
					((EnderGirl1Entity) entity).setAnimation("tele1");
				}
			}
			if (entity.getPersistentData().m_128459_("ender_girl") == 2) {
				if (entity instanceof EnderGirl2Entity) {
					((EnderGirl2Entity) entity).setAnimation("tele2");
				}
			}
			entity.getPersistentData().m_128347_("tele", 300);
		}
		// Example: set to 300 on one call, the next ten calls raise it to 310, so the teleport
		// runs on the tenth call after the trigger and the idle cycle restarts at 1.
		if (entity.getPersistentData().m_128459_("tele") == 310) {
			RandomTeleProcedure.execute(world, x, y, z, entity);
			entity.getPersistentData().m_128347_("tele", 1);
		}
		// Everything below needs a Mob with a non-null target; an entity that is not a Mob takes
		// the else branch.
		if ((entity instanceof Mob _entLiv ? _entLiv.m_5448_() : null) != null) {
			if (entity.getPersistentData().m_128459_("ender_girl") == 2) {
				// Variant 2 counts every call that has a target and keeps a short effect refreshed
				// on itself.
				entity.getPersistentData().m_128347_("attack", (entity.getPersistentData().m_128459_("attack") + 1));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 4, false, false));
				// Fires when the count reaches 10, 20, 30 and so on.
				if (entity.getPersistentData().m_128459_("attack") % 10 == 0) {
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, float damage, int knockback) {
									AbstractArrow entityToSpawn = new EnderGirlShootProjectileEntity(WaifuOfGodModEntities.DAN_BONG_TOI_PROJECTILE.get(), level);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, 10, 1);
							// fired from just below eye height along the look direction
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							// Launches along the shooter's look vector with speed 2 and no spread;
							// damage 10 and knockback 1 come from the getArrow call above.
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				}
			}
			if (entity.getPersistentData().m_128459_("ender_girl") == 1) {
				// Counts only when the closest LivingEntity in the box, other than itself, is its
				// own target; with nobody in range the result is null and never matches.
				if ((Entity) world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), 4, 4, 4), e -> e != entity).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_())).findFirst().orElse(null) == (entity instanceof Mob _entLiv ? _entLiv.m_5448_() : null)) {
					entity.getPersistentData().m_128347_("attack", (entity.getPersistentData().m_128459_("attack") + 1));
				}
				// The count is not cleared when the target leaves range, so the 25-damage strike
				// comes after 40 matching calls in total, not necessarily in a row.
				if (entity.getPersistentData().m_128459_("attack") == 40) {
					(entity instanceof Mob _entLiv ? _entLiv.m_5448_() : null).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268482_)), 25);
					// Particles appear only on a server level: 15 of them, one block above the
					// target's feet.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123799_, (entity instanceof Mob _entLiv ? _entLiv.m_5448_() : null).m_20185_(), (entity instanceof Mob _entLiv ? _entLiv.m_5448_() : null).m_20186_() + 1, (entity instanceof Mob _entLiv ? _entLiv.m_5448_() : null).m_20189_(), 15, 0.25, 0.25, 0.25, 0.02);
					entity.getPersistentData().m_128347_("attack", 0);
				}
			}
		} else {
			// Without a target the attack count restarts, so a new target starts from zero.
			entity.getPersistentData().m_128347_("attack", 0);
		}
	}
}
