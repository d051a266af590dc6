// Stand-in for Minecraft 1.20.1 (net.minecraft.server.ServerAdvancementManager): the advancements the server knows, by id.
// As the server does, it reads the advancement files of the data packs on the classpath (data/<ns>/advancements/**.json):
// each one's criteria and its display title; more can be added.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.host.DataPack;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public ServerAdvancementManager() {
		DataPack.read("advancements").forEach((id, json) -> add(parse(id, json)));
	}

	@SuppressWarnings("unchecked")
	private static Advancement parse(ResourceLocation id, Object json) {
		Map<String, Object> root = (Map<String, Object>) json;
		Map<String, Object> criteria = (Map<String, Object>) root.getOrDefault("criteria", Map.of());
		String title = null;
		if (root.get("display") instanceof Map<?, ?> display) {
			Object t = display.get("title");
			if (t instanceof String text)
				title = text;
			else if (t instanceof Map<?, ?> component)
				title = String.valueOf(component.containsKey("text") ? component.get("text") : component.get("translate"));
			if (Boolean.FALSE.equals(display.get("announce_to_chat")))
				title = null;
		}
		// Requirements are ignored, so every criterion is needed, as Minecraft does only when
		// requirements are absent.
		return new Advancement(id, criteria.keySet(), title);
	}

	public void add(Advancement advancement) {
		advancements.put(advancement.m_138327_(), advancement);
	}

	// getAdvancement: null when unknown
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}

	public Advancement getAdvancement(ResourceLocation id) {
		return m_136041_(id);
	}
}
