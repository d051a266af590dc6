/*
 * Each call pins the caster's mob target at the stored fixed point (x_fixed, y_fixed, z_fixed) and
 * then walks the caster along a circle of radius rad_1 around that point. The walk starts at the
 * angle saved in phi_2, offset by phi_1, and the angle it reaches is saved back to phi_2 so the
 * next call continues from there. Every step repositions and turns the caster, spawns particles,
 * plays a sound and damages nearby mobs using the dmg and tick_antihp values from persistent data.
 * When huyen_am_melee is 19, it also summons a MA_NGUC_KIEM entity at the centre, tags it and
 * moves the centre to the caster's current position.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.MaNgucKiemEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RoundTargetSwordProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double rad1 = 0;
		double x1 = 0;
		// Only a Mob caster can have a target, so other casters skip this; the target is put back
		// at the centre on every call so it stays in the middle of the circle.
		if ((entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null) != null) {
			{
				Entity _ent = entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null;
				_ent.teleportTo((entity.getPersistentData().getDouble("x_fixed")), (entity.getPersistentData().getDouble("y_fixed")), (entity.getPersistentData().getDouble("z_fixed")));
				// Server players also get a connection-level teleport so their client follows the
				// move.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_fixed")), (entity.getPersistentData().getDouble("y_fixed")), (entity.getPersistentData().getDouble("z_fixed")), _ent.getYRot(), _ent.getXRot());
			}
		}
		// Circle around the fixed point, advancing a tenth of a turn per call
		for (rad1 = entity.getPersistentData().getDouble("phi_2"); rad1 < 0.6283185307179586 + entity.getPersistentData().getDouble("phi_2"); rad1 += Math.PI / ((entity.getPersistentData().getDouble("rad_1")) * 20)) {
			// The step is π/(20·rad_1) over an arc of 0.2π, so each call runs 4·rad_1 passes;
			// rad_1 = 5 gives a step of π/100 and 20 passes, and every pass repeats the move,
			// particles, sound and damage below.
			x1 = (entity.getPersistentData().getDouble("rad_1")) * Math.cos((rad1 + (entity.getPersistentData().getDouble("phi_1"))));
			z1 = (entity.getPersistentData().getDouble("rad_1")) * Math.sin((rad1 + (entity.getPersistentData().getDouble("phi_1"))));
			{
				Entity _ent = entity;
				// The caster is kept at y_fixed, level with the centre, and offset only in x and
				// z.
				_ent.teleportTo((entity.getPersistentData().getDouble("x_fixed")) + x1, (entity.getPersistentData().getDouble("y_fixed")), (entity.getPersistentData().getDouble("z_fixed")) + z1);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_fixed")) + x1, (entity.getPersistentData().getDouble("y_fixed")), (entity.getPersistentData().getDouble("z_fixed")) + z1, _ent.getYRot(), _ent.getXRot());
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.SMALLGOD.get(), entity.getX(), (entity.getY() + 1.15), entity.getZ(), 2, 0.25, 0.5, 0.25, 0.01);
			// The offset is measured again after the teleport; a yaw of atan2(z1, x1) + 90 degrees
			// points the caster's facing back toward the fixed point.
			x1 = entity.getX() - (entity.getPersistentData().getDouble("x_fixed"));
			// The two +1.75 terms cancel, so y1 is just the height above the centre, which is zero
			// right after the teleport and gives a level pitch.
			y1 = entity.getY() + 1.75 - (entity.getPersistentData().getDouble("y_fixed") + 1.75);
			z1 = entity.getZ() - (entity.getPersistentData().getDouble("z_fixed"));
			theta1 = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
			{
				Entity _ent = entity;
				float _targetYaw = (float) (Math.toDegrees(Math.atan2(z1, x1)) + 90);
				_ent.setYRot(_targetYaw);
				_ent.setXRot((float) Math.toDegrees(Math.atan2(y1, theta1)));
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.f_19859_ = _ent.getYRot();
				_ent.f_19860_ = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.getYRot();
					_entity.f_20886_ = _entity.getYRot();
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.25F, 1);
				else
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.25F, 1, false);
			}
			{
				Vec3 _center = new Vec3((entity.getPersistentData().getDouble("x_fixed")), (entity.getPersistentData().getDouble("y_fixed")), (entity.getPersistentData().getDouble("z_fixed")));
				// The search box is a cube of half-width 1.5·rad_1 around the centre (rad_1 = 4
				// gives a 12-block cube), so it reaches past the circle; the list is sorted so the
				// nearest entities are hit first.
				List<Entity> _entfound = world
						.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(((entity.getPersistentData().getDouble("rad_1")) * 3) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Only Mob instances qualify, so players are never hit, and entities whose
					// persistent type or waifu is 1 are spared.
					if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1) && !(entityiterator.getPersistentData().getDouble("waifu") == 1)) {
						// This removes 0.5% of max health directly before any hurt call; a mob
						// with 100 max health loses 0.5 per pass, so 10 over the 20 passes of
						// rad_1 = 5.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.005)));
						// The first hit is generic damage of the dmg amount with no attacker; the
						// second is a fixed 20 credited to the caster.
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), (float) entity.getPersistentData().getDouble("dmg"));
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 20);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.PORTAL, entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ(), (int) (2 * entityiterator.getBbHeight() * 2),
									0.25 + entityiterator.getBbWidth() * 0.5, 0.25 + entityiterator.getBbHeight() * 0.35, 0.25 + entityiterator.getBbWidth() * 0.5, 0.02);
						// The effect is applied only on the server side, with amplifier 1 and with
						// both the ambient and visible flags off.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), (int) entity.getPersistentData().getDouble("tick_antihp"), 1, false, false));
					}
				}
			}
		}
		// rad1 now holds the first angle past this call's arc, and storing it makes the next call
		// start exactly there.
		entity.getPersistentData().putDouble("phi_2", rad1);
		// This runs only when huyen_am_melee equals exactly 19; the spawn and tagging use the old
		// centre, and the centre is overwritten last.
		if (entity.getPersistentData().getDouble("huyen_am_melee") == 19) {
			if ((entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null) != null) {
				// side is set to the larger of the target's width and height, then raised to at
				// least 1 below.
				if (((entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getBbWidth()) <= ((entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getBbHeight())) {
					(entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getPersistentData().putDouble("side", (entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getBbHeight());
				} else {
					(entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getPersistentData().putDouble("side", (entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getBbWidth());
				}
				if ((entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getPersistentData().getDouble("side") < 1) {
					(entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getPersistentData().putDouble("side", 1);
				}
				if (world instanceof ServerLevel _level) {
					// The sword is spawned at the old fixed point with a random yaw between 0 and
					// 360 degrees.
					Entity entityToSpawn = WaifuOfGodModEntities.MA_NGUC_KIEM.get().spawn(_level, BlockPos.containing((entity.getPersistentData().getDouble("x_fixed")), (entity.getPersistentData().getDouble("y_fixed")), (entity.getPersistentData().getDouble("z_fixed"))),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				{
					Vec3 _center = new Vec3((entity.getPersistentData().getDouble("x_fixed")), (entity.getPersistentData().getDouble("y_fixed")), (entity.getPersistentData().getDouble("z_fixed")));
					// Every MaNgucKiemEntity within 4 blocks of the centre is tagged with the
					// caster's UUID, not only the one just spawned.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof MaNgucKiemEntity) {
							entityiterator.getPersistentData().putString("uuid", entity.getStringUUID());
							// The name is round(side·0.35): side 2 gives 0.7 and "1", side 3 gives
							// 1.05 and "1", and the minimum side of 1 gives "0".
							entityiterator.setCustomName(Component.literal(new java.text.DecimalFormat("##.##")
									.format((Math.round((((entity instanceof Mob _mobTarget ? _mobTarget.getTarget() : null).getPersistentData().getDouble("side")) * 0.35)))).toString()));
						}
					}
				}
			}
			{
				// The new centre is the caster's current point on the circle, so later calls
				// circle around it and pin the target there; this happens even when the caster has
				// no target.
				double _setval = entity.getX();
				entity.getPersistentData().putDouble("x_fixed", _setval);
			}
			{
				double _setval = entity.getY();
				entity.getPersistentData().putDouble("y_fixed", _setval);
			}
			{
				double _setval = entity.getZ();
				entity.getPersistentData().putDouble("z_fixed", _setval);
			}
		}
	}
}
