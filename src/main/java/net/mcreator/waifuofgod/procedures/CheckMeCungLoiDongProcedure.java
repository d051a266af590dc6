/*
 * When the entity is a Mob with a target, this builds a chain of spawned entities at random
 * non-occluding points around that target, with the spread scaled by the target's size. Each step
 * spawns at the current point and sets "live" to 3 on any SpecOfPhase1Entity within one block
 * whose "live" is 0. It then picks a next free point, writes it as "x/y/z_chain_loi_dien_spec"
 * with "chain" 2 onto the SpecOfPhase1Entity instances at the current point, and moves there. Each
 * link therefore points at the following one.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.SpecOfPhase1Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CheckMeCungLoiDongProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double counter = 0;
		double z = 0;
		double y = 0;
		double x = 0;
		double newy = 0;
		double newz = 0;
		double newx = 0;
		double rand_spec = 0;
		double check = 0;
		double counter1 = 0;
		double x_source = 0;
		double y_source = 0;
		double z_source = 0;
		double source_size = 0;
		// Nothing runs unless the entity is a Mob with a non-null target.
		if ((entity instanceof Mob _mob ? _mob.getTarget() : null) != null) {
			x_source = (entity instanceof Mob _mob ? _mob.getTarget() : null).getX();
			y_source = (entity instanceof Mob _mob ? _mob.getTarget() : null).getY();
			z_source = (entity instanceof Mob _mob ? _mob.getTarget() : null).getZ();
			// source_size is the larger bounding-box side, rounded. For example, width 0.6 and
			// height 1.8 give round(1.8) = 2, so there are 16 to 32 steps and offsets of ±10.
			if ((entity instanceof Mob _mob ? _mob.getTarget() : null).getBbWidth() <= (entity instanceof Mob _mob ? _mob.getTarget() : null).getBbHeight()) {
				source_size = (Math.round((entity instanceof Mob _mob ? _mob.getTarget() : null).getBbHeight()));
			} else {
				source_size = (Math.round((entity instanceof Mob _mob ? _mob.getTarget() : null).getBbWidth()));
			}
			// A target under half a block in both sides rounds to 0, which would collapse every
			// range to zero.
			if (source_size < 1) {
				source_size = 1;
			}
			// The outer loop runs for counter 0 through distance inclusive, so it takes distance +
			// 1 steps.
			distance = Mth.nextInt(RandomSource.create(), (int) (8 * source_size), (int) (16 * source_size));
			while (counter <= distance) {
				check = 0;
				counter1 = 0;
				// Up to 31 attempts (counter1 0..30) to find a free spot. Setting counter1 to 30
				// and then adding 1 ends the loop.
				while (counter1 <= 30) {
					// After the first next point is chosen, rand_spec stays 1 and no new random
					// point is drawn here. Every attempt re-tests the stored x, y, z.
					if (rand_spec == 0) {
						x = x_source + Mth.nextInt(RandomSource.create(), (int) (-5 * source_size), (int) (5 * source_size));
						y = y_source + Mth.nextInt(RandomSource.create(), (int) (-5 * source_size), (int) (5 * source_size));
						z = z_source + Mth.nextInt(RandomSource.create(), (int) (-5 * source_size), (int) (5 * source_size));
					}
					// canOcclude() is false for air and non-solid blocks, so those count as free.
					if (!world.getBlockState(BlockPos.containing(x, y, z)).canOcclude()) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = WaifuOfGodModEntities.THIEN_CUONG_DIA_SAT_QUANG.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							}
						}
						Vec3 _center = new Vec3(x, y, z);
						// This targets entities within one block of the spawn point. A "live"
						// value that is already non-zero is left unchanged.
						for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
							if (entityiterator instanceof SpecOfPhase1Entity) {
								if (entityiterator.getPersistentData().getDouble("live") == 0) {
									entityiterator.getPersistentData().putDouble("live", 3);
								}
							}
						}
						// check marks that this step spawned, which enables linking.
						check = 1;
						counter1 = 30;
					}
					counter1 = counter1 + 1;
				}
				// If all 31 attempts hit solid blocks, no link is written, but the step still
				// counts.
				if (check == 1) {
					counter1 = 0;
					while (counter1 <= 30) {
						newx = x_source + Mth.nextInt(RandomSource.create(), (int) (-5 * source_size), (int) (5 * source_size));
						newy = y_source + Mth.nextInt(RandomSource.create(), (int) (-5 * source_size), (int) (5 * source_size));
						newz = z_source + Mth.nextInt(RandomSource.create(), (int) (-5 * source_size), (int) (5 * source_size));
						if (!world.getBlockState(BlockPos.containing(newx, newy, newz)).canOcclude()) {
							rand_spec = 1;
							// On the final step (counter == distance), no link is written and the
							// point is not moved, so the last link has no successor.
							if (counter < distance) {
								Vec3 _center = new Vec3(x, y, z);
								for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
									if (entityiterator instanceof SpecOfPhase1Entity) {
										entityiterator.getPersistentData().putDouble("x_chain_loi_dien_spec", newx);
										entityiterator.getPersistentData().putDouble("y_chain_loi_dien_spec", (newy + 0.5));
										entityiterator.getPersistentData().putDouble("z_chain_loi_dien_spec", newz);
										entityiterator.getPersistentData().putDouble("chain", 2);
									}
								}
								// The linked point becomes the next step's spawn point, which
								// keeps the chain contiguous.
								x = newx;
								y = newy;
								z = newz;
							}
							counter1 = 30;
						}
						counter1 = counter1 + 1;
					}
				}
				counter = counter + 1;
			}
		}
	}
}
