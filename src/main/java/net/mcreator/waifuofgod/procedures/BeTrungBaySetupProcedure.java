package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// The display stand's setup screen: its two checkboxes switch the selling / protection mode ("sell_on", "require_on",
// 1 or 0), and the narrow button pairs beside the price coefficient and power of ten step "he_so" and "so_mu" by one,
// never below 0 (BeTrungBaySellPriceProcedure: price = he_so x 10^so_mu), in the stand's block entity.
public class BeTrungBaySetupProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, String tag, double step) {
		// Data changes only on the server. The block is re-notified even when no block entity was
		// found.
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null) {
				double value = _blockEntity.getPersistentData().m_128459_(tag);
				// A step of 0 switches a mode on or off.
				_blockEntity.getPersistentData().m_128347_(tag, step == 0 ? (value == 1 ? 0 : 1) : Math.max(0, value + step));
			}
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
