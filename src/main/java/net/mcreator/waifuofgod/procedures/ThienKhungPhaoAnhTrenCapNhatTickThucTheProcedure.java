/*
 * Runs on each call for an entity that shoots. It tags itself type 1, emits particles, and rolls a
 * random shot timer. It scans up to 200 blocks for living entities with demigod_target of at least
 * 1, turns once to face one, and fires when the timer equals 30. Persistent data holds the timer,
 * the shot count, a lifetime counter and a countdown refreshed while targets exist. The entity
 * discards itself on the server when the countdown runs low, after 500 calls, or after 5 shots.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodSpell2ProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ThienKhungPhaoAnhTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double position = 0;
		double sum = 0;
		double radius = 0;
		double R = 0;
		double R1 = 0;
		double r = 0;
		double r1 = 0;
		double deltaR = 0;
		double r2 = 0;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double dy1 = 0;
		double dy2 = 0;
		double yaw = 0;
		double dist2D = 0;
		// Tagging type 1 exempts this entity from the darkness procedure's area attacks, which
		// skip entities with type 1.
		entity.getPersistentData().m_128347_("type", 1);
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"particle waifu_of_god:elec_particle ~ ~ ~ 0.25 0.25 0.25 0.2 1 force @a");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		if (entity.getPersistentData().m_128459_("accept1") != 30) {
			// Rolls 0 to 60 inclusive, so each roll has a 1 in 61 chance of 30. Once 30 comes up
			// it is kept, so the shot waits for the next call that finds a target.
			entity.getPersistentData().m_128347_("accept1", Mth.m_216271_(RandomSource.m_216327_(), 0, 60));
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The list is nearest first, so the closest tagged target gets the shot. Setting
			// accept1 to 3 inside the loop stops later targets from firing in the same call.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("demigod_target") >= 1) {
					entity.getPersistentData().m_128347_("accept_thien_quang_hu_khong", 3);
					// phi_demigod_target latches at 1, so the entity turns toward a target only
					// once in its life.
					if (entity.getPersistentData().m_128459_("phi_demigod_target") == 0) {
						entity.getPersistentData().m_128347_("phi_demigod_target", 1);
						dx = entity.m_20185_() - entityiterator.m_20185_();
						dy2 = (entity.m_20186_() - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5));
						dz = entity.m_20189_() - entityiterator.m_20189_();
						dist2D = Math.sqrt(dx * dx + dz * dz);
						{
							Entity _ent = entity;
							// Yaw comes from the horizontal offset plus 90 degrees. The previous,
							// body and head rotation fields are all set to match.
							_ent.m_146922_((float) (Math.toDegrees(Math.atan2(dz, dx)) + 90));
							_ent.m_146926_((float) (Math.toDegrees(Math.atan2(dy2, dist2D)) - 0));
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
					}
					if (entity.getPersistentData().m_128459_("accept1") == 30) {
						{
							entity.getPersistentData().m_128347_("accept1", 3);
						}
						{
							// shoot counts projectiles; the fifth one makes the entity discard
							// itself at the end of this call.
							entity.getPersistentData().m_128347_("shoot", (entity.getPersistentData().m_128459_("shoot") + 1));
							if (world instanceof ServerLevel projectileLevel) {
								// Builds the projectile with damage 200, knockback 3 and piercing
								// 1, with this entity as its owner.
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
										AbstractArrow entityToSpawn = new LightGodSpell2ProjectileEntity(WaifuOfGodModEntities.NGU_LOI_PHAP_PROJECTILE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										entityToSpawn.m_36767_(piercing);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 200, 3, (byte) 1);
								_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								// Aims from the entity's position toward three quarters of the
								// target's height, with speed 2 and no spread.
								_entityToSpawn.m_6686_(entityiterator.m_20185_() - entity.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.75) - entity.m_20186_(), entityiterator.m_20189_() - entity.m_20189_(),
										2, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
					}
				}
			}
		}
		// The countdown drops 0.5 per call. A call that sees a target leaves 2.5, so the entity is
		// discarded on the second straight call without one (2.0, then 1.5). Until any target is
		// seen the value stays 0 and this is skipped.
		if (entity.getPersistentData().m_128459_("accept_thien_quang_hu_khong") > 0) {
			{
				entity.getPersistentData().m_128347_("accept_thien_quang_hu_khong", (entity.getPersistentData().m_128459_("accept_thien_quang_hu_khong") - 0.5));
			}
			if (entity.getPersistentData().m_128459_("accept_thien_quang_hu_khong") <= 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		{
			entity.getPersistentData().m_128347_("live_tick_1", (entity.getPersistentData().m_128459_("live_tick_1") + 1));
		}
		// Hard limits: 500 calls of life or 5 shots.
		if (entity.getPersistentData().m_128459_("live_tick_1") >= 500 || entity.getPersistentData().m_128459_("shoot") >= 5) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
