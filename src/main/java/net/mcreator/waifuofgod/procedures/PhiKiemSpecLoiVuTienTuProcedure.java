/*
 * Each call advances two sword effects and applies their results to the given entity. The timing
 * of both effects lives in counters kept in the persistent data of nearby item display entities.
 * The entity's "phi_kiem_target" value picks the mode. Exactly 2 runs the "lilith_phi_kiem"
 * effect, which aims displays at the entity, slides them forward, copies exposed blocks into block
 * displays and damages the entity when a display is close; any value of 2 or more also runs the
 * "lilith_kiemquyet" effect and, from 3 on, a pin phase that holds the entity in place and drains
 * its health. A value of 1 discards every display carrying either counter within 128 blocks, and
 * because state is shared only through these persistent-data keys, the order of the blocks within
 * one call matters.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PhiKiemSpecLoiVuTienTuProcedure {
	/**
	 * The x, y and z arguments are used only as the position of the hit sound; every entity search
	 * is centred on the entity itself. A null entity makes the call do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Scratch values for the block-copy scan below: dinhy6, dinhy5 and dinhy4 hold a display's
		// position, and x1, y1 and z1 are the loop offsets around it.
		double dinhy6 = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		if (entity.getPersistentData().getDouble("phi_kiem_target") >= 2) {
			if (entity.getPersistentData().getDouble("phi_kiem_target") == 2) {
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// This close-range check runs before the counters are advanced in the
					// 128-block pass below, so it sees each display's value from the previous
					// call.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A display with a counter from 5 to 49 within 6 blocks pulls the entity
						// to one block below it and deals 100 generic damage. The hit repeats for
						// each such display found, so two nearby displays mean two hits in one
						// call.
						if (entityiterator instanceof Display.ItemDisplay && (entityiterator.getPersistentData().getDouble("lilith_phi_kiem") >= 5
								&& entityiterator.getPersistentData().getDouble("lilith_phi_kiem") <= 49)) {
							{
								Entity _ent = entity;
								_ent.teleportTo(entityiterator.getX(), (entityiterator.getY() - 1), entityiterator.getZ());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(entityiterator.getX(), (entityiterator.getY() - 1), entityiterator.getZ(), _ent.getYRot(), _ent.getXRot());
							}
							entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 100);
						}
					}
				}
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(128), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Any item display with a "lilith_phi_kiem" value of at least 1 is
						// advanced by one step per call; a display at 0, or without the key, is
						// ignored.
						if (entityiterator instanceof Display.ItemDisplay && entityiterator.getPersistentData().getDouble("lilith_phi_kiem") >= 1) {
							entityiterator.getPersistentData().putDouble("lilith_phi_kiem", (entityiterator.getPersistentData().getDouble("lilith_phi_kiem") + 1));
							// The aim is captured only while the counter is at most 2, that is on
							// the step from 1 to 2. The stored offset is therefore the direction
							// to a point one block above the entity's feet at launch, and it does
							// not follow the entity afterwards.
							if (entityiterator.getPersistentData().getDouble("lilith_phi_kiem") <= 2) {
								entityiterator.getPersistentData().putDouble("x_phi_kiem", (entity.getX() - entityiterator.getX()));
								entityiterator.getPersistentData().putDouble("y_phi_kiem", (entity.getY() + 1 - entityiterator.getY()));
								entityiterator.getPersistentData().putDouble("z_phi_kiem", (entity.getZ() - entityiterator.getZ()));
								entityiterator.getPersistentData().putDouble("phi_phi_kiem", Math.sqrt(Math.pow(entityiterator.getPersistentData().getDouble("x_phi_kiem"), 2)
										+ Math.pow(entityiterator.getPersistentData().getDouble("z_phi_kiem"), 2)));
								{
									Entity _ent = entityiterator;
									// Yaw is the angle of the horizontal offset plus 90 degrees,
									// and pitch is the angle of the vertical offset over the
									// horizontal distance minus 90. For example, an offset of x 0,
									// y 0, z 5 gives yaw atan2(5, 0) = 90, plus 90 = 180, and
									// pitch atan2(0, 5) = 0, minus 90 = -90.
									_ent.setYRot((float) (Math.toDegrees(Math.atan2(entityiterator.getPersistentData().getDouble("z_phi_kiem"),
											entityiterator.getPersistentData().getDouble("x_phi_kiem"))) + 90));
									_ent.setXRot((float) (Math.toDegrees(Math.atan2(entityiterator.getPersistentData().getDouble("y_phi_kiem"),
											entityiterator.getPersistentData().getDouble("phi_phi_kiem"))) - 90));
									_ent.setYBodyRot(_ent.getYRot());
									_ent.setYHeadRot(_ent.getYRot());
									_ent.f_19859_ = _ent.getYRot();
									_ent.f_19860_ = _ent.getXRot();
									if (_ent instanceof LivingEntity _entity) {
										_entity.f_20884_ = _entity.getYRot();
										_entity.f_20886_ = _entity.getYRot();
									}
								}
							}
							// For counter values 4 through 11 (eight steps), the display slides a
							// quarter of the stored horizontal offset each step. It travels twice
							// the launch distance in total and ends as far beyond the entity's
							// launch spot as it started before it; its height stays unchanged.
							if (entityiterator.getPersistentData().getDouble("lilith_phi_kiem") >= 4 && entityiterator.getPersistentData().getDouble("lilith_phi_kiem") <= 11) {
								{
									Entity _ent = entityiterator;
									_ent.teleportTo((entityiterator.getX() + 0.25 * entityiterator.getPersistentData().getDouble("x_phi_kiem")), entityiterator.getY(),
											(entityiterator.getZ() + 0.25 * entityiterator.getPersistentData().getDouble("z_phi_kiem")));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport((entityiterator.getX() + 0.25 * entityiterator.getPersistentData().getDouble("x_phi_kiem")),
												entityiterator.getY(), (entityiterator.getZ() + 0.25 * entityiterator.getPersistentData().getDouble("z_phi_kiem")), _ent.getYRot(),
												_ent.getXRot());
								}
								// Within that window only the values 6 and 9 are multiples of 3,
								// so the explosion particles and sound fire twice per display.
								if (entityiterator.getPersistentData().getDouble("lilith_phi_kiem") % 3 == 0) {
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 2, 0, 0, 0, 0);
									if (world instanceof Level _level) {
										if (!_level.isClientSide()) {
											// The sound event is looked up by name in the Forge
											// registry; the server plays it for nearby players,
											// while a client plays it locally.
											_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
								}
								// The display's position is copied before the scan, so each of the
								// 36 offsets below is measured from one fixed point: 3 in x, 4 in
								// y from 2 below to 1 above, and 3 in z.
								dinhy6 = entityiterator.getX();
								dinhy5 = entityiterator.getY();
								dinhy4 = entityiterator.getZ();
								for (x1 = -1; x1 <= 1; x1++) {
									for (y1 = -2; y1 <= 1; y1++) {
										for (z1 = -1; z1 <= 1; z1++) {
											// A block is copied only if it is not air, the block
											// above it is air, and no block display already lies
											// in a 1.5-block box around that point. The last test
											// keeps the same surface block from being copied again
											// on the next step while the display is still nearby.
											if (world.getEntitiesOfClass(Display.BlockDisplay.class, AABB.ofSize(new Vec3(dinhy6 + x1, dinhy5 + y1, dinhy4 + z1), 1.5, 1.5, 1.5),
													e -> true).isEmpty() && (world.getBlockState(BlockPos.containing(dinhy6 + x1, dinhy5 + y1 + 1, dinhy4 + z1))).getBlock() == Blocks.AIR
													&& (world.getBlockState(BlockPos.containing(dinhy6 + x1, dinhy5 + y1, dinhy4 + z1))).getBlock() != Blocks.AIR
													&& world instanceof ServerLevel _level) {
												// The summon runs as a command at that point with
												// permission level 4 and suppressed output. The new
												// block display shows the same block type and
												// carries the name "Lilith Phi Kiem", which the loop
												// below uses to recognise it.
												_level.getServer().getCommands().performPrefixedCommand(
														new CommandSourceStack(CommandSource.NULL, new Vec3(dinhy6 + x1, dinhy5 + y1, dinhy4 + z1), Vec2.ZERO, _level, 4, "",
																Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
														"summon minecraft:block_display ~-0.5 ~ ~-0.5 {block_state:{Name:\""
																+ ForgeRegistries.BLOCKS
																		.getKey((world.getBlockState(BlockPos.containing(dinhy6 + x1, dinhy5 + y1, dinhy4 + z1))).getBlock())
																		.toString()
																+ "\"},CustomName:'{\"text\":\"Lilith Phi Kiem\"}'}");
											}
										}
									}
								}
							}
							// After 50 steps the display is removed and the entity's mode is reset
							// to 0. Later calls then stop advancing all remaining displays of both
							// effects until the mode is set again.
							if (entityiterator.getPersistentData().getDouble("lilith_phi_kiem") > 50) {
								entity.getPersistentData().putDouble("phi_kiem_target", 0);
                                // Removal happens only on the server side; a client-side call
                                // leaves the display in place.
                                if (!entityiterator.level().isClientSide())
                                    entityiterator.discard();
							}
						}
						// Each named block display gets a "block_rail" value of 1, 2 or 3 once. A
						// value of 0, which is also what a missing key reads as, marks it as not
						// yet set.
						if (entityiterator instanceof Display.BlockDisplay && (entityiterator.getName().getString()).equals("Lilith Phi Kiem")) {
							if (entityiterator.getPersistentData().getDouble("block_rail") == 0) {
								entityiterator.getPersistentData().putDouble("block_rail", Mth.nextInt(RandomSource.create(), 1, 3));
							}
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(128), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// This pass runs for any mode of 2 or more, including the pin-phase values, so
					// these displays keep moving while the entity is held.
					if (entityiterator instanceof Display.ItemDisplay && entityiterator.getPersistentData().getDouble("lilith_kiemquyet") > 0) {
						entityiterator.getPersistentData().putDouble("lilith_kiemquyet", (entityiterator.getPersistentData().getDouble("lilith_kiemquyet") + 1));
						// Particles appear on every step, since the counter is always above 0
						// after the increment.
						if (entityiterator.getPersistentData().getDouble("lilith_kiemquyet") > 0) {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entityiterator.getX(), entityiterator.getY(),
										entityiterator.getZ(), 2, 0.1, 0.1, 0.1, 0);
						}
						// Movement (values 23 to 34) runs before the aim update below, so at value
						// 23 the display moves along the offset from the previous step and only
						// then stores a fresh one. Twelve steps at 0.2 carry it 2.4 times that
						// offset, through the entity's centre and beyond.
						if (entityiterator.getPersistentData().getDouble("lilith_kiemquyet") >= 23 && entityiterator.getPersistentData().getDouble("lilith_kiemquyet") < 35) {
							{
								Entity _ent = entityiterator;
								_ent.teleportTo((entityiterator.getX() + entityiterator.getPersistentData().getDouble("1x_kiemquyet") * 0.2),
										(entityiterator.getY() + entityiterator.getPersistentData().getDouble("1y_kiemquyet") * 0.2),
										(entityiterator.getZ() + entityiterator.getPersistentData().getDouble("1z_kiemquyet") * 0.2));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport((entityiterator.getX() + entityiterator.getPersistentData().getDouble("1x_kiemquyet") * 0.2),
											(entityiterator.getY() + entityiterator.getPersistentData().getDouble("1y_kiemquyet") * 0.2),
											(entityiterator.getZ() + entityiterator.getPersistentData().getDouble("1z_kiemquyet") * 0.2), _ent.getYRot(), _ent.getXRot());
							}
						}
						// Unlike the other effect, the aim here tracks the entity's body centre
						// (feet plus half its height) on every step up to 23 and is frozen from
						// then on.
						if (entityiterator.getPersistentData().getDouble("lilith_kiemquyet") <= 23) {
							entityiterator.getPersistentData().putDouble("1x_kiemquyet", (entity.getX() - entityiterator.getX()));
							entityiterator.getPersistentData().putDouble("1y_kiemquyet", (entity.getY() + entity.getBbHeight() * 0.5 - entityiterator.getY()));
							entityiterator.getPersistentData().putDouble("1z_kiemquyet", (entity.getZ() - entityiterator.getZ()));
							entityiterator.getPersistentData().putDouble("phi_kiemquyet", Math.sqrt(Math.pow(entityiterator.getPersistentData().getDouble("1x_kiemquyet"), 2)
									+ Math.pow(entityiterator.getPersistentData().getDouble("1z_kiemquyet"), 2)));
						}
						// Up to value 24 the display keeps facing its target, using the same angle
						// formulas as above. The entity also gets hidden Slowness at amplifier 3
						// for 23 ticks, refreshed each step.
						if (entityiterator.getPersistentData().getDouble("lilith_kiemquyet") <= 24) {
							{
								Entity _ent = entityiterator;
								_ent.setYRot((float) (Math.toDegrees(Math.atan2(entityiterator.getPersistentData().getDouble("1z_kiemquyet"),
										entityiterator.getPersistentData().getDouble("1x_kiemquyet"))) + 90));
								_ent.setXRot((float) (Math.toDegrees(Math.atan2(entityiterator.getPersistentData().getDouble("1y_kiemquyet"),
										entityiterator.getPersistentData().getDouble("phi_kiemquyet"))) - 90));
								_ent.setYBodyRot(_ent.getYRot());
								_ent.setYHeadRot(_ent.getYRot());
								_ent.f_19859_ = _ent.getYRot();
								_ent.f_19860_ = _ent.getXRot();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.getYRot();
									_entity.f_20886_ = _entity.getYRot();
								}
							}
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 23, 3, false, false));
						}
						// A display that reaches 35 without striking is removed. One that strikes
						// is set to 40 below, skips this value, and is removed at 65 after 25 more
						// steps of particles.
						if (entityiterator.getPersistentData().getDouble("lilith_kiemquyet") == 35) {
                            if (!entityiterator.level().isClientSide())
                                entityiterator.discard();
						}
						if (entityiterator.getPersistentData().getDouble("lilith_kiemquyet") >= 65) {
                            if (!entityiterator.level().isClientSide())
                                entityiterator.discard();
						}
					}
				}
			}
			{
				// The hit test is centred on the entity's body middle, not its feet, with a
				// 3-block reach.
				Vec3 _center = new Vec3(entity.getX(), (entity.getY() + entity.getBbHeight() * 0.5), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only values 28 to 34 count, the part of the flight in which the display is
					// moving.
					if (entityiterator instanceof Display.ItemDisplay
							&& (entityiterator.getPersistentData().getDouble("lilith_kiemquyet") > 27 && entityiterator.getPersistentData().getDouble("lilith_kiemquyet") < 35)) {
						// The entity's current position is saved as the point the pin phase holds
						// it at. Setting mode 3 starts that phase in this same call and also stops
						// the mode-2 effect from advancing on later calls.
						entity.getPersistentData().putDouble("x_kiemquyet", entity.getX());
						entity.getPersistentData().putDouble("y_kiemquyet", entity.getY());
						entity.getPersistentData().putDouble("z_kiemquyet", entity.getZ());
						entity.getPersistentData().putDouble("phi_kiem_target", 3);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.MASTER,
										2, 1);
							} else {
								_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.MASTER, 2,
										1, false);
							}
						}
						// Jumping the counter to 40 takes the display out of both the moving and
						// the hit windows, so it strikes only once.
						entityiterator.getPersistentData().putDouble("lilith_kiemquyet", 40);
					}
				}
			}
			// The counter is raised before it is checked, so a hit that sets 3 runs its first
			// pinned step at once with value 4. Values 4 to 32 give 29 pinned steps, and 33 resets
			// the mode to 0.
			if (entity.getPersistentData().getDouble("phi_kiem_target") >= 3) {
				entity.getPersistentData().putDouble("phi_kiem_target", (entity.getPersistentData().getDouble("phi_kiem_target") + 1));
				if (entity.getPersistentData().getDouble("phi_kiem_target") <= 32) {
					{
						Entity _ent = entity;
						_ent.teleportTo(entity.getPersistentData().getDouble("x_kiemquyet"), entity.getPersistentData().getDouble("y_kiemquyet"),
								entity.getPersistentData().getDouble("z_kiemquyet"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("x_kiemquyet"), entity.getPersistentData().getDouble("y_kiemquyet"),
									entity.getPersistentData().getDouble("z_kiemquyet"), _ent.getYRot(), _ent.getXRot());
					}
					// Health is set directly to its current value minus 1% of its maximum; for
					// example, an entity with 20 maximum health loses 0.2 per step. This comes on
					// top of the 100 generic damage from the next line.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.01)));
					entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 100);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 15, 1, false, false));
				}
				if (entity.getPersistentData().getDouble("phi_kiem_target") > 32) {
					entity.getPersistentData().putDouble("phi_kiem_target", 0);
				}
			}
		} else if (entity.getPersistentData().getDouble("phi_kiem_target") == 1) {
			{
				Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// Mode 1 is a cleanup pass that removes item displays of either effect within 128
				// blocks. It leaves the mode value itself unchanged, so the cleanup repeats on
				// every call while the mode stays at 1.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(128), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Display.ItemDisplay && entityiterator.getPersistentData().getDouble("lilith_kiemquyet") >= 1) {
                        if (!entityiterator.level().isClientSide())
                            entityiterator.discard();
					}
					if (entityiterator instanceof Display.ItemDisplay && entityiterator.getPersistentData().getDouble("lilith_phi_kiem") > 0) {
                        if (!entityiterator.level().isClientSide())
                            entityiterator.discard();
					}
				}
			}
		}
	}
}
