// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.GameRenderer): only the members this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;

public class GameRenderer {
	/**
	 * These are fixed instances here; Minecraft's getters return shaders loaded with resources.
	 */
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

	// renderLevel: the camera is set at the camera entity; nothing is drawn, but Forge's level stages are posted in order
	public void renderLevel(float partialTick, long finishNanoTime, com.mojang.blaze3d.vertex.PoseStack poseStack) {
		Minecraft minecraft = Minecraft.m_91087_();
		Entity entity = minecraft.m_91288_();
		if (minecraft.f_91073_ == null || entity == null)
			return;
		mainCamera.m_90575_(minecraft.f_91073_, entity, false, false, partialTick);
		for (RenderLevelStageEvent.Stage stage : new RenderLevelStageEvent.Stage[] {RenderLevelStageEvent.Stage.AFTER_SKY, RenderLevelStageEvent.Stage.AFTER_PARTICLES})
			MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, poseStack, partialTick, mainCamera));
	}

	public Camera m_109153_() {
		return mainCamera;
	}
}
