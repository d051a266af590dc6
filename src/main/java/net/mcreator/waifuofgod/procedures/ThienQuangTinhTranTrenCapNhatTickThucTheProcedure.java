/*
 * Runs one tick of an area spell entity. It locks the entity above a tracked target, advances
 * DATA_tick in the entity's synced data and plays a timed sequence keyed to that tick. Ticks up to
 * 3 set the start animation. Ticks 46–180 sweep a downward beam that damages mobs, discards
 * non-living entities and can carve a disc of blocks. Past 180 it sets the end animation, bursts
 * particles at 220 and removes the entity after 230. The keys uuid_target, yt and
 * thien_linh_destroy are read here but never written, and losing the target for four calls in a
 * row forces the tick to 180.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThienQuangTinhTranEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienQuangTinhTranTrenCapNhatTickThucTheProcedure {
	/**
	 * Each call advances DATA_tick by one, so every timing below is counted in calls to this
	 * method. A null entity does nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double i2 = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		// Tags itself with type 1 and canh_gioi 14. The beam below skips mobs whose type is 1, so
		// anything carrying the same tag is spared too.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 14);
		{
			// Searches a 300-block cube centred 40 blocks below the entity, the same offset used
			// to place the entity over its target.
			final Vec3 _center = new Vec3(entity.getX(), (entity.getY() - 40), entity.getZ());
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(300 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only the entity whose UUID equals uuid_target is acted on. If none matches,
				// accept_magic is not refreshed and decays below.
				if ((entity.getPersistentData().getString("uuid_target")).equals(entityiterator.getStringUUID())) {
					{
						Entity _ent = entity;
						// Moves to the target's X and Z at the stored height yt. This runs before
						// the height test below, so entity.getY() there already equals yt.
						_ent.teleportTo(entityiterator.getX(), entity.getPersistentData().getDouble("yt"), entityiterator.getZ());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(entityiterator.getX(), entity.getPersistentData().getDouble("yt"), entityiterator.getZ(), _ent.getYRot(), _ent.getXRot());
					}
					// Resetting to 3 on every call that finds the target keeps the decay below
					// from reaching its cutoff.
					entity.getPersistentData().putDouble("accept_magic", 3);
					// When the target is above the new position, yt is raised to 40 blocks over
					// it, and the teleport uses that height from the next call on.
					if (entityiterator.getY() > entity.getY()) {
						entity.getPersistentData().putDouble("yt", (entityiterator.getY() + 40));
					} else {
						// Block carving only happens in the beam window, ticks 46–180.
						if (((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) >= 46
								&& (entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) <= 180)) {
							entity.getPersistentData().putDouble("rad_canh_gioi", (entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_x) : 0));
							if (entity.getPersistentData().getBoolean("thien_linh_destroy")) {
								i2 = 0;
								// Clears one disc per block of height between the entity and the
								// target, going downward from the entity's Y. For example, an
								// entity at 104 and a target at 64 give round(|105 − 64|) = 41
								// layers.
								for (int index0 = 0; index0 < (int) (Math.round(Math.abs((entity.getY() + 1) - entityiterator.getY()))); index0++) {
									for (x1 = 1 * (-1 * entity.getPersistentData().getDouble("rad_canh_gioi")); x1 <= entity.getPersistentData().getDouble("rad_canh_gioi"); x1 += 1) {
										for (z1 = 1 * (-1 * entity.getPersistentData().getDouble("rad_canh_gioi")); z1 <= entity.getPersistentData().getDouble("rad_canh_gioi"); z1 += 1) {
											// Keeps only cells inside the circle. Radius 2 keeps
											// 13 of the 25 cells in the square.
											distance = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
											if (distance <= entity.getPersistentData().getDouble("rad_canh_gioi")) {
												x2 = entity.getX() + x1;
												y2 = entity.getY() - i2;
												z2 = entity.getZ() + z1;
												// The three air kinds are skipped, so only real
												// blocks are replaced. Flag 3 notifies neighbours
												// and sends the change to clients.
												if (!(((world.getBlockState(BlockPos.containing(x2, y2, z2))).getBlock() == Blocks.VOID_AIR)
														|| (((world.getBlockState(BlockPos.containing(x2, y2, z2))).getBlock() == Blocks.CAVE_AIR)
																|| ((world.getBlockState(BlockPos.containing(x2, y2, z2))).getBlock() == Blocks.AIR)))) {
													world.setBlock(BlockPos.containing(x2, y2, z2), Blocks.AIR.defaultBlockState(), 3);
												}
											}
										}
									}
									i2 = i2 + 1;
								}
							}
						}
					}
				}
			}
		}
		// accept_magic loses 0.5 per call. Starting from 3, it reads 2.5 after this step, so while
		// the target is found each call it never drops below 2.5.
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			entity.getPersistentData().putDouble("accept_magic", (entity.getPersistentData().getDouble("accept_magic") - 0.5));
			// Without the target it goes 2.5, 2, 1.5, 1. At 1, the fourth call in a row without a
			// match, a tick of 180 or less is forced to 180. The increment below then makes it
			// 181, which starts the end phase.
			if (entity.getPersistentData().getDouble("accept_magic") < 1.5) {
				if (((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) <= 180)) {
					if (entity instanceof ThienQuangTinhTranEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ThienQuangTinhTranEntity.DATA_tick, 180);
				}
			}
		}
		// The increment comes after the forced jump and before every phase check, so all checks
		// below see the new tick.
		if (entity instanceof ThienQuangTinhTranEntity _datEntSetI)
			_datEntSetI.getEntityData().set(ThienQuangTinhTranEntity.DATA_tick, ((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) + 1));
		if ((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) <= 3) {
			if (entity instanceof ThienQuangTinhTranEntity)
				((ThienQuangTinhTranEntity) entity).setAnimation("start");
		}
		if ((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) >= 46
				&& (entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) <= 180) {
			// Steps the beam down from the entity in half-block steps, up to 256 blocks (513
			// positions), and stops at the first occluding block.
			for (i = 0; i >= -256; i += -0.5) {
				{
					final Vec3 _center = new Vec3(entity.getX(), (entity.getY() + i), entity.getZ());
					// The box half-width is 1 + DATA_x, so DATA_x 3 spans 8 blocks. Steps are 0.5
					// blocks and the boxes overlap, so one mob can be matched at several heights
					// and damaged several times in one call.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(((2 + (2 * (entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_x) : 0))) / 2d)), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only Mob instances are harmed, and mobs tagged type 1 or waifu 1 are
						// skipped. Players and other non-Mob living entities take no damage here.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1) && !(entityiterator.getPersistentData().getDouble("waifu") == 1)) {
							entityiterator.getPersistentData().putDouble("thanh_khi", 3);
							// Mobs with canh_gioi 13 or more take the lighter hit: 0.075% of max
							// health (0.15 of 200) plus one generic 50-point hit.
							if (entityiterator.getPersistentData().getDouble("canh_gioi") >= 13) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (0.00075 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)))));
								entityiterator.hurt(
										new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 50);
							} else {
								// Lower ranks lose 1% of max health directly. They then take three
								// generic 100-point hits: one with no source, one sourced from the
								// mob itself, and one sourced from this entity.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (0.01 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)))));
								entityiterator.hurt(
										new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 100);
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entityiterator),
										100);
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 100);
								// From tick 60, mobs below canh_gioi 9 are killed by a kill
								// command run as the mob at permission level 4, then discarded.
								if (((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) >= 60)) {
									if (entityiterator.getPersistentData().getDouble("canh_gioi") < 9) {
										{
											Entity _ent = entityiterator;
											if (!_ent.level().isClientSide() && _ent.getServer() != null)
												_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
														_ent.level() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.getName().getString(), _ent.getDisplayName(),
														_ent.level().getServer(), _ent),
														("kill @s"));
										}
										if (!entityiterator.level().isClientSide())
											entityiterator.discard();
									}
								}
							}
							// Monsters get 1–3 fire and 1–3 smoke particles, while other mobs get
							// two of a different kind. The spread grows with the hitbox: a mob 0.6
							// wide gives 0.25 + 0.21 = 0.46.
							if (entityiterator instanceof Monster) {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_2.get(), (entityiterator.getX()),
											(entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), Mth.nextInt(RandomSource.create(), 1, 3),
											(0.25 + (entityiterator.getBbWidth() * 0.35)), (0.25 + (entityiterator.getBbHeight() * 0.35)), (0.25 + (entityiterator.getBbWidth() * 0.35)), 0.015);
								if (world instanceof ServerLevel _level)
									_level.sendParticles(WaifuOfGodModParticleTypes.SMOKE_LARGE_2.get(), (entityiterator.getX()),
											(entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), Mth.nextInt(RandomSource.create(), 1, 3),
											(0.25 + (entityiterator.getBbWidth() * 0.35)), (0.25 + (entityiterator.getBbHeight() * 0.35)), (0.25 + (entityiterator.getBbWidth() * 0.35)), 0.02);
							} else {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(WaifuOfGodModParticleTypes.THAI_CO_CHUNG.get(), (entityiterator.getX()),
											(entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), 2, (0.25 + (entityiterator.getBbWidth() * 0.35)),
											(0.25 + (entityiterator.getBbHeight() * 0.35)), (0.25 + (entityiterator.getBbWidth() * 0.35)), 0.015);
							}
						}
						// Any non-living entity in the box, such as a dropped item or a
						// projectile, is discarded.
						if (!(entityiterator instanceof LivingEntity)) {
							if (!entityiterator.level().isClientSide())
								entityiterator.discard();
						}
					}
					if (entity instanceof ThienQuangTinhTranEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ThienQuangTinhTranEntity.DATA_y, (int) (i * (-2)));
					// An occluding block ends the beam at this height. It triggers an impact
					// particle, a wider damage splash and a periodic sound.
					if (world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + i), entity.getZ())).canOcclude()) {
						// The particle spread is 1.25 × DATA_x, formatted with #0.0# and with
						// commas turned into dots so that decimal-comma locales still produce a
						// valid command. For example, DATA_x 3 gives "3.75".
						if (world instanceof ServerLevel _level) { _level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getX()), ((entity.getY() + i) + 1), (entity.getZ())), Vec2.ZERO,
								_level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								("particle waifu_of_god:fire_2 ~ ~ ~ " + new DecimalFormat("#0.0#").format(1.25 * (entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_x) : 0)).replace(",", ".")
										+ " 1 " + new DecimalFormat("#0.0#").format(1.25 * (entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_x) : 0)).replace(",", ".") + " 0.02 10 force @a"));
						}
						{
							final Vec3 _center2 = new Vec3(entity.getX(), (entity.getY() + i), entity.getZ());
							// The splash box half-width is 2 + 1.5 × DATA_x, wider than the beam.
							// Mobs inside lose 0.05% of max health and take a 20-point generic
							// hit.
							List<Entity> _entfound2 = world.getEntitiesOfClass(Entity.class,
									new AABB(_center2, _center2).inflate(((4 + (3 * (entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_x) : 0))) / 2d)), e -> true)
									.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center2))).toList();
							for (Entity entityiterator : _entfound2) {
								if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1)
										&& !(entityiterator.getPersistentData().getDouble("waifu") == 1)) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.setHealth((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (0.0005 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)))));
									entityiterator.hurt(
											new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 20);
									if (entityiterator instanceof Monster) {
										if (world instanceof ServerLevel _level)
											_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_2.get(), (entityiterator.getX()),
													(entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), 2, (0.25 + (entityiterator.getBbWidth() * 0.35)),
													(0.25 + (entityiterator.getBbHeight() * 0.35)), (0.25 + (entityiterator.getBbWidth() * 0.35)), 0.015);
									} else {
										if (world instanceof ServerLevel _level)
											_level.sendParticles(
													WaifuOfGodModParticleTypes.THAI_CO_CHUNG.get(), (entityiterator.getX()),
													(entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), 2,
													(0.25 + (entityiterator.getBbWidth() * 0.35)), (0.25 + (entityiterator.getBbHeight() * 0.35)), (0.25 + (entityiterator.getBbWidth() * 0.35)), 0.015);
									}
								}
							}
						}
						// The sound plays when (tick − 20) is a multiple of 30. Within ticks
						// 46–180 that means ticks 50, 80, 110, 140 and 170.
						if ((((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) - 20) % 30 == 0)) {
							// The server plays the sound for nearby players, while the client
							// branch plays it only locally.
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + i), entity.getZ()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 2,
											1);
								} else {
									_level.playLocalSound((entity.getX()), (entity.getY() + i), (entity.getZ()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 2,
											1, false);
								}
							}
						}
						// Breaking here keeps the damage and DATA_y at the first occluding block.
						break;
					}
				}
			}
		}
		// End phase: DATA_y is reset to 0 and the end animation is set on every call.
		if ((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) > 180) {
			if (entity instanceof ThienQuangTinhTranEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ThienQuangTinhTranEntity.DATA_y, 0);
			if (entity instanceof ThienQuangTinhTranEntity)
				((ThienQuangTinhTranEntity) entity).setAnimation("end");
			// At exactly tick 220, a burst of 100 particles spreads 4 × DATA_x, so DATA_x 2 gives
			// "8.0".
			if (((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) == 220)) {
				if (world instanceof ServerLevel _level) { _level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getX()), (entity.getY()), (entity.getZ())), Vec2.ZERO, _level,
						4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("particle waifu_of_god:fire_2 ~ ~ ~ " + new DecimalFormat("#0.0#")
								.format(4 * (entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_x) : 0)).replace(",", ".")
								+ " 1 " + new DecimalFormat("#0.0#").format(4 * (entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_x) : 0))
										.replace(",", ".")
								+ " 0 100 force @a"));
				}
			}
			// The entity is removed from tick 231 on, and only on the server side.
			if ((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) > 230) {
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
	}
}
