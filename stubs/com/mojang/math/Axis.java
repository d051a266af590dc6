// Stand-in for Minecraft 1.20.1 (com.mojang.math.Axis): only the members this mod calls.
package com.mojang.math;

import org.joml.Quaternionf;

import net.minecraft.util.Mth;

@FunctionalInterface
public interface Axis {
	Axis f_252529_ = r -> new Quaternionf().rotationX(r);
	Axis f_252436_ = r -> new Quaternionf().rotationY(r);
	Axis f_252403_ = r -> new Quaternionf().rotationZ(r);

	Quaternionf m_252961_(float radians);

	default Quaternionf m_252977_(float degrees) {
		return m_252961_(degrees * Mth.DEG_TO_RAD);
	}
}
