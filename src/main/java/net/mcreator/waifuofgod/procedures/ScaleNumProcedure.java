package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

// The skeleton screen's scale of the displayed model: "scale" in the persistent data of the block entity it
// was opened on (its buttons step these values).
public class ScaleNumProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		double value = blockEntity != null ? blockEntity.getPersistentData().m_128459_("scale") : 0;
		return new DecimalFormat("##.##").format(value);
	}
}
