// Stand-in for Minecraft 1.20.1 (net.minecraft.core.BlockPos): only the members this mod calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(Vec3i v) {
		this(v.m_123341_(), v.m_123342_(), v.m_123343_());
	}

	// containing(double, double, double)
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
	}

	public static BlockPos containing(double x, double y, double z) {
		return m_274561_(x, y, z);
	}

	// containing(Position)
	public static BlockPos m_274446_(net.minecraft.world.phys.Vec3 v) {
		return m_274561_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	// offset(int, int, int)
	public BlockPos m_7918_(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
	}

	// offset(Vec3i)
	public BlockPos m_121955_(Vec3i v) {
		return m_7918_(v.x, v.y, v.z);
	}

	// subtract
	public BlockPos m_121996_(Vec3i v) {
		return m_7918_(-v.x, -v.y, -v.z);
	}

	// multiply
	public BlockPos m_5484_(int n) {
		return new BlockPos(x * n, y * n, z * n);
	}

	public BlockPos m_7494_() {
		return m_121945_(Direction.UP);
	}

	public BlockPos m_6630_(int n) {
		return m_5484_(Direction.UP, n);
	}

	public BlockPos m_7495_() {
		return m_121945_(Direction.DOWN);
	}

	public BlockPos m_6625_(int n) {
		return m_5484_(Direction.DOWN, n);
	}

	public BlockPos m_122012_() {
		return m_121945_(Direction.NORTH);
	}

	public BlockPos m_122013_(int n) {
		return m_5484_(Direction.NORTH, n);
	}

	public BlockPos m_122019_() {
		return m_121945_(Direction.SOUTH);
	}

	public BlockPos m_122020_(int n) {
		return m_5484_(Direction.SOUTH, n);
	}

	public BlockPos m_122024_() {
		return m_121945_(Direction.WEST);
	}

	public BlockPos m_122025_(int n) {
		return m_5484_(Direction.WEST, n);
	}

	public BlockPos m_122029_() {
		return m_121945_(Direction.EAST);
	}

	public BlockPos m_122030_(int n) {
		return m_5484_(Direction.EAST, n);
	}

	// relative(Direction)
	public BlockPos m_121945_(Direction d) {
		return new BlockPos(x + d.m_122429_(), y + d.m_122430_(), z + d.m_122431_());
	}

	// relative(Direction, int)
	public BlockPos m_5484_(Direction d, int n) {
		return n == 0 ? this : new BlockPos(x + d.m_122429_() * n, y + d.m_122430_() * n, z + d.m_122431_() * n);
	}

	// immutable
	public BlockPos m_7949_() {
		return this;
	}

	// mutable
	public MutableBlockPos m_122032_() {
		return new MutableBlockPos(x, y, z);
	}

	// asLong
	public long m_121878_() {
		return m_121882_(x, y, z);
	}

	public static long m_121882_(int x, int y, int z) {
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
	}

	// of(long)
	public static BlockPos m_122022_(long packed) {
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	// betweenClosed(BlockPos, BlockPos): each position in the box, as fresh immutable positions.
	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		return m_121976_(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z), Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
	}

	public static Iterable<BlockPos> m_121976_(int x0, int y0, int z0, int x1, int y1, int z1) {
		List<BlockPos> out = new ArrayList<>();
		for (int yy = y0; yy <= y1; yy++)
			for (int zz = z0; zz <= z1; zz++)
				for (int xx = x0; xx <= x1; xx++)
					out.add(new BlockPos(xx, yy, zz));
		return out;
	}

	// center
	public net.minecraft.world.phys.Vec3 m_252807_() {
		return new net.minecraft.world.phys.Vec3(x + 0.5, y + 0.5, z + 0.5);
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			this(0, 0, 0);
		}

		public MutableBlockPos(int x, int y, int z) {
			super(x, y, z);
		}

		public MutableBlockPos(double x, double y, double z) {
			this(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
		}

		// set(int, int, int)
		public MutableBlockPos m_122178_(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		// set(double, double, double)
		public MutableBlockPos m_122169_(double x, double y, double z) {
			return m_122178_(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
		}

		// set(Vec3i)
		public MutableBlockPos m_122190_(Vec3i v) {
			return m_122178_(v.x, v.y, v.z);
		}

		// setWithOffset
		public MutableBlockPos m_122154_(Vec3i v, int dx, int dy, int dz) {
			return m_122178_(v.x + dx, v.y + dy, v.z + dz);
		}

		// move(Direction)
		public MutableBlockPos m_122173_(Direction d) {
			return m_122175_(d, 1);
		}

		// move(Direction, int)
		public MutableBlockPos m_122175_(Direction d, int n) {
			return m_122178_(x + d.m_122429_() * n, y + d.m_122430_() * n, z + d.m_122431_() * n);
		}

		// move(int, int, int)
		public MutableBlockPos m_122184_(int dx, int dy, int dz) {
			return m_122178_(x + dx, y + dy, z + dz);
		}

		// setY
		public MutableBlockPos m_142448_(int y) {
			this.y = y;
			return this;
		}

		@Override
		public BlockPos m_7949_() {
			return new BlockPos(x, y, z);
		}
	}
}
