// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.texture.TextureManager): only the members this mod calls.
package net.minecraft.client.renderer.texture;

public class TextureManager {
}
