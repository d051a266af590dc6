/*
 * Fires a beam from an entity along its facing direction. A point walks outward in 0.1-block steps
 * up to 50 blocks, and at each step the code spawns particles, hurts and tags nearby mobs, removes
 * loose items, orbs and listed projectiles near the point, and deals extra damage where the point
 * sits inside a solid block. It also draws a shrinking spiral of particles around the beam. All
 * progress lives in shared world variables (yaw_shield, pitch_shield, radi2, length_god), so what
 * the loop does depends on the values those hold when execute is called.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.entity.vehicle.MinecartTNT;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LengthCircleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		double CenterX = 0;
		double CenterY = 0;
		double CenterZ = 0;
		double rx1 = 0;
		double ry1 = 0;
		double vertx1 = 0;
		double vertz1 = 0;
		double yawrad = 0;
		double pitchyaw = 0;
		double phi = 0;
		double pointX = 0;
		double pointY = 0;
		double pointZ = 0;
		double offsetX = 0;
		double offsetZ = 0;
		double phi1 = 0;
		double theta1 = 0;
		double i = 0;
		double j = 0;
		double dir_X = 0;
		double dir_Y = 0;
		double dir_Z = 0;
		double vertx2 = 0;
		double vertz2 = 0;
		double vertx3 = 0;
		double vertz3 = 0;
		double vertx4 = 0;
		double vertz4 = 0;
		double vertx5 = 0;
		double vertz5 = 0;
		double vertx6 = 0;
		double vertz6 = 0;
		double verty1 = 0;
		double verty2 = 0;
		double verty3 = 0;
		double verty4 = 0;
		double verty5 = 0;
		double verty6 = 0;
		double dinhx6 = 0;
		double dinhy6 = 0;
		double dinhx5 = 0;
		double dinhy5 = 0;
		double dinhx4 = 0;
		double dinhy4 = 0;
		double dinhx3 = 0;
		double dinhz3 = 0;
		double dinhx2 = 0;
		double dinhy2 = 0;
		double dinhx1 = 0;
		double dinhy1 = 0;
		double t = 0;
		double phi2 = 0;
		double a = 0;
		double b = 0;
		// The entity's angles are turned from degrees into radians and stored in the world
		// variables, so every step of the loop, and any other reader of these variables, uses the
		// same direction.
		WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield = entity.m_146908_() * (1 * Math.PI / 180);
		WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield = entity.m_146909_() * (1 * Math.PI / 180);
		WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		// Step the beam point outward along the look direction up to 50 blocks
		while (WaifuOfGodModVariables.WorldVariables.get(world).radi2 <= 50) {
			// radi2 is never reset here. The loop runs only if radi2 is at or below 50 on entry,
			// and each pass adds 0.1 at the end, so a run starting from 0 takes about 501 passes
			// and leaves radi2 just above 50. The point is the unit look vector (-sin yaw·cos
			// pitch, -sin pitch, cos yaw·cos pitch) scaled by radi2, with CenterY also lifted
			// 1.625 above the entity's position.
			CenterX = entity.m_20185_() + (-1) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield) * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield)
					* WaifuOfGodModVariables.WorldVariables.get(world).radi2;
			CenterY = entity.m_20186_() + 1.625 + (-1) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield) * WaifuOfGodModVariables.WorldVariables.get(world).radi2;
			CenterZ = entity.m_20189_() + Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield) * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield)
					* WaifuOfGodModVariables.WorldVariables.get(world).radi2;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), CenterX, CenterY, CenterZ, 1, 0.01, 0.01, 0.01, 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, CenterX, CenterY, CenterZ, 1, 0.01, 0.01, 0.01, 0.01);
			{
				Vec3 _center = new Vec3(CenterX, CenterY, CenterZ);
				// Inflating a zero-size box by 1.5 gives a 3-block cube around the point. Sorting
				// nearest-first only changes the order in which hits are applied.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Mobs whose m_21233_ value is 150 or more take 20 damage, then have their
					// health set to m_21223_ minus 0.5% of m_21233_; a value of 400, for example,
					// loses 2 more per step. A persistent "type" tag equal to 1 exempts a mob from
					// every branch in this scan.
					if (entityiterator instanceof Mob && (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) >= 150 && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage")))), 20);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
					}
					// Below 150, the hit doubles to 40 while the extra cut halves to 0.25%, so a
					// value of 100 loses 0.25 more. The two thresholds don't overlap, so each mob
					// matches exactly one of these branches.
					if (entityiterator instanceof Mob && (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) < 150 && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage")))), 40);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0025));
					}
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
						// Every mob touched in the 3-block cube gets antiregen set to 1 and miss
						// set to 0 in its persistent data, on every step the point passes near it.
						entityiterator.getPersistentData().m_128347_("antiregen", 1);
						entityiterator.getPersistentData().m_128347_("miss", 0);
					}
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
						// Both effects last 120 ticks, at amplifiers 1 and 3, and are applied only
						// where the entity's level reports m_5776_ as false.
						if (entityiterator instanceof LivingEntity _livingEntity3 && !_livingEntity3.m_9236_().m_5776_())
							_livingEntity3.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 120, 1, false, false));
						if (entityiterator instanceof LivingEntity _livingEntity5 && !_livingEntity5.m_9236_().m_5776_())
							_livingEntity5.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 3, false, false));
					}
				}
			}
			{
				Vec3 _center = new Vec3(CenterX, CenterY, CenterZ);
				// A 10-block-wide cube catches item entities and experience orbs, and m_146870_ is
				// called on each one found.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) && !entityiterator.m_9236_().m_5776_()) {
						entityiterator.m_146870_();
					}
				}
			}
			{
				Vec3 _center = new Vec3(CenterX, CenterY, CenterZ);
				// The widest cube, 20 blocks across, does the same for arrows, wither skulls,
				// large fireballs, primed TNT and TNT minecarts. Because the point keeps moving,
				// these get swept again and again along the beam.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Arrow || entityiterator instanceof WitherSkull || entityiterator instanceof LargeFireball || entityiterator instanceof PrimedTnt || entityiterator instanceof MinecartTNT)
							&& !entityiterator.m_9236_().m_5776_()) {
						entityiterator.m_146870_();
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), CenterX, CenterY, CenterZ, 1, 0, 0, 0, 0);
			// When the point is inside a block other than f_50016_, extra particles burst and a
			// 6-block cube deals a second round of damage. The beam does not stop there and keeps
			// stepping forward.
			if (!(world.m_8055_(BlockPos.m_274561_(CenterX, CenterY, CenterZ)).m_60734_() == Blocks.f_50016_)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, CenterX, CenterY, CenterZ, 4, 1, 1, 1, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), CenterX, CenterY, CenterZ, 7, 0.5, 0.5, 0.5, 0.02);
				{
					Vec3 _center = new Vec3(CenterX, CenterY, CenterZ);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Non-ageable mobs take 20 and ageable mobs take 10. The ageable branch
						// does not test for Mob, but AgeableMob already extends it, and a "type"
						// tag of 1 still exempts a mob.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator instanceof AgeableMob)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage")))), 20);
						}
						if (!(entityiterator.getPersistentData().m_128459_("type") == 1) && entityiterator instanceof AgeableMob) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage")))), 10);
						}
					}
				}
			}
			// Spiral radius shrinks from 1.25 to 0 as the beam reaches 50 blocks
			rx1 = (Math.sqrt(WaifuOfGodModVariables.WorldVariables.get(world).radi2) * (-1.25 / Math.sqrt(50)) + 1.25) * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).length_god);
			// The radius factor falls from 1.25 to 0 with the square root of the distance. At
			// radi2 = 0 it is 1.25; at 12.5 it is 1.25 − 1.25·sqrt(12.5)/sqrt(50) = 0.625; at 50
			// it is 0. length_god is the angle around the beam, and rx1/ry1 are its cosine and
			// sine parts.
			ry1 = (Math.sqrt(WaifuOfGodModVariables.WorldVariables.get(world).radi2) * (-1.25 / Math.sqrt(50)) + 1.25) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).length_god);
			// vertx1 and vertz1 use the same radius at an angle 30 degrees ahead, which gives a
			// second particle trail leading the first.
			vertx1 = (Math.sqrt(WaifuOfGodModVariables.WorldVariables.get(world).radi2) * (-1.25 / Math.sqrt(50)) + 1.25)
					* Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).length_god + 1 * (1 * Math.PI / 180) * 30);
			vertz1 = (Math.sqrt(WaifuOfGodModVariables.WorldVariables.get(world).radi2) * (-1.25 / Math.sqrt(50)) + 1.25)
					* Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).length_god + 1 * (1 * Math.PI / 180) * 30);
			// The 2D offset is placed in the plane at right angles to the beam. rx runs along (cos
			// yaw, 0, sin yaw) and ry along (-sin yaw·sin pitch, cos pitch, cos yaw·sin pitch).
			// Both are unit length and perpendicular to the look vector, so the circle stays
			// centred on the beam at any pitch.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(),
						CenterX + rx1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield) - ry1 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield)
								* Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield),
						CenterY + ry1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield),
						CenterZ + rx1 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield) + ry1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield)
								* Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield),
						1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(),
						CenterX + vertx1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield) - vertz1 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield)
								* Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield),
						CenterY + vertz1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield),
						CenterZ + vertx1 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield) + vertz1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield)
								* Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield),
						1, 0, 0, 0, 0);
			// Advancing 6 degrees per 0.1-block step makes one full turn every 60 steps, or every
			// 6 blocks. length_god is not reset either, so the spiral's phase carries on from
			// where the previous call left it.
			WaifuOfGodModVariables.WorldVariables.get(world).length_god = WaifuOfGodModVariables.WorldVariables.get(world).length_god + 1 * (1 * Math.PI / 180) * 6;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			// This increment is the only thing that ends the loop. Without it, or with a step that
			// isn't positive, the loop would never finish.
			WaifuOfGodModVariables.WorldVariables.get(world).radi2 = WaifuOfGodModVariables.WorldVariables.get(world).radi2 + 0.1;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
