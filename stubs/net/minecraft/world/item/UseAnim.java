// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.UseAnim): only the members this mod calls.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW, SPYGLASS, TOOT_HORN, BRUSH;
}
