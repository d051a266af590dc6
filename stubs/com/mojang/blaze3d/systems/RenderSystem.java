// Stand-in for Minecraft 1.20.1 (com.mojang.blaze3d.systems.RenderSystem): only the members this mod calls.
// Nothing is drawn, so the render state is not kept.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
	private RenderSystem() {
	}

	/**
	 * Empty; Minecraft's stores the colour for later draws.
	 */
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void setShader(Supplier<ShaderInstance> supplier) {
	}

	public static void setShaderTexture(int unit, ResourceLocation texture) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void enableDepthTest() {
	}

	public static void disableDepthTest() {
	}

	public static void enableCull() {
	}

	public static void disableCull() {
	}

	public static void depthMask(boolean flag) {
	}
}
