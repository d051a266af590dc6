/*
 * When the tool's smelted flag is set and a recipe of type RecipeType.f_44108_ accepts the block
 * at x, y, z as input, drops 1 to 3 copies of that recipe's result. It then shows smoke-style and
 * block-break effects and sets the block to air. Without the flag or a matching recipe, only the
 * player call runs.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class GodpickaxeKhiKhoiBiPhaHuyVoiDungCuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6756_(200);
		if (itemstack.m_41784_().m_128471_("smelted")) {
			if (world instanceof Level _lvl && _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_())), _lvl).isPresent()) {
				// The upper bound is re-rolled on every pass. The first drop always happens, a
				// second needs a roll of 2 or 3, and a third needs a 3. That gives 1, 2 or 3 drops
				// with chances 3/9, 4/9 and 2/9.
				for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 1, 3); index0++) {
					if (world instanceof ServerLevel _level) {
						// The recipe is looked up again and its result copied for each drop, so
						// every item entity holds its own stack.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, world instanceof Level _lvlSmeltResult ? _lvlSmeltResult.m_7465_()
								.m_44015_(RecipeType.f_44108_, new SimpleContainer(new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_())), _lvlSmeltResult)
								.map(recipe -> recipe.m_8043_(_lvlSmeltResult.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_);
						entityToSpawn.m_32010_(0);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 15, 0.5, 0.5, 0.5, 0.02);
				// Level event 2001 with the block state's id plays the break effect before the
				// block is replaced by air with flag 3.
				world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y, z))));
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			}
		}
	}
}
