/*
 * Runs on each flying tick of an invisible, gravity-free homing projectile that leaves a FIRE_2
 * trail. Two persistent counters drive it: "tick_live" counts all ticks, and "tick" counts ticks
 * since the last homing step. The projectile is discarded once "tick" reaches 10. From tick_live 7
 * on, it steps toward the living entity whose UUID string matches "uuid_target". When that entity
 * is within about a block, the projectile deals rank-scaled damage and removes itself.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThienViemTanHonLienProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double x_target = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double y_target = 0;
		double z_target = 0;
		double CenterX = 0;
		double O = 0;
		double rand1 = 0;
		immediatesourceentity.getPersistentData().putDouble("type", 1);
		immediatesourceentity.getPersistentData().putDouble("canh_gioi", 15.5);
		immediatesourceentity.setNoGravity(true);
		immediatesourceentity.setInvisible(true);
		if (world instanceof ServerLevel _level) {
			for (ServerPlayer _serverPlayer : _level.players()) {
				// One FIRE_2 particle at the projectile is sent to each player in the level, with
				// force enabled.
				_level.sendParticles(_serverPlayer, WaifuOfGodModParticleTypes.FIRE_2.get(), true, x, y, z, 1, 0.01, 0.01, 0.01, 0.01);
			}
		}
		immediatesourceentity.getPersistentData().putDouble("tick_live", (immediatesourceentity.getPersistentData().getDouble("tick_live")) + 1);
		immediatesourceentity.getPersistentData().putDouble("tick", (immediatesourceentity.getPersistentData().getDouble("tick")) + 1);
		// A homing step sets "tick" back to 1, so the projectile lasts while its target stays
		// within range and expires about 10 ticks after it loses it.
		if ((immediatesourceentity.getPersistentData().getDouble("tick")) >= 10) {
			immediatesourceentity.getPersistentData().putDouble("accept_remove", 1);
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		}
		if ((immediatesourceentity.getPersistentData().getDouble("tick_live")) >= 7) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// The target is looked for within a 300-block cube. Only the entity whose string
				// UUID equals "uuid_target" is affected; a missing key reads as empty.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(150), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						if (((immediatesourceentity.getPersistentData().getString("uuid_target")).equals((entityiterator.getStringUUID())))) {
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 5, 1, false, false));
							}
							CenterX = immediatesourceentity.getX() - entityiterator.getX();
							// The offset points from the target's vertical middle (half its
							// bounding-box height) to the projectile.
							CenterY = immediatesourceentity.getY() - (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5));
							CenterZ = immediatesourceentity.getZ() - entityiterator.getZ();
							O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
							{
								Entity _ent = immediatesourceentity;
								// Dividing the offset by O × -0.45 gives a step toward the target
								// of length 1/0.45, about 2.22 blocks, whatever the distance.
								_ent.teleportTo((immediatesourceentity.getX() + CenterX / (O * -0.45)), (immediatesourceentity.getY() + CenterY / (O * -0.45)),
										(immediatesourceentity.getZ() + CenterZ / (O * -0.45)));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport((immediatesourceentity.getX() + CenterX / (O * -0.45)), (immediatesourceentity.getY() + CenterY / (O * -0.45)),
											(immediatesourceentity.getZ() + CenterZ / (O * -0.45)), _ent.getYRot(), _ent.getXRot());
							}
							immediatesourceentity.getPersistentData().putDouble("tick", 1);
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Hit detection uses a 2-block cube around the position passed in, not around the
				// just-moved projectile.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						if (((immediatesourceentity.getPersistentData().getString("uuid_target")).equals((entityiterator.getStringUUID())))) {
							if (world instanceof ServerLevel _level) {
								for (ServerPlayer _serverPlayer : _level.players()) {
									_level.sendParticles(_serverPlayer, WaifuOfGodModParticleTypes.FIRE_2.get(), true, x, y, z, 50, 0.5, 0.5, 0.5, 0.01);
								}
							}
							entityiterator.setDeltaMovement(new Vec3(0, 0, 0));
							// "antiregen" is set to 3080 only when it is 0, so a running timer is
							// not extended.
							entityiterator.getPersistentData().putDouble("fixed_tick", 4);
							if ((entityiterator.getPersistentData().getDouble("antiregen")) == 0) {
								entityiterator.getPersistentData().putDouble("antiregen", 3080);
							}
							// `Mth.nextInt` includes both ends, so rand1 is 0, 1 or 2, and the
							// absolute-health write below happens in 2 of 3 hits.
							rand1 = Mth.nextInt(RandomSource.create(), 0, 2);
							// The attack rank is 15.5 plus "buff_canh_gioi", taken from persistent
							// data rather than from the stored "canh_gioi". At equal or higher
							// rank both values grow with the gap. For example, rank 15.5 against
							// 14 gives a gap of 1.5, so 0.06 + 0.09 = 0.15 of max health and 200 +
							// 300 = 500 damage.
							canh_gioi = 15.5 + (immediatesourceentity.getPersistentData().getDouble("buff_canh_gioi"));
							if (canh_gioi >= (entityiterator.getPersistentData().getDouble("canh_gioi"))) {
								dmg_hp_loop = 0.06 + 0.06 * (canh_gioi - (entityiterator.getPersistentData().getDouble("canh_gioi")));
								dmg = 200 + 200 * (canh_gioi - (entityiterator.getPersistentData().getDouble("canh_gioi")));
							} else if (((entityiterator.getPersistentData().getDouble("canh_gioi")) - canh_gioi) > 0) {
								dmg_hp_loop = 0.06 * Math.pow(Math.E, -0.5 * ((entityiterator.getPersistentData().getDouble("canh_gioi")) - canh_gioi));
								dmg = 200;
							}
							if (rand1 >= 1) {
								// Writes current health minus half the fraction of max health into
								// "mixin_health_absolute".
								entityiterator.getPersistentData().putDouble("mixin_health_absolute",
										((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * (dmg_hp_loop / 2)));
							}
							{
								Entity _ent = entityiterator;
								if (!_ent.level().isClientSide() && _ent.getServer() != null) {
									// The command runs as the target at permission level 4 and
									// sets its fire timer to 100 ticks.
									_ent.getServer().getCommands().performPrefixedCommand(
											new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
													_ent.level() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(),
													_ent.level().getServer(), _ent),
											"data merge entity @s {Fire:100}");
								}
							}
							// Health is cut directly by the full fraction of max health before the
							// typed damage below is applied.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * dmg_hp_loop));
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
									.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thanh_cap_gioi")))), (float) dmg);
							// The projectile is discarded after the hit, but the loop still
							// finishes over the remaining entities in the small box.
							immediatesourceentity.getPersistentData().putDouble("accept_remove", 1);
							if (!immediatesourceentity.level().isClientSide())
								immediatesourceentity.discard();
						}
					}
				}
			}
		}
	}
}
