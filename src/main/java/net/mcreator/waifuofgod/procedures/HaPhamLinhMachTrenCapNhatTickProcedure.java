/*
 * Works on the block at the given position. It finds which of eight LINH_MACH block tiers sits
 * there and shows that tier's particles. It makes sure a SourceLinhMachEntity stands at the block
 * centre and stamps that entity with the tier number. From time to time it drops the tier's stone
 * item. The tier sets the drop interval in game ticks, the particle type and count, the loot
 * stack, and a pham_cap value from 1 to 8.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.SourceLinhMachEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HaPhamLinhMachTrenCapNhatTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState linh_mach = Blocks.f_50016_.m_49966_();
		ItemStack loot = ItemStack.f_41583_;
		Entity summon = null;
		double time = 0;
		double pham_cap = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		// The 0.5 offsets move to the block centre, and turning a point back into a BlockPos
		// floors it, so x=10 gives 10.5 and still reads block 10.
		x1 = x + 0.5;
		y1 = y + 0.5;
		z1 = z + 0.5;
		linh_mach = world.m_8055_(BlockPos.m_274561_(x1, y1, z1));
		// The tiers are checked from lowest to highest. A block that matches none leaves time at
		// 0, loot empty and pham_cap at 0.
		if (linh_mach.m_60734_() == WaifuOfGodModBlocks.HA_PHAM_LINH_MACH.get()) {
			time = 400;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), x1, y1, z1, 8, 0.5, 0.5, 0.5, 0);
			loot = new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_HA_PHAM.get());
			pham_cap = 1;
		} else if (linh_mach.m_60734_() == WaifuOfGodModBlocks.TRUNG_PHAM_LINH_MACH.get()) {
			time = 450;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), x1, y1, z1, 8, 0.5, 0.5, 0.5, 0);
			loot = new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get());
			pham_cap = 2;
		} else if (linh_mach.m_60734_() == WaifuOfGodModBlocks.CAO_PHAM_LINH_MACH.get()) {
			time = 500;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), x1, y1, z1, 8, 0.5, 0.5, 0.5, 0);
			loot = new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_CAO_PHAM.get());
			pham_cap = 3;
		} else if (linh_mach.m_60734_() == WaifuOfGodModBlocks.THUONG_PHAM_LINH_MACH.get()) {
			time = 550;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_CAM.get(), x1, y1, z1, 8, 0.5, 0.5, 0.5, 0);
			loot = new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_THUONG_PHAM.get());
			pham_cap = 4;
		} else if (linh_mach.m_60734_() == WaifuOfGodModBlocks.HUYEN_PHAM_LINH_MACH.get()) {
			time = 600;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), x1, y1, z1, 8, 0.5, 0.5, 0.5, 0);
			loot = new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get());
			pham_cap = 5;
		} else if (linh_mach.m_60734_() == WaifuOfGodModBlocks.TIEN_PHAM_LINH_MACH.get()) {
			time = 700;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), x1, y1, z1, 3, 0.5, 0.5, 0.5, 0.01);
			loot = new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get());
			pham_cap = 6;
		} else if (linh_mach.m_60734_() == WaifuOfGodModBlocks.THANH_PHAM_LINH_MACH.get()) {
			time = 900;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.THANH_PHAM_1.get(), x1, y1, z1, 3, 0.5, 0.5, 0.5, 0.01);
			loot = new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get());
			pham_cap = 7;
		} else if (linh_mach.m_60734_() == WaifuOfGodModBlocks.THAN_PHAM_LINH_MACH.get()) {
			time = 1200;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.HUYEN_AM.get(), x1, y1, z1, 2, 0.5, 0.5, 0.5, 0.02);
			loot = new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_THAN_PHAM.get());
			pham_cap = 8;
		}
		// Looks for a SourceLinhMachEntity in a 0.5-wide box at the centre, nearest by squared
		// distance. A new one is spawned only when none is found, so later calls reuse the one
		// already there.
		if (((Entity) world.m_6443_(SourceLinhMachEntity.class, AABB.m_165882_(new Vec3(x1, y1, z1), 0.5, 0.5, 0.5), e -> true).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
				return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
			}
		}.compareDistOf(x1, y1, z1)).findFirst().orElse(null)) == null) {
			if (world instanceof ServerLevel _level) {
				// Spawning needs a ServerLevel; with any other accessor no entity is made, and the
				// lookup below finds nothing.
				Entity _ent = ((EntityType) WaifuOfGodModEntities.SOURCE_LINH_MACH.get()).m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
				if (_ent != null) {
					// Gives the new entity a random yaw between 0 and 360 degrees, taken from the
					// world's random source.
					_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
		}
		// The lookup runs again because the spawned entity is only held inside the server branch.
		// This second search returns either the new entity or the one that already existed.
		summon = ((Entity) world.m_6443_(SourceLinhMachEntity.class, AABB.m_165882_(new Vec3(x1, y1, z1), 0.5, 0.5, 0.5), e -> true).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
				return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
			}
		}.compareDistOf(x1, y1, z1)).findFirst().orElse(null));
		if (summon != null) {
			// The tier and a "tick" of 1 are written again on every call, so the entity follows
			// whatever tier the block currently is.
			summon.getPersistentData().m_128347_("pham_cap", pham_cap);
			summon.getPersistentData().m_128347_("tick", 1);
		}
		// A drop needs the game time to be a multiple of time, e.g. tier 1 at 400 drops at 400,
		// 800 and so on. With time 0 the double remainder is NaN, so nothing drops. A drop also
		// needs at least one of the six face neighbours to fail the m_60815_ check. The ±0.75
		// offsets land in the next blocks: 10.5+0.75=11.25 reads block 11 and 10.5−0.75=9.75 reads
		// block 9.
		if (((world.m_6106_().m_6793_()) % time == 0) && (!(world.m_8055_(BlockPos.m_274561_(x1 + 0.75, y1, z1)).m_60815_())
				|| !(world.m_8055_(BlockPos.m_274561_(x1 - 0.75, y1, z1)).m_60815_()) || !(world.m_8055_(BlockPos.m_274561_(x1, y1 + 0.75, z1)).m_60815_())
				|| !(world.m_8055_(BlockPos.m_274561_(x1, y1 - 0.75, z1)).m_60815_()) || !(world.m_8055_(BlockPos.m_274561_(x1, y1, z1 + 0.75)).m_60815_())
				|| !(world.m_8055_(BlockPos.m_274561_(x1, y1, z1 - 0.75)).m_60815_()))) {
			// The loop bound is a new random draw from 0 to 2 inclusive at every test, so the
			// chances are 1/3 for no drop, 4/9 for one and 2/9 for two.
			for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 0, 2); index0++) {
				if (world instanceof ServerLevel _level) {
					// Spawned three quarters of a block below the centre; each drop gets its own copy
					// of the loot stack.
					ItemEntity entityToSpawn = new ItemEntity(_level, x1, y1 - 0.75, z1, loot.m_41777_());
					// The dropped item gets a pickup delay of 5 ticks.
					entityToSpawn.m_32010_(5);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
