// Stand-in for Minecraft 1.20.1 (net.minecraft.client.gui.components.ImageButton): only the members this mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, ResourceLocation texture, Button.OnPress onPress) {
		this(x, y, width, height, xTexStart, yTexStart, height, texture, 256, 256, onPress);
	}

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, Button.OnPress onPress) {
		this(x, y, width, height, xTexStart, yTexStart, yDiffTex, texture, 256, 256, onPress);
	}

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, Button.OnPress onPress) {
		this(x, y, width, height, xTexStart, yTexStart, yDiffTex, texture, textureWidth, textureHeight, onPress, Component.m_237113_(""));
	}

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, Button.OnPress onPress, Component message) {
		// Texture arguments are dropped here; Minecraft's ImageButton draws that texture region.
		super(x, y, width, height, message, onPress);
	}
}
