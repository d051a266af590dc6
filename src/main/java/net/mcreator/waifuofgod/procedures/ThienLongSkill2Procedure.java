/*
 * Runs one step of a channeled beam skill from values kept in the caster's persistent data: an
 * anchor point (x/y/z_thien_long_ulti), a yaw and a pitch in radians, and a step counter
 * thien_long_ulti. Each call turns the angles into a unit direction, turns the caster to face
 * along it, pins the caster at the anchor and plays a sound when the counter is a multiple of 5.
 * Once the counter passes 73, it also fires a 26-sample beam that damages mobs and turns the yaw
 * by 30 degrees. At 94 or more the counter resets to 0; it is read here but never advanced.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienLongSkill2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// ulti2 is the distance in blocks from the anchor to the current beam sample; the dis_
		// locals hold the aim offset.
		double ulti2 = 0;
		double scan = 0;
		double dis_z_1 = 0;
		double dis_y_1 = 0;
		double dis_x_1 = 0;
		{
			// The flame puff sits 0.625 below the anchor, which is one block above the caster's
			// feet once it is teleported 1.625 below the anchor.
			if (world instanceof ServerLevel entityToSpawn)
				entityToSpawn.sendParticles(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(),
						entity.getPersistentData().getDouble("x_thien_long_ulti"),
						entity.getPersistentData().getDouble("y_thien_long_ulti") - 0.625,
						entity.getPersistentData().getDouble("z_thien_long_ulti"), 2, 0.25, 0.45, 0.25, 0.01);
		}
		{
			// The direction comes from yaw and pitch in radians, in the same form as the game's
			// look vector: x = -sin(yaw)*cos(pitch), y = -sin(pitch), z = cos(yaw)*cos(pitch), so
			// yaw 0 and pitch 0 give (0, 0, 1). It is stored so the beam loop below reuses it.
			entity.getPersistentData().putDouble("x_dis_thien_long_ulti",
					(-1 * (Math.sin(entity.getPersistentData().getDouble("yaw_thien_long_ulti"))))
							* (Math.cos(entity.getPersistentData().getDouble("pitch_thien_long_ulti"))));
		}
		{
			entity.getPersistentData().putDouble("y_dis_thien_long_ulti",
					(-1 * (Math.sin(entity.getPersistentData().getDouble("pitch_thien_long_ulti")))));
		}
		{
			entity.getPersistentData().putDouble("z_dis_thien_long_ulti",
					(Math.cos(entity.getPersistentData().getDouble("yaw_thien_long_ulti")))
							* (Math.cos(entity.getPersistentData().getDouble("pitch_thien_long_ulti"))));
		}
		// Offset from the caster's eye (feet + 1.625) to a point 20 blocks out along the
		// direction; only its angle is used, to face the caster along the beam.
		dis_x_1 = entity.getPersistentData().getDouble("x_thien_long_ulti") + entity.getPersistentData().getDouble("x_dis_thien_long_ulti") * 20 - entity.getX();
		dis_y_1 = entity.getPersistentData().getDouble("y_thien_long_ulti") + entity.getPersistentData().getDouble("y_dis_thien_long_ulti") * 20 - (entity.getY() + 1.625);
		dis_z_1 = entity.getPersistentData().getDouble("z_thien_long_ulti") + entity.getPersistentData().getDouble("z_dis_thien_long_ulti") * 20 - entity.getZ();
		scan = Math.sqrt(dis_x_1 * dis_x_1 + dis_z_1 * dis_z_1);
		{
			Entity _ent = entity;
			// atan2 measures from +X while the game's yaw measures from +Z, hence the 90 degree
			// shift: a direction of (0, 0, 1) gives atan2(1, 0) = 90, so yaw 0.
			_ent.setYRot((float) (Math.toDegrees(Math.atan2(dis_z_1, dis_x_1)) - 90));
			_ent.setXRot((float) (Math.toDegrees(Math.atan2(dis_y_1, scan)) + 0));
			_ent.setYBodyRot(_ent.getYRot());
			_ent.setYHeadRot(_ent.getYRot());
			_ent.f_19859_ = _ent.getYRot();
			_ent.f_19860_ = _ent.getXRot();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.getYRot();
				_entity.f_20886_ = _entity.getYRot();
			}
		}
		// Weakness and mining fatigue at amplifier 10 last only 5 ticks with particles hidden, and
		// are applied only on the server side.
		if (entity instanceof LivingEntity _livEnt0 && !_livEnt0.level().isClientSide())
			_livEnt0.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 5, 10, (false), (false)));
		if (entity instanceof LivingEntity _livEnt1 && !_livEnt1.level().isClientSide())
			_livEnt1.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 5, 10, (false), (false)));
		{
			Entity _ent = entity;
			// Places the eye (feet + 1.625) at the anchor; for a server player the connection
			// teleport also sends the position and the new facing to its client.
			_ent.teleportTo(entity.getPersistentData().getDouble("x_thien_long_ulti"),
					entity.getPersistentData().getDouble("y_thien_long_ulti") - 1.625,
					entity.getPersistentData().getDouble("z_thien_long_ulti"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("x_thien_long_ulti"),
						entity.getPersistentData().getDouble("y_thien_long_ulti") - 1.625,
						entity.getPersistentData().getDouble("z_thien_long_ulti"), _ent.getYRot(), _ent.getXRot());
		}
		// Counter values 0, 5, 10 and so on play the smite sound at the caster's feet; the server
		// broadcasts it, while a client plays it locally.
		if ((entity.getPersistentData().getDouble("thien_long_ulti")) % 5 == 0) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getPersistentData().getDouble("x_thien_long_ulti"), entity.getPersistentData().getDouble("y_thien_long_ulti") - 1.625, entity.getPersistentData().getDouble("z_thien_long_ulti")),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.MASTER, 1, 1);
				} else {
					_level.playLocalSound(entity.getPersistentData().getDouble("x_thien_long_ulti"), entity.getPersistentData().getDouble("y_thien_long_ulti") - 1.625, entity.getPersistentData().getDouble("z_thien_long_ulti"),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.MASTER, 1, 1, false);
				}
			}
		}
		// The beam phase runs only for counter values above 73.
		if ((entity.getPersistentData().getDouble("thien_long_ulti")) > 73) {
			{
				ulti2 = 0;
				// Samples are taken at 0 to 25 blocks along the direction, one block apart.
				for (int index0 = 0; index0 < 26; index0++) {
					{
						Vec3 _center = new Vec3(
								entity.getPersistentData().getDouble("x_thien_long_ulti") + entity.getPersistentData().getDouble("x_dis_thien_long_ulti") * ulti2,
								entity.getPersistentData().getDouble("y_thien_long_ulti") + entity.getPersistentData().getDouble("y_dis_thien_long_ulti") * ulti2,
								entity.getPersistentData().getDouble("z_thien_long_ulti") + entity.getPersistentData().getDouble("z_dis_thien_long_ulti") * ulti2);
						// All entities in a 4x4x4 box centred on the sample, nearest first;
						// consecutive boxes overlap, so one mob can be found by several samples
						// and have health removed once per sample.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
								.sorted((Comparator<Entity>) (_e1, _e2) -> Double.compare(_e1.distanceToSqr(_center), _e2.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Only mobs not marked with type 1 or waifu 1 are hit; players and
							// other non-Mob entities are skipped.
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("type") != 1 && entityiterator.getPersistentData().getDouble("waifu") != 1) {
								// Mobs with canh_gioi 13 or more lose 1.5% of max health and then
								// take 70 generic damage; others lose 4.5% and then take 120. For
								// example, max health 200 means 3 or 9 health removed before the
								// hit.
								if ((entityiterator.getPersistentData().getDouble("canh_gioi")) >= 13) {
									if (entityiterator instanceof LivingEntity _entity) {
										_entity.setHealth((float) ((entityiterator instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1)
												- (entityiterator instanceof LivingEntity _entGetMax ? _entGetMax.getMaxHealth() : -1) * (0.015)));
									}
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 70);
								} else {
									if (entityiterator instanceof LivingEntity _entity) {
										_entity.setHealth((float) ((entityiterator instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1)
												- (entityiterator instanceof LivingEntity _entGetMax ? _entGetMax.getMaxHealth() : -1) * (0.045)));
									}
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 120);
								}
								// Sets rather than adds velocity: the caster's horizontal look
								// direction plus 0.085 on x and z, with vertical motion zeroed.
								entityiterator.setDeltaMovement(new Vec3((entity.getLookAngle().x) + 0.085, 0, (entity.getLookAngle().z) + 0.085));
							}
						}
					}
					// Smoke and flame particles mark each sample point, so the visible beam
					// matches the area being hit.
					if (world instanceof ServerLevel entityToSpawn)
						entityToSpawn.sendParticles(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(),
								(entity.getPersistentData().getDouble("x_thien_long_ulti") + entity.getPersistentData().getDouble("x_dis_thien_long_ulti") * ulti2),
								(entity.getPersistentData().getDouble("y_thien_long_ulti") + entity.getPersistentData().getDouble("y_dis_thien_long_ulti") * ulti2),
								(entity.getPersistentData().getDouble("z_thien_long_ulti") + entity.getPersistentData().getDouble("z_dis_thien_long_ulti") * ulti2), 3, 0.1, 0.1, 0.1, 0);
					if (world instanceof ServerLevel entityToSpawn)
						entityToSpawn.sendParticles(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(),
								(entity.getPersistentData().getDouble("x_thien_long_ulti") + entity.getPersistentData().getDouble("x_dis_thien_long_ulti") * ulti2),
								(entity.getPersistentData().getDouble("y_thien_long_ulti") + entity.getPersistentData().getDouble("y_dis_thien_long_ulti") * ulti2),
								(entity.getPersistentData().getDouble("z_thien_long_ulti") + entity.getPersistentData().getDouble("z_dis_thien_long_ulti") * ulti2), 4, 0.1, 0.1, 0.1, 0);
					ulti2 = ulti2 + 1;
				}
			}
			{
				// Adds pi/6 radians (30 degrees) to the yaw on each beam call, so 12 such calls
				// sweep a full turn.
				entity.getPersistentData().putDouble("yaw_thien_long_ulti", ((entity.getPersistentData().getDouble("yaw_thien_long_ulti")) + 0.5235987755982988));
			}
		}
		// At 94 or more the counter goes back to 0, which restarts the sound cycle and ends the
		// beam phase until the counter passes 73 again.
		if ((entity.getPersistentData().getDouble("thien_long_ulti")) >= 94) {
			{
				entity.getPersistentData().putDouble("thien_long_ulti", 0);
			}
		}
	}
}
