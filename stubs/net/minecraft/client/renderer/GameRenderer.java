// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.GameRenderer): only the members this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
	private static final ShaderInstance POSITION_TEX_COLOR = new ShaderInstance("position_tex_color");
	private static final ShaderInstance PARTICLE = new ShaderInstance("particle");
	private final Camera mainCamera = new Camera();

	public static ShaderInstance m_172817_() {
		return POSITION_TEX;
	}

	public static ShaderInstance m_172820_() {
		return POSITION_TEX_COLOR;
	}

	public static ShaderInstance m_172829_() {
		return PARTICLE;
	}

	// displayItemActivation: the totem-style animation, which is drawing only
	public void m_109113_(ItemStack stack) {
	}

	public void displayItemActivation(ItemStack stack) {
		m_109113_(stack);
	}

	// renderLevel: drawing the level does nothing here
	public void renderLevel(float partialTick, long finishNanoTime, com.mojang.blaze3d.vertex.PoseStack poseStack) {
	}

	public Camera m_109153_() {
		return mainCamera;
	}
}
