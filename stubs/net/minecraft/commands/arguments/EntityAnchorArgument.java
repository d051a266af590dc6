// Stand-in for Minecraft 1.20.1 (net.minecraft.commands.arguments.EntityAnchorArgument): only the members this mod calls.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	/**
	 * These anchors hold names only. Minecraft's anchors also give an entity's feet or eye
	 * position.
	 */
	public enum Anchor {
		FEET("feet"), EYES("eyes");

		private final String name;

		Anchor(String name) {
			this.name = name;
		}
	}
}
