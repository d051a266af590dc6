/*
 * Runs once per tick for an entity anchored at the persistent coordinates xx, yy, zz. Each call
 * stamps the entity's own markers, pins it to the anchor and advances the synced DATA_tick
 * counter. That counter drives the start animation, a wave every 60 ticks that spawns
 * THIEN_QUANG_KIEP entities on nearby mobs, and, from DATA_tick 35, a strike column below the
 * anchor. A separate persistent countdown, accept, winds the entity down: once it drops below zero
 * the persistent tick counts up, the strike stops, and the entity is discarded after twenty such
 * calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThanQuangKhaoEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThanQuangKhaoTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi2 = 0;
		double z1 = 0;
		double i = 0;
		double y2 = 0;
		double x1 = 0;
		double r1 = 0;
		// type 1 makes both target scans below skip this entity.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 17);
		// Any effect applied to this entity lasts at most until the next call.
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		// accept loses 0.5 per call; from 10 it goes negative on the 21st call, and from 0 or
		// unset it goes negative on the first.
		entity.getPersistentData().putDouble("accept", (entity.getPersistentData().getDouble("accept") - 0.5));
		if (entity.getPersistentData().getDouble("accept") < 0) {
			// Persistent tick only advances while accept is negative, and any nonzero value here
			// turns off the strike block below.
			entity.getPersistentData().putDouble("tick", (entity.getPersistentData().getDouble("tick") + 1));
			if (entity instanceof ThanQuangKhaoEntity) {
				((ThanQuangKhaoEntity) entity).setAnimation("end");
			}
			// On the 20th call with accept below zero, tick reaches 20 and the server discards the
			// entity.
			if (entity.getPersistentData().getDouble("tick") >= 20) {
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
		{
			Entity _ent = entity;
			// Teleporting to the stored anchor every call cancels any movement, so if xx, yy and
			// zz are unset the entity is held at 0, 0, 0.
			_ent.teleportTo((entity.getPersistentData().getDouble("xx")), (entity.getPersistentData().getDouble("yy")), (entity.getPersistentData().getDouble("zz")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("xx")), (entity.getPersistentData().getDouble("yy")), (entity.getPersistentData().getDouble("zz")),
						_ent.getYRot(), _ent.getXRot());
		}
		// DATA_tick is synced entity data, so the visual scale procedure reading it sees the same
		// count.
		if (entity instanceof ThanQuangKhaoEntity _datEntSetI)
			_datEntSetI.getEntityData().set(ThanQuangKhaoEntity.DATA_tick, ((entity instanceof ThanQuangKhaoEntity _datEntI ? _datEntI.getEntityData().get(ThanQuangKhaoEntity.DATA_tick) : 0) + 1));
		// The start animation plays while DATA_tick is 2 through 4.
		if (((entity instanceof ThanQuangKhaoEntity _datEntI ? _datEntI.getEntityData().get(ThanQuangKhaoEntity.DATA_tick) : 0) <= 4)
				&& ((entity instanceof ThanQuangKhaoEntity _datEntI ? _datEntI.getEntityData().get(ThanQuangKhaoEntity.DATA_tick) : 0) >= 2)) {
			if (entity instanceof ThanQuangKhaoEntity) {
				((ThanQuangKhaoEntity) entity).setAnimation("start");
			}
		}
		// A wave fires when DATA_tick is a multiple of 60 (60, 120, ...); an entity of another
		// type reads 0 and fires on every call.
		if ((entity instanceof ThanQuangKhaoEntity _datEntI ? _datEntI.getEntityData().get(ThanQuangKhaoEntity.DATA_tick) : 0) % 60 == 0) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The sound plays 40 blocks below the anchor at volume 3; the server sends it
					// to nearby players, and the client plays it only locally.
					_level.playSound(null, BlockPos.containing((entity.getPersistentData().getDouble("xx")), (entity.getPersistentData().getDouble("yy") - 40), (entity.getPersistentData().getDouble("zz"))),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.MASTER, 3, 1);
				} else {
					_level.playLocalSound((entity.getPersistentData().getDouble("xx")), (entity.getPersistentData().getDouble("yy") - 40), (entity.getPersistentData().getDouble("zz")),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.MASTER, 3, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3((entity.getPersistentData().getDouble("xx")), (entity.getPersistentData().getDouble("yy") - 40), (entity.getPersistentData().getDouble("zz")));
				// The scan cube reaches 100 blocks each way from the point 40 below the anchor;
				// sorting by distance only sets the spawn order.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(200 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Players, entities with type 1 (including this one) and those with waifu 1
					// are left out.
					if ((entityiterator instanceof LivingEntity) && !(entityiterator instanceof Player)) {
						if ((entityiterator.getPersistentData().getDouble("type") != 1) && (entityiterator.getPersistentData().getDouble("waifu") != 1)) {
							if (world instanceof ServerLevel _level) {
								// Each qualifying mob gets a THIEN_QUANG_KIEP spawned at its block
								// position with a random yaw, and only in a server level.
								Entity entityToSpawn = WaifuOfGodModEntities.THIEN_QUANG_KIEP.get().spawn(_level,
										BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
								}
							}
						}
					}
				}
			}
		}
		// The strike runs on every call from DATA_tick 35 on, but only while persistent tick is
		// still 0, that is, before accept goes negative.
		if ((entity instanceof ThanQuangKhaoEntity _datEntI ? _datEntI.getEntityData().get(ThanQuangKhaoEntity.DATA_tick) : 0) >= 35) {
			if (entity.getPersistentData().getDouble("tick") == 0) {
				// Both particle commands run at the point 40 below the anchor, with permission
				// level 4, suppressed output and force so that every player sees them.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands()
							.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getPersistentData().getDouble("xx")), (entity.getPersistentData().getDouble("yy") - 40),
									(entity.getPersistentData().getDouble("zz"))), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									("particle waifu_of_god:thien_quang_kiep_elec ~ ~ ~ 3 40 3 0.015 20 force @a"));
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands()
							.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getPersistentData().getDouble("xx")), (entity.getPersistentData().getDouble("yy") - 40),
									(entity.getPersistentData().getDouble("zz"))), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									("particle minecraft:end_rod ~ ~ ~ 3 40 3 0.015 8 force @a"));
				// i steps 0, -5, ... -90, giving 19 boxes stacked downward; with yy at 100 their
				// centres run from 100 down to 10.
				for (i = 0; i >= -90; i += -5) {
					{
						Vec3 _center = new Vec3((entity.getPersistentData().getDouble("xx")), (entity.getPersistentData().getDouble("yy") + i), (entity.getPersistentData().getDouble("zz")));
						// Each box is a 7-block cube, and neighbouring boxes overlap by 2 blocks,
						// so an entity spanning an overlap is processed in both.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (((entityiterator instanceof LivingEntity) && (entityiterator.getPersistentData().getDouble("type") != 1)) && (entityiterator.getPersistentData().getDouble("waifu") != 1)) {
								// Particle counts scale with height: a mob 1.8 tall gets (int)2.7
								// = 2 fire particles and (int)5.4 = 5 elec particles, spread by
								// half its size plus 0.25.
								if (world instanceof ServerLevel _level)
									_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entityiterator.getX()),
											(entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), (int) (1 * entityiterator.getBbHeight() * 1.5), (0.25 + (entityiterator.getBbWidth() * 0.5)),
											(0.25 + (entityiterator.getBbHeight() * 0.5)), (0.25 + (entityiterator.getBbWidth() * 0.5)), 0.015);
								if (world instanceof ServerLevel _level)
									_level.sendParticles(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), (entityiterator.getX()),
											(entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), (int) (2 * entityiterator.getBbHeight() * 1.5), (0.25 + (entityiterator.getBbWidth() * 0.5)),
											(0.25 + (entityiterator.getBbHeight() * 0.5)), (0.25 + (entityiterator.getBbWidth() * 0.5)), 0.015);
								if (entityiterator instanceof Player) {
									// Players with than_khi or hop_the_de_than_tick above 0 take
									// no damage here.
									if (((entityiterator.getPersistentData().getDouble("than_khi") > 0) || (entityiterator.getPersistentData().getDouble("hop_the_de_than_tick") > 0))) {
									} else if (entityiterator.getPersistentData().getDouble("thanh_khi") > 0) {
										{
											Entity _ent = entityiterator;
											// A player with thanh_khi above 0 loses 2.5% of max
											// health directly, then takes 200 of the mod damage
											// type; any other player loses 7.5% and takes 400.
											// With 20 max health the direct loss is 0.5 versus
											// 1.5.
											if (_ent instanceof LivingEntity _entity)
												_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
														- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.025)));
										}
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))),
												200);
									} else {
										{
											Entity _ent = entityiterator;
											if (_ent instanceof LivingEntity _entity)
												_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
														- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.075)));
										}
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))),
												400);
									}
								} else {
									// Non-players get ANTI_REGEN for 100 ticks at amplifier 1, as
									// neither ambient nor visible.
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 100, 1, false, false));
									// The canh_gioi tiers are checked from the highest down: 13
									// and up loses 7.5% of max health and takes a 200 hit.
									if (entityiterator.getPersistentData().getDouble("canh_gioi") >= 13) {
										{
											Entity _ent = entityiterator;
											if (_ent instanceof LivingEntity _entity)
												_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
														- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.075)));
										}
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))),
												200);
									} else if (entityiterator.getPersistentData().getDouble("canh_gioi") >= 7) {
										// Tiers 7 to 12 repeat five times a 15% max-health cut and
										// two hits, 100 with no attacker and 50 attributed to this
										// entity, for a direct cut of 75% of max health in total.
										for (int index1 = 0; index1 < 5; index1++) {
											{
												Entity _ent = entityiterator;
												if (_ent instanceof LivingEntity _entity)
													_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
															- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.15)));
											}
											entityiterator.hurt(
													new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))),
													100);
											entityiterator.hurt(
													new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage"))), entity),
													50);
										}
									} else {
										// Below tier 7 no damage is dealt; only hu_khong_day_ai is
										// set to 5000.
										entityiterator.getPersistentData().putDouble("hu_khong_day_ai", 5000);
									}
								}
							}
							// Non-living entities inside a box are removed on the server.
							if ((!(entityiterator instanceof LivingEntity)) && !entityiterator.level().isClientSide())
								entityiterator.discard();
						}
					}
				}
			}
		}
	}
}
