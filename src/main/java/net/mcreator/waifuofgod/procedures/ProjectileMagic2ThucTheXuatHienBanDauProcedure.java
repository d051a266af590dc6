/*
 * Initialises a newly spawned projectile. It seeds its persistent counters and records the
 * entity's own position as x1/y1/z1. It then lifts the block at the given coordinates by storing
 * that block's registry id in id_block and replacing it with air.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class ProjectileMagic2ThucTheXuatHienBanDauProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 3;
			entity.getPersistentData().putDouble("accept_magic", _setval);
		}
		{
			double _setval = 1;
			entity.getPersistentData().putDouble("type", _setval);
		}
		{
			double _setval = 16;
			entity.getPersistentData().putDouble("canh_gioi", _setval);
		}
		{
			double _setval = 1;
			entity.getPersistentData().putDouble("tick", _setval);
		}
		{
			double _setval = entity.getX();
			entity.getPersistentData().putDouble("x1", _setval);
		}
		{
			double _setval = entity.getY();
			entity.getPersistentData().putDouble("y1", _setval);
		}
		{
			double _setval = entity.getZ();
			entity.getPersistentData().putDouble("z1", _setval);
		}
		{
			// The id must be read before the setBlock below, or it would record air; the lookup
			// uses the x, y, z arguments, not the entity position.
			String _setval = ForgeRegistries.BLOCKS.getKey(world.getBlockState(BlockPos.containing(x, y, z)).getBlock()).toString();
			entity.getPersistentData().putString("id_block", _setval);
		}
		world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
	}
}
