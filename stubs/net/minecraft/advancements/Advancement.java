// Stand-in for Minecraft 1.20.1 (net.minecraft.advancements.Advancement): an id, its criteria and an optional title.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final Set<String> criteria;
	private final String title;

	public Advancement(ResourceLocation id, Set<String> criteria, String title) {
		this.id = id;
		this.criteria = Collections.unmodifiableSet(new LinkedHashSet<>(criteria));
		this.title = title;
	}

	// getId
	public ResourceLocation m_138327_() {
		return id;
	}

	// getCriteria (names)
	public Set<String> m_138325_() {
		return criteria;
	}

	// The title announced when it is made (null: not announced).
	public String m_138320_() {
		return title;
	}

	@Override
	public String toString() {
		return "Advancement[" + id + "]";
	}
}
