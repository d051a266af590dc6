/*
 * Drives a tick-counted run of a VanQuangDietTheEntity: each execute call raises its synced
 * DATA_tick, and that counter alone decides what happens. On every tenth count it flips a coin
 * and, on a hit, fires a DietTheQuangProjectileEntity along the entity's facing with up to 20
 * degrees of random spread, copies the caster's thien_linh_destroy flag to such projectiles near
 * it and draws a particle ring. Counts 2 to 4 set the start animation and 60 onward the end
 * animation. From 81 it plays a particle burst and the entity is discarded on the server.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.DietTheQuangProjectileEntity;
import net.mcreator.waifuofgod.entity.VanQuangDietTheEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class VanQuangDietThe1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi2 = 0;
		double z1 = 0;
		double random_yaw = 0;
		double x1 = 0;
		double z2 = 0;
		double x2 = 0;
		double y2 = 0;
		double random_pitch = 0;
		// The particle command runs as a level-4 command source placed at the entity, with its
		// output suppressed.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
					_level.m_7654_(), null).m_81324_(),
					"particle waifu_of_god:thai_co_chung ~ ~ ~ 0.5 0.5 0.5 0.015 5 force @a");
		// DATA_tick is read and rewritten plus one before any check, so the first call already
		// sees 1. For any other entity type every read below yields 0, which passes the modulo
		// test on every call and never reaches the animation or removal branches.
		if (entity instanceof VanQuangDietTheEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_tick, (entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) + 1);
		if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) % 10 == 0) {
			// Mth.nextInt is inclusive at both ends, so rand is 1 or 2 and a projectile fires on
			// about half of the tenth counts (10, 20 … 80), including those after the end
			// animation has begun.
			entity.getPersistentData().m_128347_("rand", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
			if (entity.getPersistentData().m_128459_("rand") == 1) {
				random_yaw = Mth.m_216263_(RandomSource.m_216327_(), -20, 20);
				random_pitch = Mth.m_216263_(RandomSource.m_216327_(), -20, 20);
				if (world instanceof ServerLevel projectileLevel) {
					// The anonymous helper builds the projectile with damage 100 and knockback 2
					// before it is positioned and launched.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback) {
							AbstractArrow entityToSpawn = new DietTheQuangProjectileEntity(WaifuOfGodModEntities.DIET_THE_QUANG_PROJECTILE.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 100, 2);
					_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The direction is the yaw/pitch look vector with the jittered angles: x =
					// -sin(yaw)cos(pitch), y = -sin(pitch), z = cos(yaw)cos(pitch); yaw 0 and
					// pitch 0 give (0, 0, 1). Speed is 2.5 and inaccuracy 0, so the ±20 degree
					// offsets are the only spread.
					_entityToSpawn.m_6686_(-1 * Math.sin(Math.toRadians(entity.m_146908_() + random_yaw)) * Math.cos(Math.toRadians(entity.m_146909_() + random_pitch)),
							-1 * Math.sin(Math.toRadians(entity.m_146909_() + random_pitch)),
							Math.cos(Math.toRadians(entity.m_146908_() + random_yaw)) * Math.cos(Math.toRadians(entity.m_146909_() + random_pitch)), (float) 2.5, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The 1.5-block box is centred on the projectile's spawn point, so projectiles
					// of this type near the caster get the caster's thien_linh_destroy value;
					// other entity types found are ignored.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof DietTheQuangProjectileEntity) {
							entityiterator.getPersistentData().m_128379_("thien_linh_destroy", (entity.getPersistentData().m_128471_("thien_linh_destroy")));
						}
					}
				}
				// ring of particles in front of the entity, drifting towards a point further along the look direction
				while (phi2 < 2 * Math.PI) {
					// phi2 walks from 0 to 2π in one-degree steps, tracing a circle of radius 1
					// that is turned by the entity's yaw, tilted by its pitch and centred one
					// block ahead on the look vector.
					x1 = 1 * Math.cos(phi2);
					z1 = 1 * Math.sin(phi2);
					x2 = entity.m_20185_() + entity.m_20154_().f_82479_ + x1 * Math.cos(Math.toRadians(entity.m_146908_())) - z1 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.sin(Math.toRadians(entity.m_146909_()));
					y2 = entity.m_20186_() + entity.m_20154_().f_82480_ + z1 * Math.cos(Math.toRadians(entity.m_146909_()));
					z2 = entity.m_20189_() + entity.m_20154_().f_82481_ + x1 * Math.sin(Math.toRadians(entity.m_146908_())) + z1 * Math.cos(Math.toRadians(entity.m_146908_())) * Math.sin(Math.toRadians(entity.m_146909_()));
					// Velocity works out to 0.125 × (ring offset − look vector), i.e. away from
					// the point two blocks ahead; a ring point one block to the side gets 0.125
					// outward and 0.125 back towards the entity.
					world.m_7106_(WaifuOfGodModParticleTypes.THAI_CO_CHUNG.get(), x2, y2, z2, -0.125 * ((entity.m_20185_() + 2 * entity.m_20154_().f_82479_) - x2), -0.125 * ((entity.m_20186_() + 2 * entity.m_20154_().f_82480_) - y2),
							-0.125 * ((entity.m_20189_() + 2 * entity.m_20154_().f_82481_) - z2));
					phi2 += Math.PI / 180;
				}
			}
		}
		// setAnimation("start") is called on each of counts 2, 3 and 4.
		if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) >= 2 && (entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) <= 4) {
			if (entity instanceof VanQuangDietTheEntity)
				((VanQuangDietTheEntity) entity).setAnimation("start");
		}
		if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) >= 60) {
			if (entity instanceof VanQuangDietTheEntity)
				((VanQuangDietTheEntity) entity).setAnimation("end");
			// Counts 60 to 80 only hold the end animation; at 81 or more the closing particles
			// play and the entity is removed, with the removal skipped on the client side.
			if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) >= 81) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:thai_co_chung ~ ~ ~ 0.25 0.25 0.25 0.03 30 force @a");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
							"particle minecraft:end_rod ~ ~ ~ 0.25 0.25 0.25 0.1 40 force @a");
				if (!entity.m_9236_().m_5776_()) {
					entity.m_146870_();
				}
			}
		}
	}
}
