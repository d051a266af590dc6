/*
 * Runs one step of an expanding ground-shock effect centred where the caster stood when it began,
 * driven by the per-call counter "spec_tho_hoang_kiem" in the caster's persistent data. The first
 * two calls record the origin and reset the radius to 0. Every third call hits nearby mobs, calls
 * RungChan1Procedure, may summon rocks on the current spherical shell, and then grows the radius
 * by one. Every sixth call also plays a quake sound. At 50 the counter resets, so the next run
 * records a new origin.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThoHoangKiemSpecProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		double select_block = 0;
		double select_tho_thach = 0;
		double distance = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		// The counter must be incremented before any test below, so the first call sees 1, not 0.
		entity.getPersistentData().putDouble("spec_tho_hoang_kiem", (entity.getPersistentData().getDouble("spec_tho_hoang_kiem") + 1));
		// Calls 1 and 2 both record the origin and zero the radius. A run that restarts after the
		// reset at 50 therefore picks up the caster's new position.
		if (entity.getPersistentData().getDouble("spec_tho_hoang_kiem") <= 2) {
			entity.getPersistentData().putDouble("x_spec_tho_hoang_kiem", (entity.getX()));
			entity.getPersistentData().putDouble("y_spec_tho_hoang_kiem", (entity.getY()));
			entity.getPersistentData().putDouble("z_spec_tho_hoang_kiem", (entity.getZ()));
			entity.getPersistentData().putDouble("rad_spec_tho_hoang_kiem", 0);
		}
		// Counts 6, 12, … 48 play the sound, so it plays eight times per run. The server plays it
		// for everyone; a client only plays it locally.
		if (entity.getPersistentData().getDouble("spec_tho_hoang_kiem") % 6 == 0) {
			if (world instanceof Level level) {
				if (!level.isClientSide()) {
					level.playSound(null, BlockPos.containing(entity.getPersistentData().getDouble("x_spec_tho_hoang_kiem"), entity.getPersistentData().getDouble("y_spec_tho_hoang_kiem"), entity.getPersistentData().getDouble("z_spec_tho_hoang_kiem")),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_quake")), SoundSource.MASTER, 2, 1);
				} else {
					level.playLocalSound(entity.getPersistentData().getDouble("x_spec_tho_hoang_kiem"), entity.getPersistentData().getDouble("y_spec_tho_hoang_kiem"), entity.getPersistentData().getDouble("z_spec_tho_hoang_kiem"),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_quake")), SoundSource.MASTER, 2, 1, false);
				}
			}
		}
		// Pulses fire at counts 3, 6, … 48, sixteen in all, with radius 0 on the first and 15 on
		// the last.
		if (entity.getPersistentData().getDouble("spec_tho_hoang_kiem") % 3 == 0) {
			dinhy4 = entity.getPersistentData().getDouble("x_spec_tho_hoang_kiem");
			dinhy5 = entity.getPersistentData().getDouble("y_spec_tho_hoang_kiem");
			dinhy6 = entity.getPersistentData().getDouble("z_spec_tho_hoang_kiem");
			if (world instanceof ServerLevel level)
				level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, dinhy4, dinhy5, dinhy6, 1, 0, 0, 0, 0);
			{
				Vec3 _center = new Vec3(dinhy4, dinhy5, dinhy6);
				// The search box reaches rad·2.25/2 from the origin on each axis. At radius 4 that
				// is 4.5, a 9-block cube. At radius 0 only entities touching the origin point are
				// found.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(entity.getPersistentData().getDouble("rad_spec_tho_hoang_kiem") * 2.25 / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only mobs are affected, and any mob whose persistent "type" is 1 is left
					// alone.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("type") != 1) {
						// The multiplier (0.25, 0.05, 0.25) scales the mob's motion while it is
						// stuck, which nearly stops vertical movement.
						entityiterator.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 10, 11, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 10, 11, false, false));
						// Health is cut directly by 1.75% of max health, so a 20-health mob loses
						// 0.35. The generic hurt below is applied on top of this.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) * 0.0175));
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 90);
					}
				}
			}
			// RungChan1Procedure receives the radius before this pulse's increment.
			RungChan1Procedure.execute(world, entity.getPersistentData().getDouble("rad_spec_tho_hoang_kiem"), dinhy4, dinhy5, dinhy6);
			// walk the spherical shell of the current radius and occasionally summon rocks on solid ground
			x1 = -1 * entity.getPersistentData().getDouble("rad_spec_tho_hoang_kiem");
			// Each axis runs from -rad to +rad in whole steps, floor(2·rad+1) values in all. At
			// radius 0 only the origin cell is visited.
			for (int index0 = 0; index0 < (int) (Math.floor(2 * entity.getPersistentData().getDouble("rad_spec_tho_hoang_kiem") + 1)); index0++) {
				y1 = -1 * entity.getPersistentData().getDouble("rad_spec_tho_hoang_kiem");
				for (int index1 = 0; index1 < (int) (Math.floor(2 * entity.getPersistentData().getDouble("rad_spec_tho_hoang_kiem") + 1)); index1++) {
					z1 = -1 * entity.getPersistentData().getDouble("rad_spec_tho_hoang_kiem");
					for (int index2 = 0; index2 < (int) (Math.floor(2 * entity.getPersistentData().getDouble("rad_spec_tho_hoang_kiem") + 1)); index2++) {
						distance = Math.sqrt((x1 * x1) + (y1 * y1) + (z1 * z1));
						// The test keeps cells with rad-1 < distance <= rad, a one-block shell. At
						// radius 0 the origin itself passes, since 0 > -1.
						if ((distance <= entity.getPersistentData().getDouble("rad_spec_tho_hoang_kiem")) && (distance > (entity.getPersistentData().getDouble("rad_spec_tho_hoang_kiem") - 1))) {
							// nextInt here includes both bounds. Rolling anything but 2 keeps 3 of
							// 4 cells, and the roll of 2 in 1..11 below keeps 1 of 11, so about
							// 3/44 of the cells that pass the ground test get a rock.
							select_block = Mth.nextInt(RandomSource.create(), 1, 4);
							if (select_block != 2) {
								// A rock needs no UltiBaseLilith2Entity in the 3×3×3 box above the
								// cell, air directly above, and an occluding block at the cell
								// itself.
								if (world.getEntitiesOfClass(UltiBaseLilith2Entity.class, AABB.ofSize(new Vec3(dinhy4 + x1, dinhy5 + y1 + 1, dinhy6 + z1), 3, 3, 3), e -> true).isEmpty()
										&& (world.getBlockState(BlockPos.containing(dinhy4 + x1, dinhy5 + y1 + 1, dinhy6 + z1))).getBlock() == Blocks.AIR
										&& (world.getBlockState(BlockPos.containing(dinhy4 + x1, dinhy5 + y1, dinhy6 + z1))).canOcclude()) {
									select_tho_thach = Mth.nextInt(RandomSource.create(), 1, 11);
									if (select_tho_thach == 2) {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().spawn(_level, BlockPos.containing(dinhy4 + x1, dinhy5 + y1 + 1, dinhy6 + z1), MobSpawnType.MOB_SUMMONED);
											if (entityToSpawn != null) {
												entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
											}
										}
									}
								}
							}
						}
						z1 = z1 + 1;
					}
					y1 = y1 + 1;
				}
				x1 = x1 + 1;
			}
			// The radius grows only on pulse calls, so it rises by one every third call.
			entity.getPersistentData().putDouble("rad_spec_tho_hoang_kiem", (entity.getPersistentData().getDouble("rad_spec_tho_hoang_kiem") + 1));
		}
		// The reset uses >=, so a counter already past 50 is also cleared.
		if (entity.getPersistentData().getDouble("spec_tho_hoang_kiem") >= 50) {
			entity.getPersistentData().putDouble("spec_tho_hoang_kiem", 0);
		}
	}
}
