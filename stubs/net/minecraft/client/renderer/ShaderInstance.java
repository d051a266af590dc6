// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.ShaderInstance): only the members this mod calls.
package net.minecraft.client.renderer;

public class ShaderInstance {
	private final String name;

	public ShaderInstance(String name) {
		this.name = name;
	}
}
