/*
 * Advances a per-player counter, magic_block_1, by one on each call and uses it as a timer for an
 * effect centred on the point stored in the same player data as x1, y1, z1. From 300 on, the block
 * five above that point must be the destruction block, whose animation property is set to 1, or
 * the counter drops back to 0. At 540 that block is removed and the counter resets. Between 300
 * and 540, mobs within 30 blocks of the point ten above get anti-regen and particles, and on
 * multiples of ten they are slowed, weakened and damaged. Every check rereads the counter, so
 * later checks see resets made earlier in the same call.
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
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only the static execute step and keeps no state of its own; all state lives in the
 * entity's player variables capability.
 */
public class FireWorld1Procedure {
	/**
	 * Each capability read falls back to a fresh PlayerVariables when the entity has none, but
	 * every write goes through ifPresent. For such an entity nothing is stored, so the counter is
	 * reread from a new default on every call and never builds up.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The increment is computed first and then written, so the value stored is this computed
		// one even though later checks reread it through the capability.
		double _setval = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables()).magic_block_1 + 1;
		entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic_block_1 = _setval;
			capability.syncPlayerVariables(entity);
		});
		// From 525 up to the reset at 540, each call shows ten SMALLGOD particles at the stored
		// point itself, spread one block each way at speed 0.01.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables()).magic_block_1 >= 525) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.SMALLGOD.get(),
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).x1,
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).y1,
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).z1,
						10, 1, 1, 1, 0.01);
		}
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables()).magic_block_1 >= 300) {
			{
				// Sets the integer property named animation to 1 only if the block at y1+5 has
				// such a property and 1 is one of its allowed values; any other block is left as
				// it is. Flag 3 updates neighbours and sends the change to clients.
				int _value = 1;
				BlockPos _pos = BlockPos.containing(
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).x1,
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).y1 + 5,
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).z1);
				BlockState _bs = world.getBlockState(_pos);
				if (_bs.getBlock().getStateDefinition().getProperty("animation") instanceof IntegerProperty _integerProp
						&& _integerProp.getPossibleValues().contains(_value))
					world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
			}
			// The counter can stay at 300 or more only while the destruction block occupies y1+5.
			// Any other block there resets it to 0, so none of the later stages in this call run
			// without that block.
			if (world
					.getBlockState(
							BlockPos.containing(
									entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables()).x1,
									entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables()).y1 + 5,
									entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables()).z1))
					.getBlock() != WaifuOfGodModBlocks.DESTRUCTION_BLOCK.get()) {
				double _setval1 = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magic_block_1 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// An exact match ends the cycle: at 540 the block at y1+5 becomes air and the counter
		// returns to 0, so the 300 to 540 stage below is skipped on this call.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables()).magic_block_1 == 540) {
			world.setBlock(BlockPos.containing(
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables()).x1,
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables()).y1 + 5,
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables()).z1),
					Blocks.AIR.defaultBlockState(), 3);
			double _setval1 = 0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic_block_1 = _setval1;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables()).magic_block_1 >= 300
				&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).magic_block_1 <= 540) {
			// Runs the particle command from a null source placed at (x1, y1+10, z1) with
			// permission level 4 and output suppressed. The ~ coordinates resolve to that point,
			// the spread is 30, 12, 30 at speed 0.05 with count 30, and force shows it to every
			// player in @a regardless of distance.
			if (world instanceof ServerLevel _level)
				_level.getServer()
						.getCommands()
						.performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL,
										new Vec3(
												entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new WaifuOfGodModVariables.PlayerVariables()).x1,
												entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new WaifuOfGodModVariables.PlayerVariables()).y1 + 10,
												entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new WaifuOfGodModVariables.PlayerVariables()).z1),
										Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"particle waifu_of_god:smallgod ~ ~ ~ 30 12 30 0.05 30 force @a");
			// Same command, source and position as above, with the smallgauntlet particle.
			if (world instanceof ServerLevel _level)
				_level.getServer()
						.getCommands()
						.performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL,
										new Vec3(
												entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new WaifuOfGodModVariables.PlayerVariables()).x1,
												entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new WaifuOfGodModVariables.PlayerVariables()).y1 + 10,
												entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new WaifuOfGodModVariables.PlayerVariables()).z1),
										Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"particle waifu_of_god:smallgauntlet ~ ~ ~ 30 12 30 0.05 30 force @a");
			if (true) {
				Vec3 _center = new Vec3(
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).x1,
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).y1 + 10,
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).z1);
				// A zero-size box at the centre inflated by 30 gives a 60-block cube, so this
				// finds every entity whose box meets it. They are sorted nearest first by squared
				// distance, which only decides the order in which they are handled.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(60 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only mobs without persistent type 1 are affected. Anti-regen lasts 40 ticks
					// at amplifier 1 and is added on the server side only.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("type") != 1) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 40, 1, false, false));
					}
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("type") != 1) {
						// Particle counts scale with height and are centred at half height. A mob
						// 1.8 tall gets (int)(3*1.8*2) = 10 SMALLGOD particles and (int)(2*1.8*2)
						// = 7 FIRE_2 particles, and FIRE_2 spreads wider for wider mobs.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(WaifuOfGodModParticleTypes.SMALLGOD.get(), entityiterator.getX(),
									(entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), entityiterator.getZ(), (int) (3 * entityiterator.getBbHeight() * 2), 0.10,
									1 + entityiterator.getBbHeight() * 2, 0.10, 0.02);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_2.get(), entityiterator.getX(),
									(entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), entityiterator.getZ(), (int) (2 * entityiterator.getBbHeight() * 2),
									0.25 + entityiterator.getBbWidth() * 0.75, 0.5 + entityiterator.getBbHeight() * 0.5, 0.25 + entityiterator.getBbWidth() * 0.75, 0.02);
					}
				}
			}
		}
		// This tests the counter after the resets above. Besides every tenth step, a call that has
		// just reset the counter to 0 also passes, because 0 % 10 is 0.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables()).magic_block_1 % 10 == 0) {
			if (true) {
				Vec3 _center = new Vec3(
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).x1,
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).y1 + 10,
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).z1);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(60 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Mobs tagged earth 1 or type 1 are spared from this pulse. The others get 60
					// ticks of slowness and weakness at amplifier 4.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("earth") != 1
							&& entityiterator.getPersistentData().getDouble("type") != 1) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 4, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 4, false, false));
						// Deals 100 damage of the de_than_damage type, looked up in the damage
						// type registry; getHolderOrThrow throws if that key is not registered in
						// the world's registries.
						entityiterator.hurt(new DamageSource(
								world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
										new ResourceLocation("waifu_of_god:de_than_damage")))),
								100);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), entityiterator.getX(),
									(entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), entityiterator.getZ(), (int) (3 * entityiterator.getBbHeight() * 2),
									0.5 + entityiterator.getBbWidth() * 1.5, 0.1 + entityiterator.getBbHeight() * 0.25, 0.5 + entityiterator.getBbWidth() * 1.5, 0.02);
						// After the hit, health drops again by a tenth of max health, taken from
						// what the damage left. For example, a mob at 50 of 200 max falls to 30.
						// setHealth applies this directly, without going through damage handling.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.setHealth(((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) / 10)));
						// A longer 120-tick anti-regen at amplifier 1 follows the damage,
						// replacing or extending the shorter one from the range stage.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 120, 1, false, false));
					}
				}
			}
		}
	}
}
