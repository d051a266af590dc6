package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

// The price shown on the stand's trade screen: the price its owner set (BeTrungBaySellPriceProcedure).
public class SellPriceProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// At most two decimals and no grouping separators, so large prices print as a plain run of
		// digits.
		return "Price: " + new DecimalFormat("##.##").format(BeTrungBaySellPriceProcedure.price(world, x, y, z));
	}
}
