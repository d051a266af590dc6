package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// The cauldron screens' left craft button: sets the cauldron's "ha_dinh_gui" flag, the one HaDinh3Procedure refines on
// (and AcceptHaDinh2Procedure lights the screen's icon on), then refines with HaDinh3Procedure.
public class LeftCraftDinhProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The flag is set only on the server and before refining, so HaDinh3Procedure sees it on
		// the same click.
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128347_("ha_dinh_gui", 1);
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		// Refining runs on both sides, not only where the flag was set.
		HaDinh3Procedure.execute(world, x, y, z);
	}
}
