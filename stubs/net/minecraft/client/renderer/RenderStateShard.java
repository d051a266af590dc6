// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.RenderStateShard): only the members this mod calls.
package net.minecraft.client.renderer;

public abstract class RenderStateShard {
	protected final String f_110133_;

	public RenderStateShard(String name) {
		this.f_110133_ = name;
	}

	@Override
	public String toString() {
		return f_110133_;
	}
}
