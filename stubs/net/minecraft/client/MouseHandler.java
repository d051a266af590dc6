// Stand-in for Minecraft 1.20.1 (net.minecraft.client.MouseHandler): only the members this mod calls.
package net.minecraft.client;

public class MouseHandler {
	// onPress / onScroll: the window's mouse input, which reaches nothing in this host
	private void onPress(long window, int button, int action, int mods) {
	}

	private void onScroll(long window, double xOffset, double yOffset) {
	}
}
