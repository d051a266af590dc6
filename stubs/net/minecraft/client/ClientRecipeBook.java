// Stand-in for Minecraft 1.20.1 (net.minecraft.client.ClientRecipeBook): only the members this mod calls.
// The recipes the client knows, by id.
package net.minecraft.client;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ClientRecipeBook {
	private final Set<ResourceLocation> known = new HashSet<>();

	public boolean m_12711_(ResourceLocation id) {
		return known.contains(id);
	}

	public boolean contains(ResourceLocation id) {
		return m_12711_(id);
	}
}
