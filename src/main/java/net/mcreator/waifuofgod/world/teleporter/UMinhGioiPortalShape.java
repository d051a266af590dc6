package net.mcreator.waifuofgod.world.teleporter;

import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.block.DarknessPortalBlock;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The U Minh Gioi portal's frame, as the nether portal's shape: an empty inside of 2 to 21 wide and 3 to 21 high,
 * framed by DarknessPortalBlock.FRAME blocks on the sides, below and above.
 */
public class UMinhGioiPortalShape {
	private final LevelAccessor level;
	private final Direction.Axis axis;
	private final Direction rightDir;
	private int numPortalBlocks;
	@Nullable
	private BlockPos bottomLeft;
	private int height;
	private final int width;

	/**
	 * Accepts only a valid frame with no portal blocks inside yet, which is one ready to be lit.
	 */
	public static Optional<UMinhGioiPortalShape> findEmptyPortalShape(LevelAccessor level, BlockPos pos, Direction.Axis axis) {
		return findPortalShape(level, pos, shape -> shape.isValid() && shape.numPortalBlocks == 0, axis);
	}

	/**
	 * Tries the given axis, then the other horizontal one. If the predicate rejects both, the
	 * result is empty.
	 */
	public static Optional<UMinhGioiPortalShape> findPortalShape(LevelAccessor level, BlockPos pos, Predicate<UMinhGioiPortalShape> predicate, Direction.Axis axis) {
		Optional<UMinhGioiPortalShape> optional = Optional.of(new UMinhGioiPortalShape(level, pos, axis)).filter(predicate);
		if (optional.isPresent())
			return optional;
		Direction.Axis other = axis == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X;
		return Optional.of(new UMinhGioiPortalShape(level, pos, other)).filter(predicate);
	}

	public UMinhGioiPortalShape(LevelAccessor level, BlockPos pos, Direction.Axis axis) {
		this.level = level;
		this.axis = axis;
		this.rightDir = axis == Direction.Axis.X ? Direction.WEST : Direction.SOUTH;
		this.bottomLeft = this.calculateBottomLeft(pos);
		// With no bottom-left, width and height of 1 make isValid false, so the shape is rejected.
		if (this.bottomLeft == null) {
			this.bottomLeft = pos;
			this.width = 1;
			this.height = 1;
		} else {
			this.width = this.calculateWidth();
			// A width of 0 leaves height at 0, which also fails isValid.
			if (this.width > 0)
				this.height = this.calculateHeight();
		}
	}

	@Nullable
	private BlockPos calculateBottomLeft(BlockPos pos) {
		// Moves pos down through empty or portal blocks to the lowest inside block. It stops 21
		// blocks down, or at the bound read from the level.
		for (int i = Math.max(this.level.m_141937_(), pos.m_123342_() - 21); pos.m_123342_() > i && isEmpty(this.level.m_8055_(pos.m_7495_())); pos = pos.m_7495_()) {
		}
		Direction direction = this.rightDir.m_122424_();
		// Walks against rightDir to the left frame. One step less is the last inside column, and a
		// result below 0 means no frame was found.
		int j = this.getDistanceUntilEdgeAboveFrame(pos, direction) - 1;
		return j < 0 ? null : pos.m_5484_(direction, j);
	}

	private int calculateWidth() {
		int i = this.getDistanceUntilEdgeAboveFrame(this.bottomLeft, this.rightDir);
		return i >= 2 && i <= 21 ? i : 0;
	}

	/**
	 * Steps over empty blocks that have frame below them, returning the step that meets a frame
	 * block. Example: a 2-wide inside sees empty at 0 and 1 and frame at 2, giving 2. A gap in the
	 * floor, a foreign block, or no frame within 21 steps gives 0.
	 */
	private int getDistanceUntilEdgeAboveFrame(BlockPos pos, Direction direction) {
		for (int i = 0; i <= 21; ++i) {
			BlockPos p = pos.m_5484_(direction, i);
			BlockState state = this.level.m_8055_(p);
			if (!isEmpty(state)) {
				if (isFrame(state))
					return i;
				break;
			}
			if (!isFrame(this.level.m_8055_(p.m_7495_())))
				break;
		}
		return 0;
	}

	private int calculateHeight() {
		int i = this.getDistanceUntilTop();
		return i >= 3 && i <= 21 && this.hasTopFrame(i) ? i : 0;
	}

	private boolean hasTopFrame(int height) {
		for (int i = 0; i < this.width; ++i) {
			if (!isFrame(this.level.m_8055_(this.bottomLeft.m_5484_(this.rightDir, i).m_6630_(height))))
				return false;
		}
		return true;
	}

	/**
	 * Rises while both side columns are frame and the inside row is empty, counting portal blocks
	 * for isComplete. It returns the first failing row, so rows 0 to 2 empty with the top at 3
	 * give 3.
	 */
	private int getDistanceUntilTop() {
		for (int i = 0; i < 21; ++i) {
			if (!isFrame(this.level.m_8055_(this.bottomLeft.m_5484_(this.rightDir, -1).m_6630_(i))))
				return i;
			if (!isFrame(this.level.m_8055_(this.bottomLeft.m_5484_(this.rightDir, this.width).m_6630_(i))))
				return i;
			for (int j = 0; j < this.width; ++j) {
				BlockState state = this.level.m_8055_(this.bottomLeft.m_5484_(this.rightDir, j).m_6630_(i));
				if (!isEmpty(state))
					return i;
				if (state.m_60713_(WaifuOfGodModBlocks.U_MINH_GIOI_PORTAL.get()))
					++this.numPortalBlocks;
			}
		}
		return 21;
	}

	private static boolean isEmpty(BlockState state) {
		// Portal blocks count as empty, so an already lit frame measures the same.
		return state.m_60795_() || state.m_60713_(WaifuOfGodModBlocks.U_MINH_GIOI_PORTAL.get());
	}

	private static boolean isFrame(BlockState state) {
		return state.m_60713_(DarknessPortalBlock.FRAME.get());
	}

	public boolean isValid() {
		return this.width >= 2 && this.width <= 21 && this.height >= 3 && this.height <= 21;
	}

	public void createPortalBlocks() {
		BlockState state = WaifuOfGodModBlocks.U_MINH_GIOI_PORTAL.get().m_49966_().m_61124_(DarknessPortalBlock.AXIS, this.axis);
		BlockPos.m_121940_(this.bottomLeft, this.bottomLeft.m_5484_(Direction.UP, this.height - 1).m_5484_(this.rightDir, this.width - 1)).forEach(pos -> this.level.m_7731_(pos, state, 18));
	}

	public boolean isComplete() {
		// Every inside block must be portal. For example, a 2 by 3 inside needs 6.
		return this.isValid() && this.numPortalBlocks == this.width * this.height;
	}
}
