/*
 * Runs a timed area effect anchored at the point stored in the entity's player-variables
 * capability (x_health, y_health, z_health), using magic_block4 as a counter that goes up by one
 * per call once it reaches 10. While the counter runs, each call spawns particles through server
 * commands and sets the block seven above the anchor to animation 1. On every 20th count it
 * pushes, damages and debuffs nearby Mob entities in three passes. The run ends, and the counter
 * goes back to 1, when that block stops being HEALTH_MAGIC or the count reaches 410. Every read
 * goes back to the capability, so a write made earlier in a call is seen by the checks after it.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class BlockMagic4Procedure {
	/**
	 * Each value is read from the capability at the point of use. When the capability is absent,
	 * reads fall back to a new PlayerVariables with its default values and the ifPresent writes do
	 * nothing, so the counter cannot change.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no capability to read, so the call does nothing.
		if (entity == null)
			return;
		// A counter of exactly 1 is the idle state. Each of the three spots at anchor y+6, y+8 and
		// y+7 is set to air only if it still holds HEALTH_MAGIC, so any other block there is left
		// alone.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block4 == 1) {
			if (world.getBlockState(
					BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 6,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health))
					.getBlock() == WaifuOfGodModBlocks.HEALTH_MAGIC.get()) {
				// Flag 3 both updates neighbouring blocks and sends the change to clients.
				world.setBlock(
						BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 6,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health),
						Blocks.AIR.defaultBlockState(), 3);
			}
			if (world.getBlockState(
					BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 8,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health))
					.getBlock() == WaifuOfGodModBlocks.HEALTH_MAGIC.get()) {
				world.setBlock(
						BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 8,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health),
						Blocks.AIR.defaultBlockState(), 3);
			}
			if (world.getBlockState(
					BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 7,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health))
					.getBlock() == WaifuOfGodModBlocks.HEALTH_MAGIC.get()) {
				world.setBlock(
						BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 7,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health),
						Blocks.AIR.defaultBlockState(), 3);
			}
		}
		// From 10 upward the effect is active. A counter from 2 to 9 matches neither branch, so
		// such a call changes nothing.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block4 >= 10) {
			// The command source sits at anchor y+8 with permission level 4 and suppressed output,
			// so ~ ~ ~ resolves to that point. The command shows 55 fire_green particles spread 2,
			// 12, 2, forced visible to all players. On a client-side level no command runs.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands()
						.performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 8,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health), Vec2.ZERO, _level, 4, "",
										Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"particle waifu_of_god:fire_green ~ ~ ~ 2 12 2 0.01 55 force @a");
			// The same mechanism at anchor y+2 gives 50 glow squid ink particles spread 30 blocks
			// in x and z and 4 in y.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands()
						.performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 2,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health), Vec2.ZERO, _level, 4, "",
										Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"particle minecraft:glow_squid_ink ~ ~ ~ 30 4 30 0.01 50 force @a");
			{
				// The block at anchor y+7 is set to animation 1 only when it declares an integer
				// property named animation that allows 1. Any other block is left unchanged.
				int _value = 1;
				BlockPos _pos = BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 7,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health);
				BlockState _bs = world.getBlockState(_pos);
				if (_bs.getBlock().getStateDefinition().getProperty("animation") instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_value))
					world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
			}
			// This check comes after the animation write. If the block at y+7 is no longer
			// HEALTH_MAGIC, the counter is set to 1 before the increment below, so it ends this
			// call at 2.
			if (!(world.getBlockState(BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 7,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health))
					.getBlock() == WaifuOfGodModBlocks.HEALTH_MAGIC.get())) {
				{
					double _setval = 1;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magic_block4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// The counter is re-read here, so a reset made just above is counted. For example,
				// 19 becomes 20 and the pulse below fires.
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block4 + 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magic_block4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The pulse fires when the counter after the increment is a multiple of 20. A run
			// starting at 10 reaches 20, 40 and so on up to 400 before ending at 410: 20 pulses
			// over 400 calls.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block4 % 20 == 0) {
				{
					Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 4,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health);
					// Pass one collects every entity in a cube reaching 50 blocks each way from
					// anchor y+4, sorted nearest first. The sort only sets the order of the
					// visits.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							// A mob is skipped if its persistent data has earth at 100 or more or
							// type equal to 1. Missing keys read as 0, so a mob with neither key
							// is affected.
							if (!(entityiterator.getPersistentData().getDouble("earth") >= 100)) {
								if (!(entityiterator.getPersistentData().getDouble("type") == 1)) {
									// The velocity is set to the mob's offset from the anchor
									// itself (y_health, not y+4), so it points away from the
									// anchor and its length equals the distance. A mob 10 blocks
									// east of the anchor gets 10 blocks per tick eastward.
									entityiterator
											.setDeltaMovement(
													new Vec3(-1 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health - entityiterator.getX()),
															-1 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health - entityiterator.getY()),
															-1 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health - entityiterator.getZ())));
								}
							}
						}
					}
				}
				{
					Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health);
					// Pass two uses a 60-block cube around anchor y+2 with the same filters. This
					// cube contains the 20-block cube of pass three, so a mob within 20 blocks
					// goes through both passes.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(60), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (!(entityiterator.getPersistentData().getDouble("earth") >= 100)) {
								if (!(entityiterator.getPersistentData().getDouble("type") == 1)) {
									// The mob takes 150 generic damage. If its max health is at
									// least 150, a further tenth of max health is taken straight
									// from its current health. With max 300 and 250 left after the
									// hit, it ends at 220.
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 150);
									if ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getMaxHealth() : -1) >= 150) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.setHealth(((entityiterator instanceof LivingEntity _livEnt4 ? _livEnt4.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.getMaxHealth() : -1) / 10));
									}
									// Anti-regen is added for 240 ticks at amplifier 1, with
									// ambient and particles off, and only on the server side.
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 240, 1, false, false));
								}
							}
						}
					}
				}
				{
					Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health);
					// Pass three uses a 20-block cube around anchor y+2.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (!(entityiterator.getPersistentData().getDouble("earth") >= 100)) {
								if (!(entityiterator.getPersistentData().getDouble("type") == 1)) {
									// The mob takes 200 damage, and if its max health is 200 or
									// more it loses a further eighth of max health. A mob with max
									// 400 loses 50 more after the hit.
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 200);
									if ((entityiterator instanceof LivingEntity _livEnt15 ? _livEnt15.getMaxHealth() : -1) >= 200) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.setHealth(((entityiterator instanceof LivingEntity _livEnt17 ? _livEnt17.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt19 ? _livEnt19.getMaxHealth() : -1) / 8));
									}
									// 25 particles of each kind appear around the centre of the
									// mob's body. The spread on each axis is half its width or
									// height plus 0.25, and the speed is 0.02.
									if (world instanceof ServerLevel _level)
										_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() / 2), entityiterator.getZ(), 25,
												0.25 + entityiterator.getBbWidth() / 2, 0.25 + entityiterator.getBbHeight() / 2, 0.25 + entityiterator.getBbWidth() / 2, 0.02);
									if (world instanceof ServerLevel _level)
										_level.sendParticles(WaifuOfGodModParticleTypes.POISON_MAGIC.get(), entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() / 2), entityiterator.getZ(), 25,
												0.25 + entityiterator.getBbWidth() / 2, 0.25 + entityiterator.getBbHeight() / 2, 0.25 + entityiterator.getBbWidth() / 2, 0.02);
								}
							}
						}
					}
				}
			}
			// The run ends at 410: the animated block at y+7 is set to air and the counter goes
			// back to 1. The next call then takes the idle branch and also clears any HEALTH_MAGIC
			// left at y+6 and y+8.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block4 == 410) {
				world.setBlock(
						BlockPos.containing((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_health,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_health + 7,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_health),
						Blocks.AIR.defaultBlockState(), 3);
				{
					double _setval = 1;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magic_block4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
