/*
 * Runs once per tick for a LoiQuangPhanXetEntity: it holds the entity at its stored xx, yy, zz
 * point, counts up its synced tick value and runs a timeline off that count. Ticks 2 to 4 play the
 * start animation. Ticks 5 to 110 strike living entities in a column reaching 124 blocks below the
 * point, remove non-living entities there, and flash the screens of nearby players around solid
 * blocks. From tick 110 the end animation plays, and at tick 125 the entity is removed.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LoiQuangPhanXetEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LoiQuangPhanXetTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// i is the downward offset from yy, and both column scans below reuse it.
		double i = 0;
		// Tagging this entity with type 1 makes the damage filter below skip it, along with any
		// other entity tagged the same way.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 14);
		// Every effect is stripped on every tick, so no effect stays on this entity longer than
		// one tick.
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		{
			// Teleporting back to the stored point on each tick keeps the entity fixed there; a
			// ServerPlayer also needs connection.teleport so its client gets the new position.
			Entity _ent = entity;
			_ent.teleportTo((entity.getPersistentData().getDouble("xx")), (entity.getPersistentData().getDouble("yy")), (entity.getPersistentData().getDouble("zz")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("xx")), (entity.getPersistentData().getDouble("yy")), (entity.getPersistentData().getDouble("zz")), _ent.getYRot(), _ent.getXRot());
		}
		// DATA_tick goes up by one on each call and drives the whole timeline below, so the first
		// call sees 1 and only does the setup above.
		if (entity instanceof LoiQuangPhanXetEntity)
			entity.getEntityData().set(LoiQuangPhanXetEntity.DATA_tick, ((entity instanceof LoiQuangPhanXetEntity _datEntI ? _datEntI.getEntityData().get(LoiQuangPhanXetEntity.DATA_tick) : 0)) + 1);
		if (entity instanceof LoiQuangPhanXetEntity animatable)
			animatable.setTexture("loi_quang_phan_xet");
		// Start animation for ticks 2, 3 and 4.
		if ((entity instanceof LoiQuangPhanXetEntity _datEntI ? _datEntI.getEntityData().get(LoiQuangPhanXetEntity.DATA_tick) : 0) >= 2.0
				&& (entity instanceof LoiQuangPhanXetEntity _datEntI ? _datEntI.getEntityData().get(LoiQuangPhanXetEntity.DATA_tick) : 0) <= 4) {
			if (entity instanceof LoiQuangPhanXetEntity _datEntSetS)
				_datEntSetS.setAnimation("start");
		}
		// The strike window runs from 5 to 110 inclusive, so on tick 110 it overlaps the end phase
		// below.
		if ((entity instanceof LoiQuangPhanXetEntity _datEntI ? _datEntI.getEntityData().get(LoiQuangPhanXetEntity.DATA_tick) : 0) >= 5.0
				&& (entity instanceof LoiQuangPhanXetEntity _datEntI ? _datEntI.getEntityData().get(LoiQuangPhanXetEntity.DATA_tick) : 0) <= 110) {
			// scan the lightning column downward in 12-block steps
			for (; i >= -124; i -= 12) {
				{
					// Offsets 0, -12, …, -120 give 11 centres. Each box spans 5 blocks either side
					// of its centre, so neighbouring boxes never overlap and an entity can be
					// struck at most once per tick.
					final Vec3 _center = new Vec3((entity.getPersistentData().getDouble("xx")), ((entity.getPersistentData().getDouble("yy")) + i), (entity.getPersistentData().getDouble("zz")));
					// Matches come back nearest first, but every match gets the same treatment, so
					// the order only decides which one is handled first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A target must be living, without type 1 and without boss 1.
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().getDouble("type") == 1) && !(entityiterator.getPersistentData().getDouble("boss") == 1)) {
							if (entityiterator instanceof Player) {
								// A player with no capability falls back to a fresh
								// PlayerVariables. Players at 25,000,000 or more take only the 200
								// hurt; the lower tiers also lose a fraction of max health first.
								if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 25000000) {
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))), 200);
								} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 2500000
										&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 25000000) {
									// For example, a player at level 3,000,000 with 100 of 100
									// health is set to 97.5 and then hurt for 300.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (0.025 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1))));
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))), 300);
								} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 2500000
										&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 250000) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (0.075 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1))));
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))), 400);
								} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 250000) {
									// At 250,000 or below the full max health is subtracted, so
									// health is set to zero or less before the 500 hurt.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.setHealth(((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (1 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1))));
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))), 500);
								}
							}
							// Mobs are tiered by canh_gioi, and a missing key reads as 0, which
							// falls into the lower tier. A player is never a Mob, so players are
							// not struck twice here.
							if (entityiterator instanceof LivingEntity && entityiterator instanceof Mob) {
								if (entityiterator.getPersistentData().getDouble("canh_gioi") >= 11) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (0.015 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1))));
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))), 200);
								} else {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (0.05 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1))));
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))), 300);
								}
							}
							// The particle count is (int)(3 × height), so a 1.8-tall target gets 5
							// particles, and the spread grows with the target's size.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), (entityiterator.getX()), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5),
										(entityiterator.getZ()), (int) (2 * entityiterator.getBbHeight() * 1.5), 0.25 + entityiterator.getBbWidth() * 0.35, 0.25 + entityiterator.getBbHeight() * 0.35, 0.25 + entityiterator.getBbWidth() * 0.35, 0.015);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), (entityiterator.getX()), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5),
										(entityiterator.getZ()), (int) (2 * entityiterator.getBbHeight() * 1.5), 0.25 + entityiterator.getBbWidth() * 0.35, 0.25 + entityiterator.getBbHeight() * 0.35, 0.25 + entityiterator.getBbWidth() * 0.35, 0.015);
						}
						// On the server, any non-living entity other than lightning inside a box,
						// such as a dropped item, is removed.
						if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof LightningBolt) && !entityiterator.level().isClientSide())
							entityiterator.discard();
					}
				}
			}
			// A second pass checks every single block from 0 down to -124, 125 positions in all.
			for (i = 0; i >= -124; i -= 1) {
				// Only blocks that can occlude trigger the sound, particles and screen effect.
				if (world.getBlockState(BlockPos.containing((entity.getPersistentData().getDouble("xx")), ((entity.getPersistentData().getDouble("yy")) + i), (entity.getPersistentData().getDouble("zz")))).canOcclude()) {
					// This method never writes loi_quang, and a missing key reads as 0, which
					// passes the modulo test.
					if (entity.getPersistentData().getDouble("loi_quang") % 50 == 0) {
						// The server broadcasts with a null player; the client side plays the
						// sound only locally.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing((entity.getPersistentData().getDouble("xx")), ((entity.getPersistentData().getDouble("yy")) + i), (entity.getPersistentData().getDouble("zz"))),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 0.5f, 1);
							} else {
								_level.playLocalSound((entity.getPersistentData().getDouble("xx")), ((entity.getPersistentData().getDouble("yy")) + i), (entity.getPersistentData().getDouble("zz")),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 0.5f, 1, false);
							}
						}
					}
					// Particles spawn 2 blocks above the solid block and spread 6 blocks
					// horizontally.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(), (entity.getPersistentData().getDouble("xx")), ((entity.getPersistentData().getDouble("yy")) + i + 2),
								(entity.getPersistentData().getDouble("zz")), 25, 6, 1, 6, 0.02);
					{
						final Vec3 _center = new Vec3((entity.getPersistentData().getDouble("xx")), ((entity.getPersistentData().getDouble("yy")) + i), (entity.getPersistentData().getDouble("zz")));
						// This 15-block cube is wider than the damage boxes. The 5-tick
						// SHOCK_SCREEN effect is renewed on each tick the window lasts, so it ends
						// soon after tick 110.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.SHOCK_SCREEN.get(), 5, 1, false, false));
							}
						}
					}
				}
			}
		}
		// The end animation is set again on every tick from 110 on. Removal at 125 happens only on
		// the server.
		if ((entity instanceof LoiQuangPhanXetEntity _datEntI ? _datEntI.getEntityData().get(LoiQuangPhanXetEntity.DATA_tick) : 0) >= 110) {
			if (entity instanceof LoiQuangPhanXetEntity _datEntSetS)
				_datEntSetS.setAnimation("end");
			if ((entity instanceof LoiQuangPhanXetEntity _datEntI ? _datEntI.getEntityData().get(LoiQuangPhanXetEntity.DATA_tick) : 0) >= 125) {
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
	}
}
