// Stand-in for Minecraft 1.20.1 (net.minecraft.core.Direction): only the members this mod calls.
package net.minecraft.core;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public enum Direction {
	DOWN(0, 1, -1, "down", Axis.Y, 0, -1, 0),
	UP(1, 0, -1, "up", Axis.Y, 0, 1, 0),
	NORTH(2, 3, 2, "north", Axis.Z, 0, 0, -1),
	SOUTH(3, 2, 0, "south", Axis.Z, 0, 0, 1),
	WEST(4, 5, 1, "west", Axis.X, -1, 0, 0),
	EAST(5, 4, 3, "east", Axis.X, 1, 0, 0);

	private static final Direction[] BY_3D = {DOWN, UP, NORTH, SOUTH, WEST, EAST};
	private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
	private final int data3d;
	private final int oppositeIndex;
	private final int data2d;
	private final String name;
	private final Axis axis;
	private final int stepX, stepY, stepZ;

	Direction(int data3d, int oppositeIndex, int data2d, String name, Axis axis, int sx, int sy, int sz) {
		this.data3d = data3d;
		this.oppositeIndex = oppositeIndex;
		this.data2d = data2d;
		this.name = name;
		this.axis = axis;
		this.stepX = sx;
		this.stepY = sy;
		this.stepZ = sz;
	}

	public int m_122429_() {
		return stepX;
	}

	public int m_122430_() {
		return stepY;
	}

	public int m_122431_() {
		return stepZ;
	}

	// getNormal
	public Vec3i m_122436_() {
		return new Vec3i(stepX, stepY, stepZ);
	}

	// get3DDataValue
	public int m_122411_() {
		return data3d;
	}

	// get2DDataValue
	public int m_122416_() {
		return data2d;
	}

	// getOpposite
	public Direction m_122424_() {
		return BY_3D[oppositeIndex];
	}

	// getAxis
	public Axis m_122434_() {
		return axis;
	}

	// getName / getSerializedName
	public String m_122433_() {
		return name;
	}

	public String m_7912_() {
		return name;
	}

	// toYRot
	public float m_122435_() {
		return (float) ((data2d & 3) * 90);
	}

	// getClockWise (around Y)
	public Direction m_122427_() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	// getCounterClockWise
	public Direction m_122428_() {
		return switch (this) {
			case NORTH -> WEST;
			case EAST -> NORTH;
			case SOUTH -> EAST;
			case WEST -> SOUTH;
			default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
		};
	}

	// from3DDataValue
	public static Direction m_122376_(int i) {
		return BY_3D[Math.abs(i % BY_3D.length)];
	}

	// from2DDataValue
	public static Direction m_122407_(int i) {
		return BY_2D[Math.abs(i % BY_2D.length)];
	}

	// fromYRot
	public static Direction m_122364_(double yRot) {
		return m_122407_(Mth.m_14107_(yRot / 90.0 + 0.5) & 3);
	}

	// byName
	public static Direction m_122402_(String name) {
		for (Direction d : values())
			if (d.name.equals(name))
				return d;
		return null;
	}

	// getRandom
	public static Direction m_235672_(RandomSource random) {
		return values()[random.m_188503_(values().length)];
	}

	// getNearest(x, y, z): the direction closest to the vector
	public static Direction m_122366_(double x, double y, double z) {
		Direction best = NORTH;
		double max = Double.NEGATIVE_INFINITY;
		for (Direction d : BY_3D) {
			double v = x * d.stepX + y * d.stepY + z * d.stepZ;
			if (v > max) {
				max = v;
				best = d;
			}
		}
		return best;
	}

	// getAxisDirection
	public AxisDirection m_122421_() {
		return stepX + stepY + stepZ > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
	}

	// fromAxisAndDirection
	public static Direction m_122387_(Axis axis, AxisDirection dir) {
		return switch (axis) {
			case X -> dir == AxisDirection.POSITIVE ? EAST : WEST;
			case Y -> dir == AxisDirection.POSITIVE ? UP : DOWN;
			case Z -> dir == AxisDirection.POSITIVE ? SOUTH : NORTH;
		};
	}

	// orderedByNearest: the six directions, the one the entity looks along most first
	public static Direction[] m_122382_(net.minecraft.world.entity.Entity entity) {
		net.minecraft.world.phys.Vec3 look = net.minecraft.world.phys.Vec3.m_82498_(entity.m_146909_(), entity.m_146908_());
		Direction[] out = values().clone();
		java.util.Arrays.sort(out, java.util.Comparator.comparingDouble((Direction d) -> -(d.stepX * look.f_82479_ + d.stepY * look.f_82480_ + d.stepZ * look.f_82481_)));
		return out;
	}

	@Override
	public String toString() {
		return name;
	}

	public enum AxisDirection {
		POSITIVE(1), NEGATIVE(-1);

		private final int step;

		AxisDirection(int step) {
			this.step = step;
		}

		// getStep
		public int m_122540_() {
			return step;
		}

		// opposite
		public AxisDirection m_122541_() {
			return this == POSITIVE ? NEGATIVE : POSITIVE;
		}
	}

	public enum Axis {
		X("x"), Y("y"), Z("z");

		private final String name;

		Axis(String name) {
			this.name = name;
		}

		// getName
		public String m_122477_() {
			return name;
		}

		// isHorizontal / isVertical
		public boolean m_122479_() {
			return this == X || this == Z;
		}

		public boolean m_122478_() {
			return this == Y;
		}

		// choose
		public double m_6150_(double x, double y, double z) {
			return switch (this) {
				case X -> x;
				case Y -> y;
				case Z -> z;
			};
		}

		public int m_7863_(int x, int y, int z) {
			return switch (this) {
				case X -> x;
				case Y -> y;
				case Z -> z;
			};
		}
	}
}
