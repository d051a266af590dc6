// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material.Fluids): only the members this mod calls.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid f_76191_ = new Fluid() {
	};
	public static final FlowingFluid f_76192_ = new FlowingFluid.Simple(false, 5);
	public static final FlowingFluid f_76193_ = new FlowingFluid.Simple(true, 5);
	/**
	 * Always 30 here; the game uses 10 when ultrawarm.
	 */
	public static final FlowingFluid f_76194_ = new FlowingFluid.Simple(false, 30);
	public static final FlowingFluid f_76195_ = new FlowingFluid.Simple(true, 30);
	public static final Fluid EMPTY = f_76191_;
	public static final FlowingFluid WATER = f_76193_;
	public static final FlowingFluid LAVA = f_76195_;

	static {
		f_76192_.other = f_76193_;
		f_76193_.other = f_76192_;
		f_76194_.other = f_76195_;
		f_76195_.other = f_76194_;
	}
}
