// Stand-in for Minecraft 1.20.1 (com.mojang.blaze3d.platform.Window): only the members this mod calls.
// A window of fixed size in pixels at GUI scale 1; nothing is shown.
package com.mojang.blaze3d.platform;

public final class Window {
	private final int width, height;

	public Window(int width, int height) {
		this.width = width;
		this.height = height;
	}

	// getGuiScaledWidth / getGuiScaledHeight
	public int m_85445_() {
		return width;
	}

	public int m_85446_() {
		return height;
	}
}
