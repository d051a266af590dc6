/*
 * Dashes an entity along a stored line, hurting nearby mobs and drawing slash effects around its
 * current target. Each step moves the entity one unit along the saved look vector from the saved
 * origin, repeating until the step count passes loop_dist_target. At each step it emits particles,
 * then scans a box around the entity, and every 5th step it also plays a sound. Mobs in the box
 * lose health and get an effect unless they carry a type or waifu tag of 1. Afterwards the end
 * point is written back as the new origin, so a later call continues from there.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SubTeleRangerSwordProcedure {
	/**
	 * The look components are taken as a per-step offset, so step n is origin plus n times the
	 * look vector; with loop_dist_target 3, steps 0 to 3 give four positions.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		double X1 = 0;
		double Y1 = 0;
		double Z1 = 0;
		double X2 = 0;
		double Y2 = 0;
		double Z2 = 0;
		double lagu_increase = 0;
		double looptime = 0;
		while (looptime <= entity.getPersistentData().getDouble("loop_dist_target")) {
			// The +1.625 and -1.625 cancel, so the Y used is y_fixed plus y1_look times the step.
			entity.teleportTo((entity.getPersistentData().getDouble("x_fixed") + entity.getPersistentData().getDouble("x1_look") * looptime),
					((entity.getPersistentData().getDouble("y_fixed") + 1.625 + entity.getPersistentData().getDouble("y1_look") * looptime) - 1.625),
					(entity.getPersistentData().getDouble("z_fixed") + entity.getPersistentData().getDouble("z1_look") * looptime));
			// A server player also has its position sent through its connection, with its own yaw
			// and pitch kept.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_fixed") + entity.getPersistentData().getDouble("x1_look") * looptime),
						((entity.getPersistentData().getDouble("y_fixed") + 1.625 + entity.getPersistentData().getDouble("y1_look") * looptime) - 1.625),
						(entity.getPersistentData().getDouble("z_fixed") + entity.getPersistentData().getDouble("z1_look") * looptime), entity.getYRot(), entity.getXRot());
			// Steps 0, 5, 10 and so on get the marker particle and the sound; the other steps only
			// get the trail particles below.
			if (looptime % 5 == 0) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifuOfGodModParticleTypes.CYCLEGOD.get(), (entity.getX()), (entity.getY() + 1), (entity.getZ()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 2, 1,
								false);
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_1.get(), (entity.getX()), (entity.getY() + 1), (entity.getZ()), 2, 0.2, 0.2, 0.2, 0.02);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.getX()), (entity.getY() + 1), (entity.getZ()), 2, 0.5, 0.5, 0.5, 0);
			{
				final Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ());
				// inflate(2) on a zero-size box gives a 4-block cube centred one block above the
				// entity's feet; the list is sorted nearest first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob) {
						// Entities tagged type 1 (as SuperLaserThucTheXuatHienBanDauProcedure
						// sets) or waifu 1 are skipped.
						if (entityiterator.getPersistentData().getDouble("type") != 1 && entityiterator.getPersistentData().getDouble("waifu") != 1) {
							// Health is cut by 0.35% of max health before the hit; with 200 max
							// health that removes 0.7, and then 75 generic damage follows.
							if (entityiterator instanceof LivingEntity _livEnt)
								_livEnt.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt171 ? _livEnt171.getHealth() : -1)
										- ((entityiterator instanceof LivingEntity _livEnt172 ? _livEnt172.getMaxHealth() : -1) * 0.0035)));
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 75);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), (entity.getX()), (entity.getY() + 1), (entity.getZ()), 2, 0.5, 0.5, 0.5, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.getX()), (entity.getY() + 1), (entity.getZ()), 3, 0.25, 0.25, 0.25, 0.2);
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 400, 1, false, false));
						}
					}
					// Only a Mob caster has a target; for any other caster the left side is null,
					// which never equals a listed entity, so no slashes are drawn.
					if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == entityiterator) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entityiterator.getX(), (entityiterator.getY() + 1.5), entityiterator.getZ()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.MASTER, 2, 1);
							} else {
								_level.playLocalSound(entityiterator.getX(), (entityiterator.getY() + 1.5), entityiterator.getZ(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.MASTER, 2, 1, false);
							}
						}
						// The bound is redrawn from 1 to 3 on each check, and index 0 always
						// passes, so between one and three slashes are drawn.
						for (int index1 = 0; index1 < Mth.nextInt(RandomSource.create(), 1, 3); index1++) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(entityiterator.getX(), (entityiterator.getY() + 1.5), entityiterator.getZ()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.7f, 1);
								} else {
									_level.playLocalSound(entityiterator.getX(), (entityiterator.getY() + 1.5), entityiterator.getZ(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.7f, 1, false);
								}
							}
							// The start point is a random whole-block offset around the target's
							// chest height. For width 0.6 the X and Z range is (int)3.81, so -3 to
							// 3; for height 1.8 the Y range is (int)2.43, so -2 to 2.
							X1 = entityiterator.getX()
									+ Mth.nextInt(RandomSource.create(), (int) (-3 * (1 + entityiterator.getBbWidth() * 0.45)), (int) (3 * (1 + entityiterator.getBbWidth() * 0.45)));
							Y1 = (entityiterator.getY() + 1.5)
									+ Mth.nextInt(RandomSource.create(), (int) (-3 * entityiterator.getBbHeight() * 0.45), (int) (3 * entityiterator.getBbHeight() * 0.45));
							Z1 = entityiterator.getZ()
									+ Mth.nextInt(RandomSource.create(), (int) (-3 * (1 + entityiterator.getBbWidth() * 0.45)), (int) (3 * (1 + entityiterator.getBbWidth() * 0.45)));
							// The end point mirrors the start through the target's centre and adds
							// a small jitter (-1 to 1 for width 0.6), so each line passes close to
							// the target.
							X2 = entityiterator.getX() - (X1 - entityiterator.getX())
									+ Mth.nextInt(RandomSource.create(), (int) (-1 + entityiterator.getBbWidth() * -0.35), (int) (1 + entityiterator.getBbWidth() * 0.35));
							Y2 = (entityiterator.getY() + 1.5) - (Y1 - (entityiterator.getY() + 1.5))
									+ Mth.nextInt(RandomSource.create(), (int) (-1 + entityiterator.getBbHeight() * -0.35), (int) (1 + entityiterator.getBbHeight() * 0.35));
							Z2 = entityiterator.getZ() - (Z1 - entityiterator.getZ())
									+ Mth.nextInt(RandomSource.create(), (int) (-1 + entityiterator.getBbWidth() * -0.35), (int) (1 + entityiterator.getBbWidth() * 0.35));
							// Draw a particle line from (X1, Y1, Z1) to (X2, Y2, Z2)
							lagu_increase = 0;
							while (lagu_increase <= 1) {
								// The particle command runs at the interpolated point with
								// permission level 4 and suppressed output; force and @a show it
								// to every player regardless of their particle setting.
								if (world instanceof ServerLevel _level)
									_level.getServer().getCommands().performPrefixedCommand(
											new CommandSourceStack(CommandSource.NULL, new Vec3(X1 + lagu_increase * (X2 - X1), Y1 + lagu_increase * (Y2 - Y1), Z1 + lagu_increase * (Z2 - Z1)), Vec2.ZERO,
													_level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
											"particle waifu_of_god:lap_phuong_nguc ~ ~ ~ 0 0 0 0 1 force @a");
								// The step is 0.075 divided by the line length, so particles fall
								// every 0.075 blocks. A zero-length line gives an infinite step,
								// which ends the loop after one particle.
								lagu_increase = lagu_increase + (0.075 / Math.sqrt(Math.pow((X2 - X1), 2) + Math.pow((Y2 - Y1), 2) + Math.pow((Z2 - Z1), 2)));
							}
						}
					}
				}
			}
			looptime = looptime + 1;
		}
		// The position the dash ended at becomes the origin for the next call.
		entity.getPersistentData().putDouble("x_fixed", entity.getX());
		entity.getPersistentData().putDouble("y_fixed", entity.getY());
		entity.getPersistentData().putDouble("z_fixed", entity.getZ());
	}
}
