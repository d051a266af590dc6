/*
 * Runs once per tick for an area-effect entity whose anchor point is kept in its persistent data
 * as x_am_luat, y_am_luat and z_am_luat. Each call pins the entity to that anchor and then lowers
 * the anchor by two. For up to 150 ticks it sweeps a disc of radius 60 around the anchor, caps the
 * health of players and ranked mobs, pushes down or damages other living entities, and discards
 * non-living ones. Every 20th tick it also plays a sound and spawns a SongXungKich entity ten
 * blocks below the anchor. All counters and flags live in the entity's own persistent data, so
 * they carry over between calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.SongXungKichEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LoiVanTuThienThuTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double distance = 0;
		double y1 = 0;
		double z1 = 0;
		double x2 = 0;
		double z2 = 0;
		double phi1 = 0;
		double y2 = 0;
		// Rank 14 and type 1 are rewritten on every tick. The sweep below reads the rank to
		// compare against targets and uses type 1 to skip the caster and any other marked entity.
		entity.getPersistentData().putDouble("canh_gioi", 14);
		entity.getPersistentData().putDouble("type", 1);
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		{
			// This teleport uses the anchor as it stood before this tick's decrement. If y_am_luat
			// is 100 at the start of a tick, the entity lands at 100, while the sweep below works
			// from 98.
			Entity _ent = entity;
			_ent.teleportTo(entity.getPersistentData().getDouble("x_am_luat"), entity.getPersistentData().getDouble("y_am_luat"), entity.getPersistentData().getDouble("z_am_luat"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("x_am_luat"), entity.getPersistentData().getDouble("y_am_luat"), entity.getPersistentData().getDouble("z_am_luat"), _ent.getYRot(), _ent.getXRot());
		}
		// While accept stays above zero, accept_magic is reset to 3 on every tick, so the
		// countdown below can never reach its cutoff.
		if (entity.getPersistentData().getDouble("accept") > 0) {
			entity.getPersistentData().putDouble("accept_magic", 3);
		}
		// Without accept, the value falls by 0.5 per tick: 3, 2.5, 2.0, 1.5, then 1.0. That last
		// value is below 1.5, so the entity is discarded on its fourth tick. Discarding happens
		// only on the server side.
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			entity.getPersistentData().putDouble("accept_magic", (entity.getPersistentData().getDouble("accept_magic") - 0.5));
			if (entity.getPersistentData().getDouble("accept_magic") < 1.5) {
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
		// The lifetime counter reads 0 from an empty tag, so the first call stores 1. The entity
		// is discarded once the counter reaches 150.
		entity.getPersistentData().putDouble("huyen_am_luan_tick", (entity.getPersistentData().getDouble("huyen_am_luan_tick") + 1));
		if (entity.getPersistentData().getDouble("huyen_am_luan_tick") >= 150) {
			if (!entity.level().isClientSide())
				entity.discard();
		} else if (entity.getPersistentData().getDouble("huyen_am_luan_tick") < 150) {
			// The anchor sinks 2 blocks per tick. Over 149 active ticks that is about 298 blocks.
			entity.getPersistentData().putDouble("y_am_luat", (entity.getPersistentData().getDouble("y_am_luat") - 2));
			entity.getPersistentData().putDouble("xung_kich", (entity.getPersistentData().getDouble("xung_kich") + 1));
			// xung_kich counts 1 to 20 and fires on the tick it reaches 20, then restarts from 0.
			// That gives one pulse every 20 ticks.
			if (entity.getPersistentData().getDouble("xung_kich") >= 20) {
				entity.getPersistentData().putDouble("xung_kich", 0);
				{
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// A null player makes the server send the sound to everyone nearby.
							// The client branch only plays it locally.
							_level.playSound(null,
									BlockPos.containing(entity.getPersistentData().getDouble("x_am_luat"), entity.getPersistentData().getDouble("y_am_luat"), entity.getPersistentData().getDouble("z_am_luat")),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 10, 1);
						} else {
							_level.playLocalSound((entity.getPersistentData().getDouble("x_am_luat")), (entity.getPersistentData().getDouble("y_am_luat")), (entity.getPersistentData().getDouble("z_am_luat")),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 10, 1, false);
						}
					}
				}
				{
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.SONG_XUNG_KICH.get().spawn(_level,
								BlockPos.containing(entity.getPersistentData().getDouble("x_am_luat"), (entity.getPersistentData().getDouble("y_am_luat") - 10), entity.getPersistentData().getDouble("z_am_luat")), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setXRot(90);
						}
					}
				}
				{
					// This scans a cube of 10 blocks around the spawn point and sets DATA_type to
					// 1 on every SongXungKich entity inside it. That includes the one just spawned
					// and any older ones still in range.
					Vec3 _center = new Vec3(entity.getPersistentData().getDouble("x_am_luat"), (entity.getPersistentData().getDouble("y_am_luat") - 10), entity.getPersistentData().getDouble("z_am_luat"));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof SongXungKichEntity) {
							if (entityiterator instanceof SongXungKichEntity _datEntSetI)
								_datEntSetI.getEntityData().set(SongXungKichEntity.DATA_type, 1);
						}
					}
				}
			}
			// index0 and index1 each run from 0 to 40, giving offsets from -60 to 60 in steps of
			// 3. That is 41 by 41 grid points, and the distance test keeps only those within a
			// circle of radius 60.
			for (int index0 = 0; index0 <= (120 / 3); index0++) {
				x1 = -60 + index0 * 3;
				for (int index1 = 0; index1 <= (120 / 3); index1++) {
					z1 = -60 + index1 * 3;
					distance = Math.sqrt(x1 * x1 + z1 * z1);
					if (distance <= 60) {
						{
							// Each grid point gets its own 10-block cube one block above the
							// anchor. Neighbouring points are only 3 apart, so the cubes overlap,
							// and one entity can be handled several times in the same tick.
							Vec3 _center = new Vec3((entity.getPersistentData().getDouble("x_am_luat") + x1), (entity.getPersistentData().getDouble("y_am_luat") + 1), (entity.getPersistentData().getDouble("z_am_luat") + z1));
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								// The type test skips the caster itself and any other entity that
								// stores type 1.
								if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().getDouble("type") != 1) {
									// Every player in range gets shock_screen set to 3. Only
									// players in survival mode have their health changed.
									if (entityiterator instanceof Player) {
										entityiterator.getPersistentData().putDouble("shock_screen", 3);
										// On the server the game mode comes from the player's game
										// mode manager. On a client it comes from the connection's
										// player info, and it counts as false if that info is
										// absent.
										if (new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
												} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
													return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
															&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
												}
												return false;
											}
										}.checkGamemode(entityiterator)) {
											// With cultivate_level above 500000 and up to
											// 10000000, health is capped at half of max. At 500000
											// or below, it is capped at 15 percent. Above 10000000
											// the player's health is left alone. Both capped bands
											// also set antiregen_loi_hoang.
											if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 500000
													&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000000) {
												entityiterator.getPersistentData().putDouble("antiregen_loi_hoang", 1);
												if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.5)) {
													if (entityiterator instanceof LivingEntity _entity)
														_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.5));
												}
											} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 500000) {
												entityiterator.getPersistentData().putDouble("antiregen_loi_hoang", 1);
												if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.15)) {
													if (entityiterator instanceof LivingEntity _entity)
														_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.15));
												}
											}
										}
									} else if ((entity.getPersistentData().getDouble("canh_gioi") - entityiterator.getPersistentData().getDouble("canh_gioi")) >= 0) {
										// The difference is the caster's rank of 14 minus the
										// target's canh_gioi, and a missing value reads as 0. At
										// exactly 1, LightGod entities are capped at 50 percent of
										// max health and others at 25 percent. At exactly 0, the
										// caps are 90 and 50 percent. A fractional difference such
										// as 0.5 matches neither branch.
										if ((entity.getPersistentData().getDouble("canh_gioi") - entityiterator.getPersistentData().getDouble("canh_gioi")) == 1) {
											entityiterator.getPersistentData().putDouble("antiregen_loi_hoang", 1);
											if (entityiterator instanceof LightGodEntity) {
												if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.5)) {
													if (entityiterator instanceof LivingEntity _entity)
														_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.5));
												}
											} else {
												if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.25)) {
													if (entityiterator instanceof LivingEntity _entity)
														_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.25));
												}
											}
										}
										if ((entity.getPersistentData().getDouble("canh_gioi") - entityiterator.getPersistentData().getDouble("canh_gioi")) == 0) {
											entityiterator.getPersistentData().putDouble("antiregen_loi_hoang", 1);
											if (entityiterator instanceof LightGodEntity) {
												if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.9)) {
													if (entityiterator instanceof LivingEntity _entity)
														_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.9));
												}
											} else {
												if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.5)) {
													if (entityiterator instanceof LivingEntity _entity)
														_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.5));
												}
											}
										}
										// A target ranked more than one below the caster,
										// including any with no rank, is moved so its head sits at
										// the anchor's height. Its x and z stay the same, and
										// hu_khong_day_ai is set to 5000.
										if ((entity.getPersistentData().getDouble("canh_gioi") - entityiterator.getPersistentData().getDouble("canh_gioi")) > 1) {
											{
												Entity _ent = entityiterator;
												_ent.teleportTo((entityiterator.getX()), (entity.getPersistentData().getDouble("y_am_luat") - (entityiterator.getBbHeight() * 1)), (entityiterator.getZ()));
												if (_ent instanceof ServerPlayer _serverPlayer)
													_serverPlayer.connection.teleport((entityiterator.getX()), (entity.getPersistentData().getDouble("y_am_luat") - (entityiterator.getBbHeight() * 1)), (entityiterator.getZ()), _ent.getYRot(),
															_ent.getXRot());
											}
											entityiterator.getPersistentData().putDouble("hu_khong_day_ai", 5000);
										}
									} else {
										// Targets ranked above 14 lose 1.25 percent of their max
										// health directly, for example 2.5 out of 200. They then
										// also take 100 loi_kiep_damage.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.0125)));
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
									}
								}
								// Any non-living entity in a cube is discarded on the server,
								// whatever its type value.
								if (!(entityiterator instanceof LivingEntity)) {
									if (!entityiterator.level().isClientSide())
										entityiterator.discard();
								}
							}
						}
						// This tests the block two below the current anchor at the grid offset.
						// Particles are shown only where that block is neither air nor void air.
						if (world.getBlockState(
								BlockPos.containing(entity.getPersistentData().getDouble("x_am_luat") + x1, entity.getPersistentData().getDouble("y_am_luat") - 2, entity.getPersistentData().getDouble("z_am_luat") + z1))
								.getBlock() != Blocks.AIR
								&& world.getBlockState(
										BlockPos.containing(entity.getPersistentData().getDouble("x_am_luat") + x1, entity.getPersistentData().getDouble("y_am_luat") - 2, entity.getPersistentData().getDouble("z_am_luat") + z1))
										.getBlock() != Blocks.VOID_AIR) {
							// The command runs at permission level 4 with its output suppressed.
							// It is placed at the anchor height and the grid offset, and force
							// shows the particles to all players at any distance.
							if (world instanceof ServerLevel _level)
								_level.getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getPersistentData().getDouble("x_am_luat") + x1, entity.getPersistentData().getDouble("y_am_luat"), entity.getPersistentData().getDouble("z_am_luat") + z1), Vec2.ZERO, _level, 4, "",
												Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
										"particle waifu_of_god:smoke_large_6 ~ ~ ~ 4 0.5 4 0 4 force @a");
						}
					}
				}
			}
		}
	}
}
