// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material.FluidState): only the members this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public final class FluidState {
	private final Fluid type;
	private final boolean source;
	private final int amount;

	FluidState(Fluid type, boolean source, int amount) {
		this.type = type;
		this.source = source;
		this.amount = amount;
	}

	public Fluid m_76152_() {
		return type;
	}

	public Fluid getType() {
		return type;
	}

	public boolean m_76178_() {
		return type == Fluids.f_76191_;
	}

	public float m_76182_() {
		return amount / 9.0F;
	}

	/**
	 * Ignores the block above, unlike the game.
	 */
	public float m_76155_(BlockGetter level, BlockPos pos) {
		return m_76178_() ? 0.0F : m_76182_();
	}
}
