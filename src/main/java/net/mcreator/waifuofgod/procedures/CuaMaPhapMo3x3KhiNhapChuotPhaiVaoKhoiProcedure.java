/*
 * Runs a two-stage opening sequence for the block at x, y, z, using a marker block two above it as
 * an in-progress flag, and does nothing while that marker is present. One tick after the call it
 * places the marker, sets the clicked block's animation property to 1 and plays the
 * cua_ma_phap_3x3 sound. Thirty ticks after the call it checks that the same block type is still
 * there. If it is, it reads the block's horizontal facing, clears the marker, and replaces the
 * block with CUA_MA_PHAP_DONG_3X_3 turned the same way. One tick later it sets the new block's
 * animation back to 0. All work is deferred through WaifuOfGodMod.queueServerWork, and each task
 * reads the world again when it runs.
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

public class CuaMaPhapMo3x3KhiNhapChuotPhaiVaoKhoiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Every position adds 0.5 before flooring. For integer input x=10, y=64, the block is at y
		// 64 and the marker at y 66; a negative x=-3 gives -2.5, which floors back to -3.
		if (world.m_8055_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5)).m_60734_() != Blocks.f_50375_) {
			// The block type is captured now, before any delay, so the 30-tick task can tell
			// whether the block was broken or replaced in between.
			final Block _clickedBlock = world.m_8055_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5)).m_60734_();
			WaifuOfGodMod.queueServerWork(1, () -> {
				// Flag 3 both notifies neighbours and sends the change to clients.
				world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5), Blocks.f_50375_.m_49966_(), 3);
				{
					int _value = 1;
					BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
					BlockState _bs = world.m_8055_(_pos);
					// The property is looked up by name, so any block with an integer property
					// called animation is handled. If the block lacks one, or 1 is outside its
					// allowed values, the state is left unchanged.
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
					if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
				if (world instanceof Level _level) {
					// On the server the sound is played with no excluded player, so nearby clients
					// hear it. On a client-side level it is only played locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:cua_ma_phap_3x3")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:cua_ma_phap_3x3")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			});
			// This runs 30 ticks after the first call, so there are 29 ticks between starting the
			// animation and swapping the block. All coordinates come from the x, y, z captured by
			// the lambdas; if the clicked block is no longer there, the marker is cleared and nothing is swapped.
			WaifuOfGodMod.queueServerWork(30, () -> {
				// This compares block type only, so the same type put back in the meantime counts
				// as unchanged, and state changes such as the animation value are ignored.
				if (world.m_8055_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5)).m_60734_() != _clickedBlock) {
					// The marker is cleared only if it is still there, so a different block placed
					// at that spot is left alone.
					if (world.m_8055_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5)).m_60734_() == Blocks.f_50375_)
						world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5), Blocks.f_50016_.m_49966_(), 3);
					return;
				}
				// Each of the four checks re-reads the block and resolves its direction: the
				// facing property if it holds a Direction, otherwise either of two axis properties
				// mapped to the positive end of that axis, otherwise NORTH. A block with no
				// orientation therefore takes the NORTH branch, and one facing UP or DOWN matches
				// no branch, leaving both the block and the marker in place.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
							return _dir;
						else if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						else if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5)) == Direction.NORTH) {
					// The marker is cleared before the swap. The replacement is placed in its
					// default state, so its orientation has to be copied over in the next steps.
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), WaifuOfGodModBlocks.CUA_MA_PHAP_DONG_3X_3.get().m_49966_(), 3);
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					// The facing is set only if the new block has a facing property that accepts
					// this direction. Otherwise an axis property is set to this direction's axis
					// (Z for NORTH), and if neither fits, the default orientation stays.
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					} else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
					// The animation reset is deferred one more tick, so it runs 31 ticks after the
					// first call and acts on whatever block is at the position by then.
					WaifuOfGodMod.queueServerWork(1, () -> {
						{
							// 0 must be among the allowed values of the new block's animation
							// property, otherwise nothing changes.
							int _value = 0;
							BlockPos _pos1 = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
							BlockState _bs1 = world.m_8055_(_pos1);
							Property<?> _property1 = _bs1.m_60734_().m_49965_().m_61081_("animation");
							if (_property1 instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
								world.m_7731_(_pos1, _bs1.m_61124_(_integerProp, _value), 3);
						}
					});
				}
				// This check reads the block as it stands now, which may already be the
				// replacement placed by the NORTH branch, in which case its copied orientation is
				// what gets compared.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
							return _dir;
						else if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						else if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5)) == Direction.SOUTH) {
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), WaifuOfGodModBlocks.CUA_MA_PHAP_DONG_3X_3.get().m_49966_(), 3);
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					// Same copying as in the NORTH branch; SOUTH also lies on the Z axis, so the
					// axis fallback gets Z here too.
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					} else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
					WaifuOfGodMod.queueServerWork(1, () -> {
						{
							int _value = 0;
							BlockPos _pos1 = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
							BlockState _bs1 = world.m_8055_(_pos1);
							Property<?> _property1 = _bs1.m_60734_().m_49965_().m_61081_("animation");
							if (_property1 instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
								world.m_7731_(_pos1, _bs1.m_61124_(_integerProp, _value), 3);
						}
					});
				}
				// For WEST the axis fallback sets X. The orientation fallback in the check maps an
				// X axis to EAST, which the next check compares against.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
							return _dir;
						else if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						else if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5)) == Direction.WEST) {
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), WaifuOfGodModBlocks.CUA_MA_PHAP_DONG_3X_3.get().m_49966_(), 3);
					Direction _dir = Direction.WEST;
					BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					} else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
					WaifuOfGodMod.queueServerWork(1, () -> {
						{
							int _value = 0;
							BlockPos _pos1 = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
							BlockState _bs1 = world.m_8055_(_pos1);
							Property<?> _property1 = _bs1.m_60734_().m_49965_().m_61081_("animation");
							if (_property1 instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
								world.m_7731_(_pos1, _bs1.m_61124_(_integerProp, _value), 3);
						}
					});
				}
				// EAST is checked last, after any earlier branch may already have replaced the
				// block and copied its orientation.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_property != null && _bs.m_61143_(_property) instanceof Direction _dir)
							return _dir;
						else if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						else if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5)) == Direction.EAST) {
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 2, z + 0.5), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), WaifuOfGodModBlocks.CUA_MA_PHAP_DONG_3X_3.get().m_49966_(), 3);
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					} else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
					// As in the other branches, the new block's animation is reset to 0 a tick
					// after it is placed.
					WaifuOfGodMod.queueServerWork(1, () -> {
						{
							int _value = 0;
							BlockPos _pos1 = BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5);
							BlockState _bs1 = world.m_8055_(_pos1);
							Property<?> _property1 = _bs1.m_60734_().m_49965_().m_61081_("animation");
							if (_property1 instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
								world.m_7731_(_pos1, _bs1.m_61124_(_integerProp, _value), 3);
						}
					});
				}
			});
		}
	}
}
