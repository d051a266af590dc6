/*
 * Turns the block at the given position into the WaifuOfGodModBlocks.CUA_MA_PHAP_MO_3X_3 block
 * after a timed delay, keeping its horizontal facing. execute first checks for a marker block two
 * above the position. If no marker is there, it schedules two server tasks. One tick later the
 * first task places the marker, sets the block's "animation" property to 1 and plays a sound.
 * Thirty ticks later the second task either aborts, if the block has changed, or replaces the
 * block, copies its facing, removes the marker and, one tick after that, resets "animation" to 0.
 * The marker is the only state shared between clicks and the delayed tasks, so a click while it
 * stands does nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class CuaMaPhapDong3x3KhiNhapChuotPhaiVaoKhoiProcedure {
	/**
	 * Each position is built from x, y or z plus 0.5, or y plus 2 for the marker, before becoming
	 * a BlockPos. This way integer coordinates such as x = 10 resolve to block 10 and the marker
	 * sits exactly two blocks up. Only the sound uses the raw coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The marker block two above acts as a lock while the closing animation runs
		if (world.m_8055_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5)).m_60734_() != Blocks.f_50375_) {
			// This is captured at click time so the 30-tick task can tell whether the same block
			// type is still there. Only the block type is compared, not its state, so a changed
			// facing or animation value still counts as the same block.
			final Block _clickedBlock = world.m_8055_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5)).m_60734_();
			WaifuOfGodMod.queueServerWork(1, () -> {
				// The marker is placed inside this task, not at click time. From then on the guard
				// at the top rejects clicks until the 30-tick task removes the marker.
				world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5), Blocks.f_50375_.m_49966_(), 3);
				{
					int _value = 1;
					BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
					BlockState _bs = world.m_8055_(_pos);
					// The property is looked up by name. The value is written only if the block
					// has an integer property called "animation" whose allowed values include 1;
					// otherwise the block is left unchanged.
					Property animationProp = _bs.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
				if (world instanceof Level _level) {
					// On the server the sound is played for nearby players with no one excluded;
					// on the client it is played locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:cua_ma_phap_3x3")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:cua_ma_phap_3x3")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			});
			// This is queued with a delay of 30, against 1 for the first task, so it runs after
			// the marker and animation change are in place.
			WaifuOfGodMod.queueServerWork(30, () -> {
				// If the clicked block is no longer there, the marker is cleared and nothing is swapped.
				if (world.m_8055_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5)).m_60734_() != _clickedBlock) {
					// The marker is removed only if it is still the marker block, so anything else
					// placed two above in the meantime is kept.
					if (world.m_8055_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5)).m_60734_() == Blocks.f_50375_)
						world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5), Blocks.f_50016_.m_49966_(), 3);
					return;
				}
				// The direction comes from the block's "facing" property when its value is a
				// Direction. Failing that, it comes from one of the two axis properties, taking
				// the positive direction along that axis. A block with none of these counts as
				// NORTH and enters this branch.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5)) == Direction.NORTH) {
					// The marker is cleared before the swap, so the next click is accepted as soon
					// as this task finishes.
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5), Blocks.f_50016_.m_49966_(), 3);
					// The new block is placed in its default state, which drops the old facing;
					// the block below writes it back.
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), WaifuOfGodModBlocks.CUA_MA_PHAP_MO_3X_3.get().m_49966_(), 3);
					{
						Direction _dir = Direction.NORTH;
						BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
						// The facing is set only if the new block has a DirectionProperty named
						// "facing" that allows NORTH. Otherwise an "axis" property is tried with
						// NORTH's axis, Z. If neither fits, the block keeps its default state.
						if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
							world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
						else {
							_property = _bs.m_60734_().m_49965_().m_61081_("axis");
							if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
								world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
						}
					}
					// One tick after the swap, whatever block is then at the position gets
					// "animation" set to 0, but only if it has that integer property and 0 is an
					// allowed value.
					WaifuOfGodMod.queueServerWork(1, () -> {
						{
							int _value = 0;
							BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
							BlockState _bs = world.m_8055_(_pos);
							Property animationProp = _bs.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
								world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
						}
					});
				}
				// The four checks are separate ifs, and each one rereads the block, so later
				// checks see any swap already made. For example, a block facing WEST skips NORTH
				// and SOUTH, is swapped in the WEST branch with its facing set back to WEST, and
				// the EAST check then reads WEST and does nothing.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5)) == Direction.SOUTH) {
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), WaifuOfGodModBlocks.CUA_MA_PHAP_MO_3X_3.get().m_49966_(), 3);
					{
						// SOUTH shares axis Z with NORTH, so when the axis fallback is used both
						// branches write the same axis value.
						Direction _dir = Direction.SOUTH;
						BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
							world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
						else {
							_property = _bs.m_60734_().m_49965_().m_61081_("axis");
							if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
								world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
						}
					}
					WaifuOfGodMod.queueServerWork(1, () -> {
						{
							int _value = 0;
							BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
							BlockState _bs = world.m_8055_(_pos);
							Property animationProp = _bs.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
								world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
						}
					});
				}
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5)) == Direction.WEST) {
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), WaifuOfGodModBlocks.CUA_MA_PHAP_MO_3X_3.get().m_49966_(), 3);
					{
						// WEST and EAST both map to axis X in the fallback, just as NORTH and
						// SOUTH share Z.
						Direction _dir = Direction.WEST;
						BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
							world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
						else {
							_property = _bs.m_60734_().m_49965_().m_61081_("axis");
							if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
								world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
						}
					}
					WaifuOfGodMod.queueServerWork(1, () -> {
						{
							int _value = 0;
							BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
							BlockState _bs = world.m_8055_(_pos);
							Property animationProp = _bs.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
								world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
						}
					});
				}
				// This is the last check. A direction of UP or DOWN, which the axis lookup can
				// return, matches none of the four branches, so the block and the marker both stay
				// as they are.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5)) == Direction.EAST) {
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), WaifuOfGodModBlocks.CUA_MA_PHAP_MO_3X_3.get().m_49966_(), 3);
					{
						Direction _dir = Direction.EAST;
						BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
							world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
						else {
							_property = _bs.m_60734_().m_49965_().m_61081_("axis");
							if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
								world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
						}
					}
					// As in the other branches, this runs against whatever block stands at the
					// position a tick after the swap.
					WaifuOfGodMod.queueServerWork(1, () -> {
						{
							int _value = 0;
							BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
							BlockState _bs = world.m_8055_(_pos);
							Property animationProp = _bs.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
								world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
						}
					});
				}
			});
		}
	}
}
