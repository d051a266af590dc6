/*
 * Advances a dark hole effect by one step per call, keeping its state in the calling entity's
 * player variables: magic_block_2 is the step counter and x3, y3, z3 mark the center. Every tenth
 * step it hurts and drains mobs near the center. From step 300 through 540 it also pulls mobs
 * inward, removes dropped items and XP orbs, and copies random nearby blocks into block displays
 * named "Van Vat". The effect ends and the counter returns to 0 at step 540 with an explosion, or
 * earlier once the block ten below the center is no longer the dark hole block.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; all state lives in the entity's capability and in the persistent data of nearby
 * entities.
 */
public class DarkHole1Procedure {
	/**
	 * x, y, z only set the origin of the stopsound commands; every other position comes from x3,
	 * y3, z3 in the entity's variables. A null entity makes the call do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		// distance and radius are shared across the whole mob loop below, so a value set for one
		// entity stays visible while the next entity is processed.
		double radius = 0;
		// magic_block_2 counts the ticks the dark hole has been active
		double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_2 + 1;
		// If the entity lacks the capability, ifPresent writes nothing and every later orElse
		// builds a fresh default object, so the counter never advances and the checks below read
		// default values.
		entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_block_2 = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Checked before the >= 300 branch: resetting the counter to 0 here means the pull and
		// early-ending branches below are skipped on this call, while 0 % 10 == 0 still triggers
		// one last damage pulse at the end.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_2 == 540) {
			// Clears the block ten below the center, the same block tested against DARK_HOLE_BLOCK
			// further down, then explodes at the center with power 6; ExplosionInteraction.NONE
			// keeps the blast from breaking blocks.
			world.setBlock(BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3 - 10,
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3), Blocks.AIR.defaultBlockState(),
					3);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3, 6, Level.ExplosionInteraction.NONE);
			// @p is resolved from x, y, z, the caller's position, not from the center; the source
			// has permission level 4 and its output is suppressed.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"stopsound @p * waifu_of_god:dark_hole");
			// Resetting to 0 ends the effect; a later call counts up from 1 again.
			double _setval1 = 0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_block_2 = _setval1;
				capability.syncPlayerVariables(entity);
			});
			{
				Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3);
				// Searches a 100-block cube around the center, nearest first, and gives every Van
				// Vat display created by this effect (block_van_vat above 0) a time_y of 60.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Display.BlockDisplay && (entityiterator.getDisplayName().getString()).equals("Van Vat") && entityiterator.getPersistentData().getDouble("block_van_vat") > 0) {
						entityiterator.getPersistentData().putDouble("time_y", 60);
					}
				}
			}
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_2 >= 300) {
			{
				BlockPos _pos = BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3);
				BlockState _bs = world.getBlockState(_pos);
				// Sets the center block's integer "animation" property to 2; blocks with no such
				// property, or whose property cannot take the value 2, are left unchanged.
				Property<?> _property = _bs.getBlock().getStateDefinition().getProperty("animation");
				if (_property instanceof IntegerProperty _ip && _ip.getPossibleValues().contains(2))
					world.setBlock(_pos, _bs.setValue((IntegerProperty) _property, 2), 3);
			}
			// Ends the effect early when the block ten below the center is anything other than the
			// dark hole block. It flags the displays, stops the sound and resets the counter as
			// the step-540 ending does, but clears no block and causes no explosion.
			if (world.getBlockState(BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3 - 10,
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3)).getBlock() != WaifuOfGodModBlocks.DARK_HOLE_BLOCK
							.get()) {
				{
					Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Display.BlockDisplay && (entityiterator.getDisplayName().getString()).equals("Van Vat")
								&& entityiterator.getPersistentData().getDouble("block_van_vat") > 0) {
							entityiterator.getPersistentData().putDouble("time_y", 60);
						}
					}
				}
				// Same stopsound as the step-540 ending, again measured from the caller's x, y, z.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"stopsound @p * waifu_of_god:dark_hole");
				double _setval1 = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magic_block_2 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Active phase, covering steps 300 to 540 inclusive, unless a branch above has just reset
		// the counter to 0.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_2 >= 300
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_2 <= 540) {
			// Runs the particle command from the center so ~ ~ ~ resolves there; force @a sends
			// the particles to all players even at long range.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
						new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3),
						Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"particle minecraft:reverse_portal ~ ~ ~ 25 13 25 0.05 25 force @a");
			{
				Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3);
				// The search box is the center inflated by 30, a 60-block cube, so its farthest
				// corner lies 30 * sqrt(3), about 51.96 blocks, away. The distance bands below are
				// fractions of that corner distance.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(30), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Only Mob instances are pulled; mobs whose persistent type or earth value
					// equals 1 get no pull and no slow falling.
					if ((entityiterator instanceof Mob
							&& !(entityiterator.getPersistentData().getDouble("type") == 1)
							&& !(entityiterator.getPersistentData().getDouble("earth") == 1))) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.PORTAL, entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ(),
									(int) (6 * entityiterator.getBbHeight() * 2), 0.25 + entityiterator.getBbWidth() * 0.5, 0.25 + entityiterator.getBbHeight() * 0.5, 0.25 + entityiterator.getBbWidth() * 0.50, 0);
						// Straight-line distance from the center to the entity's feet position,
						// not to its middle.
						distance = Math.sqrt(Math.pow(
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3 - (entityiterator.getX()), 2)
								+ Math.pow((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3 - (entityiterator.getY()), 2)
								+ Math.pow((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3 - (entityiterator.getZ()), 2));
						// the closer to the center, the stronger the pull; the innermost zone snaps onto the center
						if (distance <= 30 * Math.sqrt(3) && distance > (30 * Math.sqrt(3)) * 0.68) {
							// Band (35.33, 51.96]: each call moves the mob 1% of the gap, so a mob
							// 40 blocks out shifts 0.4 blocks.
							radius = 0.01;
						} else if (distance <= (30 * Math.sqrt(3)) * 0.68 && distance > (30 * Math.sqrt(3)) * 0.34) {
							// Band (17.67, 35.33]: 7.5% of the gap, so a mob 20 blocks out moves
							// 1.5 blocks.
							radius = 0.075;
						} else if (distance <= (30 * Math.sqrt(3)) * 0.34 && distance > (30 * Math.sqrt(3)) * 0.10) {
							// Band (5.20, 17.67]: 30% of the gap, so a mob 10 blocks out moves 3
							// blocks and ends 7 away.
							radius = 0.3;
						} else if (distance <= (30 * Math.sqrt(3)) * 0.10) {
							{
								Entity _ent = entityiterator;
								// Within 5.20 blocks the mob is placed on the center. radius is
								// not reassigned in this band, so the step below uses the value
								// left by an earlier entity, or the initial 0.
								_ent.teleportTo((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3,
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3, _ent.getYRot(),
											_ent.getXRot());
							}
						}
						{
							Entity _ent = entityiterator;
							// Linear step toward the center on each axis: new = current + (center
							// - current) * radius, computed from the entity's current position.
							_ent.teleportTo(
									(entityiterator.getX()
											+ ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3 - (entityiterator.getX()))
													* radius),
									(entityiterator.getY() + ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3
											- (entityiterator.getY())) * radius),
									(entityiterator.getZ() + ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3
											- (entityiterator.getZ())) * radius));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(
										(entityiterator.getX()
												+ ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3 - (entityiterator.getX()))
														* radius),
										(entityiterator.getY() + ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3
												- (entityiterator.getY())) * radius),
										(entityiterator.getZ() + ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3
												- (entityiterator.getZ())) * radius),
										_ent.getYRot(), _ent.getXRot());
						}
						// Slow falling for 13 ticks at amplifier 1, with the ambient and visible
						// flags both false so no particles are shown.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 13, 1, false, false));
					}
					// This filter differs from the pull filter: AgeableMob instances are skipped
					// and earth is not checked, so an earth-tagged mob that is not ageable still
					// gets ANTI_REGEN for 40 ticks at amplifier 1.
					if ((entityiterator instanceof Mob && !(entityiterator instanceof AgeableMob) && !(entityiterator.getPersistentData().getDouble("type") == 1))) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 40, 1, false, false));
					}
					// Dropped items and experience orbs inside the 60-block cube are removed
					// outright, on the server side only.
					if (entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) {
						if (!entityiterator.level().isClientSide())
							entityiterator.discard();
					}
				}
			}
			{
				// Seven random probes per call, each spawning at most one Van Vat display.
				for (int index0 = 0; index0 < 7; index0++) {
					y1 = Mth.nextInt(RandomSource.create(), -32, 32);
					// Mth.nextInt bounds are inclusive, so x1 ranges from -43 to 21 and y1 and z1
					// from -32 to 32, all as block offsets from the center.
					x1 = Mth.nextInt(RandomSource.create(), -43, 21);
					z1 = Mth.nextInt(RandomSource.create(), -32, 32);
					// A probe spawns a display only when no block display already lies in a
					// 1.25-block box at that point and the block there is not Blocks.AIR, so
					// repeated hits on one spot do not stack displays.
					if (world
							.getEntitiesOfClass(Display.BlockDisplay.class,
									AABB.ofSize(
											new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3 + x1,
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3 + y1,
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3 + z1),
											1.25, 1.25, 1.25),
									e -> true)
							.isEmpty()
							&& world.getBlockState(BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3 + x1,
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3 + y1,
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3 + z1)).getBlock() != Blocks.AIR) {
						// Summons a block_display showing the probed block's registry id, named
						// Van Vat, at the probe point shifted by -0.5, +0.25, -0.5. The block in
						// the world stays where it is.
						if (world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL,
											new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3 + x1 - 0.5,
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3 + y1 + 0.25,
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3 + z1 - 0.5),
											Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"summon minecraft:block_display ~ ~ ~ {block_state:{Name:\""
											+ ForgeRegistries.BLOCKS.getKey(world.getBlockState(BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).x3 + x1,
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3 + y1,
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3 + z1)).getBlock()).toString()
											+ "\"},CustomName:'{\"text\":\"Van Vat\"}'}");
						{
							Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3,
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3);
							// New displays carry no block_van_vat, so getDouble reads 0. This pass
							// gives each such Van Vat within 50 blocks a random value from 1 to 7,
							// which the ending scans detect with > 0.
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50), e -> true).stream()
									.sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Display.BlockDisplay && (entityiterator.getDisplayName().getString()).equals("Van Vat")
										&& entityiterator.getPersistentData().getDouble("block_van_vat") == 0) {
									entityiterator.getPersistentData().putDouble("block_van_vat", Mth.nextInt(RandomSource.create(), 1, 7));
								}
							}
						}
					}
				}
			}
		}
		// Not limited to the 300-540 window: it fires on steps 10, 20, 30 and so on from the
		// start, and also on a call whose counter was just reset to 0.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_2 % 10 == 0) {
			{
				Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x3,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y3,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z3);
				// Uses a smaller 16-block cube around the center; mobs whose persistent type is 1
				// are spared.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1.0))) {
						// Slowness and weakness for 60 ticks at amplifier 4, which is level V,
						// with no particles.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 4, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 4, false, false));
						// Deals 50 damage of the waifu_of_god:u_minh_than_damage type;
						// getHolderOrThrow throws if that damage type is not registered.
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
								.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:u_minh_than_damage")))), 50);
						// Also takes a tenth of max health straight off current health after the
						// hurt call, so a mob left at 30 of 40 drops to 26. Mobs whose earth value
						// is 1 take only the hurt damage.
						if (!(entityiterator.getPersistentData().getDouble("earth") == 1) && entityiterator instanceof LivingEntity _livEnt1)
							_livEnt1.setHealth(((entityiterator instanceof LivingEntity _livEntGetHealth ? _livEntGetHealth.getHealth() : -1)
									- ((entityiterator instanceof LivingEntity _livEntGetMaxHealth ? _livEntGetMaxHealth.getMaxHealth() : -1) / 10)));
					}
				}
			}
		}
	}
}
