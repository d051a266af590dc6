/*
 * Runs once per tick for a strike entity and drives a timed sequence keyed on the persistent
 * "start" counter, which rises by one on each call. From tick 2 it pins the entity to its stored
 * xx/yy/zz point. At tick 5 it plays a sound and drops a lightning bolt. From tick 6 to 11 it
 * fills a vertical column around that point with particles, damaging living entities in it and
 * removing everything else. At 19 or later it removes itself on the server.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienQuangKiepTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double distance = 0;
		double i2 = 0;
		double phi2 = 0;
		double y2 = 0;
		double r1 = 0;
		// Clearing every effect and rewriting canh_gioi and type on each tick keeps those values
		// fixed whatever else changes them. Type 1 is also the marker the column scan below uses
		// to skip this entity and any other entity carrying it.
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		entity.getPersistentData().putDouble("canh_gioi", 17);
		entity.getPersistentData().putDouble("type", 1);
		// The counter builds on the stored value, so on the first call a missing key reads as 0
		// and becomes 1. Every later branch compares against this updated value.
		entity.getPersistentData().putDouble("start", (entity.getPersistentData().getDouble("start") + 1));
		// From the second tick on, the entity is snapped back to xx/yy/zz on each tick, so those
		// keys must be written before then. A ServerPlayer also needs its connection told, so that
		// the client position matches.
		if (entity.getPersistentData().getDouble("start") >= 2) {
			{
				Entity _ent = entity;
				_ent.teleportTo((entity.getPersistentData().getDouble("xx")), (entity.getPersistentData().getDouble("yy")), (entity.getPersistentData().getDouble("zz")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("xx")), (entity.getPersistentData().getDouble("yy")), (entity.getPersistentData().getDouble("zz")),
							_ent.getYRot(), _ent.getXRot());
			}
		}
		// Only start 5 gets the sound and the lightning bolt. On the server the sound is broadcast
		// with no excluded player; on the client it is only played locally.
		if (entity.getPersistentData().getDouble("start") == 5) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.NEUTRAL, 3, 1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.NEUTRAL, 3, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The bolt is placed 1000 blocks above the entity's current position, not the
				// stored point, and is given a random yaw.
				Entity entityToSpawn = EntityType.LIGHTNING_BOLT.spawn(_level, BlockPos.containing(entity.getX(), (entity.getY() + 1000), entity.getZ()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				}
			}
		}
		// Six ticks, start 6 through 11, run the strike. Each particle command runs from a level-4
		// command source placed at the stored point, or 20 blocks above it, with output
		// suppressed. The ~ coordinates therefore resolve there, and force @a shows the particles
		// to all players.
		if (entity.getPersistentData().getDouble("start") >= 6 && entity.getPersistentData().getDouble("start") <= 11) {
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getPersistentData().getDouble("xx"), entity.getPersistentData().getDouble("yy"), entity.getPersistentData().getDouble("zz")),
								Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("particle waifu_of_god:fire_yellow ~ ~ ~ 0.5 0.5 0.5 0.015 15 force @a"));
			}
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getPersistentData().getDouble("xx"), (entity.getPersistentData().getDouble("yy") + 20), entity.getPersistentData().getDouble("zz")),
								Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("particle waifu_of_god:thien_quang_kiep_elec ~ ~ ~ 0.25 25 0.25 0.015 20 force @a"));
			}
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getPersistentData().getDouble("xx"), (entity.getPersistentData().getDouble("yy") + 20), entity.getPersistentData().getDouble("zz")),
								Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("particle minecraft:end_rod ~ ~ ~ 0.25 25 0.25 0.015 8 force @a"));
			}
			// Samples the column at 19 heights, from 12 below to 60 above the stored point in
			// steps of 4. Each 4-block cube touches its neighbours, so an entity reaching across a
			// boundary is found by both cubes and can be hit twice in one tick.
			for (i = -12; i <= 60; i += 4) {
				{
					final Vec3 _center = new Vec3(entity.getPersistentData().getDouble("xx"), (entity.getPersistentData().getDouble("yy") + i), entity.getPersistentData().getDouble("zz"));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
						}
					}.compareDistOf(_center.x, _center.y, _center.z)).toList();
					for (Entity entityiterator : _entfound) {
						// Skips entities marked type 1, those with miss of 1 or more, and those
						// whose antiregen lies in (1, 20]. The double negation reduces to
						// antiregen > 20 or antiregen <= 1. For example, antiregen 10 is skipped,
						// while 0 or 25 is hit.
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().getDouble("type") == 1)
								&& (!(entityiterator.getPersistentData().getDouble("antiregen") <= 20) || !(entityiterator.getPersistentData().getDouble("antiregen") > 1))
								&& !(entityiterator.getPersistentData().getDouble("miss") >= 1)) {
							// Particle count scales with height. A 1.8-tall target gets (int)2.7 =
							// 2 fire particles and (int)5.4 = 5 electric ones, spread over its
							// bounding box plus 0.25.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5),
										entityiterator.getZ(), (int) (1 * entityiterator.getBbHeight() * 1.5), (0.25 + entityiterator.getBbWidth() * 0.5), (0.25 + entityiterator.getBbHeight() * 0.5),
										(0.25 + entityiterator.getBbWidth() * 0.5), 0.015);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), entityiterator.getX(),
										(entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ(), (int) (2 * entityiterator.getBbHeight() * 1.5),
										(0.25 + entityiterator.getBbWidth() * 0.5), (0.25 + entityiterator.getBbHeight() * 0.5), (0.25 + entityiterator.getBbWidth() * 0.5), 0.015);
							if (entityiterator instanceof Player) {
								// A player with than_khi or hop_the_de_than_tick above 0 takes no
								// damage at all. With only thanh_khi above 0, the player takes the
								// flat 5% branch further down instead of the tier lookup.
								if (!(entityiterator.getPersistentData().getDouble("than_khi") > 0)) {
									if (!(entityiterator.getPersistentData().getDouble("hop_the_de_than_tick") > 0)) {
										if (!(entityiterator.getPersistentData().getDouble("thanh_khi") > 0)) {
											// Each tier first cuts health directly by a fraction
											// of max health, then calls hurt with the mod damage
											// type; a lower cultivate_level takes more. The tiers
											// are: 10,000,000 and up, 1.25% and 100; above
											// 1,000,000, 3.5% and 150; above 100,000, 7.5% and
											// 200; anything else, 12.5% and 250. Exactly
											// 10,000,000 lands in the first tier because it is
											// tested first. A level of 500,000 loses 7.5% of max
											// health plus 200.
											if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level >= 10000000)) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1)
															- ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getMaxHealth() : -1) * 0.0125)));
												entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
														.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))), 100);
											} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000000)
													&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 10000000)) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1)
															- ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getMaxHealth() : -1) * 0.035)));
												entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
														.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))), 150);
											} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000)
													&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000)) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1)
															- ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getMaxHealth() : -1) * 0.075)));
												entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
														.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))), 200);
											} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000)) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1)
															- ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getMaxHealth() : -1) * 0.125)));
												entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
														.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))), 250);
											}
										} else {
											// A positive thanh_khi replaces the tier lookup with
											// 5% of max health plus 100.
											if (entityiterator instanceof LivingEntity _entity)
												_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1)
														- ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getMaxHealth() : -1) * 0.05)));
											entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
													.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))), 100);
										}
									}
								}
							} else {
								// Non-players get ANTI_REGEN for 100 ticks at amplifier 1 without
								// particles, then damage chosen by canh_gioi. At 13 or more they
								// take 7.5% plus 200; from 7 up to 13 they go through the
								// five-round loop; anything lower is only given hu_khong_day_ai
								// 500.
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 100, 1, false, false));
								if (entityiterator.getPersistentData().getDouble("canh_gioi") >= 13) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1)
												- ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getMaxHealth() : -1) * 0.075)));
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
											.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))), 200);
								} else if (entityiterator.getPersistentData().getDouble("canh_gioi") >= 7) {
									// Each of the five rounds removes 15% of max health and deals
									// 100, plus 50 more credited to this strike entity as the
									// source. The direct health cut alone totals 75% per sampled
									// cube per tick.
									for (int index1 = 0; index1 < 5; index1++) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1)
													- ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getMaxHealth() : -1) * 0.15)));
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
												.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))), 100);
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
												.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage"))), entity), 50);
									}
								} else {
									entityiterator.getPersistentData().putDouble("hu_khong_day_ai", 500);
								}
							}
						}
						// Any non-living entity inside a sampled cube is removed on the server,
						// whatever its persistent markers.
						if (!(entityiterator instanceof LivingEntity) && !entityiterator.level().isClientSide())
							entityiterator.discard();
					}
				}
			}
			if (entity.getPersistentData().getDouble("start") == 6) {
				y2 = 140;
				r1 = 4;
				// five shrinking rings of particles, each 10 blocks lower than the last
				for (i = 0; i < 5; i += 1) {
					// Phi advances one degree in radians, giving about 360 particles per ring. The
					// velocity is 0.35 times the offset back to the centre horizontally and 0.35 ×
					// -3 = -1.05 vertically, so each particle moves inward and downward.
					for (phi2 = 0; phi2 < 6.283185307179586; phi2 += 0.017453292519943295) {
						x1 = r1 * Math.cos(phi2);
						z1 = r1 * Math.sin(phi2);
						world.addParticle(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), (entity.getX() + x1), (entity.getY() + y2), (entity.getZ() + z1),
								(0.35 * (entity.getX() - (entity.getX() + x1))), (0.35 * (entity.getY() + y2 - (entity.getY() + y2 + 3))), (0.35 * (entity.getZ() - (entity.getZ() + z1))));
					}
					// The radii run 4, 3.35, 2.7, 2.05, 1.4 at heights of 140, 130, 120, 110 and
					// 100 above the entity.
					r1 = r1 - 0.65;
					y2 = y2 - 10;
				}
			}
		}
		// start reaches 19 eight ticks after the last strike tick, and from then on the entity
		// removes itself on the server.
		if ((entity.getPersistentData().getDouble("start") >= 19)) {
			if (!entity.level().isClientSide()) {
				entity.discard();
			}
		}
	}
}
