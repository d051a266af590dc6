// Stand-in for Minecraft 1.20.1 (com.mojang.blaze3d.platform.Window): only the members this mod calls.
// A window of fixed size in pixels with a GUI scale; nothing is shown.
package com.mojang.blaze3d.platform;

public final class Window {
	private int width, height;
	private double guiScale = 1.0;

	public Window(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int m_85441_() {
		return width;
	}

	public int m_85442_() {
		return height;
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public double m_85449_() {
		return guiScale;
	}

	public void m_85378_(double scale) {
		this.guiScale = scale;
	}

	public int m_85445_() {
		return (int) Math.ceil(width / guiScale);
	}

	public int m_85446_() {
		return (int) Math.ceil(height / guiScale);
	}
}
