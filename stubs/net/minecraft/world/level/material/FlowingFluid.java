// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material.FlowingFluid): only the members this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public abstract class FlowingFluid extends Fluid {
	private final boolean source;
	private final int tickDelay;
	private final FluidState sourceState;
	private final FluidState fallingSourceState;
	Fluid other;

	protected FlowingFluid(boolean source, int tickDelay) {
		this.source = source;
		this.tickDelay = tickDelay;
		this.sourceState = new FluidState(this, source, 8);
		this.fallingSourceState = new FluidState(this, source, 8);
	}

	/**
	 * Ignores falling, unlike the game, which sets the FALLING property.
	 */
	public FluidState m_76068_(boolean falling) {
		return falling ? fallingSourceState : sourceState;
	}

	public int m_6718_(LevelReader level) {
		return tickDelay;
	}

	static final class Simple extends FlowingFluid {
		Simple(boolean source, int tickDelay) {
			super(source, tickDelay);
		}
	}
}
