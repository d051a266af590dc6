// Stand-in for Minecraft 1.20.1 (net.minecraft.client.MouseHandler): only the members this mod calls.
package net.minecraft.client;

public class MouseHandler {
	private final Minecraft minecraft;
	private double xpos, ypos;
	private boolean mouseGrabbed;

	public MouseHandler(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public double m_91589_() {
		return xpos;
	}

	public double m_91594_() {
		return ypos;
	}

	public void setPosition(double x, double y) {
		this.xpos = x;
		this.ypos = y;
	}

	// onPress / onScroll: the window's mouse input, which reaches nothing in this host
	private void onPress(long window, int button, int action, int mods) {
	}

	private void onScroll(long window, double xOffset, double yOffset) {
	}

	public boolean m_91600_() {
		return mouseGrabbed;
	}

	public void m_91601_() {
		mouseGrabbed = true;
	}

	public void m_91602_() {
		mouseGrabbed = false;
	}
}
