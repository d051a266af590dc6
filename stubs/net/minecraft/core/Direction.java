// Stand-in for Minecraft 1.20.1 (net.minecraft.core.Direction): only the members this mod calls.
package net.minecraft.core;

import net.minecraft.util.Mth;

public enum Direction {
	DOWN(1, "down", Axis.Y, 0, -1, 0),
	UP(0, "up", Axis.Y, 0, 1, 0),
	NORTH(3, "north", Axis.Z, 0, 0, -1),
	SOUTH(2, "south", Axis.Z, 0, 0, 1),
	WEST(5, "west", Axis.X, -1, 0, 0),
	EAST(4, "east", Axis.X, 1, 0, 0);

	private static final Direction[] BY_3D = values();
	private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
	private final int oppositeIndex;
	private final String name;
	private final Axis axis;
	private final int stepX, stepY, stepZ;

	Direction(int oppositeIndex, String name, Axis axis, int sx, int sy, int sz) {
		this.oppositeIndex = oppositeIndex;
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

	// getOpposite
	public Direction m_122424_() {
		return BY_3D[oppositeIndex];
	}

	// getAxis
	public Axis m_122434_() {
		return axis;
	}

	// from2DDataValue
	public static Direction m_122407_(int i) {
		return BY_2D[Math.abs(i % BY_2D.length)];
	}

	// fromYRot
	public static Direction m_122364_(double yRot) {
		return m_122407_(Mth.m_14107_(yRot / 90.0 + 0.5) & 3);
	}

	// getNearest(x, y, z): the direction closest to the vector
	public static Direction m_122366_(double x, double y, double z) {
		Direction best = NORTH;
		// A zero vector gives DOWN here, the first direction checked. Minecraft starts its
		// threshold above zero, so it keeps NORTH.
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

	// fromAxisAndDirection
	public static Direction m_122387_(Axis axis, AxisDirection dir) {
		return switch (axis) {
			case X -> dir == AxisDirection.POSITIVE ? EAST : WEST;
			case Y -> dir == AxisDirection.POSITIVE ? UP : DOWN;
			case Z -> dir == AxisDirection.POSITIVE ? SOUTH : NORTH;
		};
	}

	@Override
	public String toString() {
		return name;
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}

	public enum Axis {
		X, Y, Z
	}
}
