// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material.Fluid): only the members this mod calls.
package net.minecraft.world.level.material;

public abstract class Fluid {
	private final FluidState defaultState;

	protected Fluid() {
		this.defaultState = new FluidState(this, false, 0);
	}

	public final FluidState m_76145_() {
		return defaultState;
	}
}
