package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

// Each tick of the display stand (be trung bay): its "blockstate" follows its modes, which picks the screen
// it opens: 9 while selling (the trade screen), 1..8 while protected (the claim screen, by the cultivation tier
// of its "require_level"), 0 otherwise (the owner's setup screen).
public class BeTrungBayOnTickUpdateProcedure {
	// Cultivation tier 1..8 of a level: up to 100, 1000, ... 10^8, and above 10^8 (the bands the mod uses).
	public static int tier(double level) {
		// Tier 1 covers levels up to 100. 101 gives tier 2, 1000 gives tier 2, and 1001 gives tier
		// 3. Anything above 10^8 stays at 8.
		int tier = 1;
		double bound = 100;
		while (tier < 8 && level > bound) {
			tier++;
			bound = bound * 10;
		}
		return tier;
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos _pos = BlockPos.m_274561_(x, y, z);
		BlockEntity blockEntity = world.m_7702_(_pos);
		if (blockEntity == null)
			return;
		int _value = 0;
		// Selling wins when both modes are on.
		if (blockEntity.getPersistentData().m_128459_("sell_on") == 1) {
			_value = 9;
		} else if (blockEntity.getPersistentData().m_128459_("require_on") == 1) {
			_value = tier(blockEntity.getPersistentData().m_128459_("require_level"));
		}
		BlockState _bs = world.m_8055_(_pos);
		// The state is written only when the block has the property, the property allows the
		// value, and the value changed. An unchanged stand causes no update each tick.
		if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value) && _bs.m_61143_(_integerProp) != _value)
			world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
	}
}
