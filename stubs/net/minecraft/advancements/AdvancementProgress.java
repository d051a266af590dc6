// Stand-in for Minecraft 1.20.1 (net.minecraft.advancements.AdvancementProgress): which criteria are granted.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> criteria;
	private final Set<String> granted = new LinkedHashSet<>();

	public AdvancementProgress(Set<String> criteria) {
		this.criteria = criteria;
	}

	// isDone: every criterion granted (and there is at least one)
	public boolean m_8193_() {
		// Needs every criterion; Minecraft needs one per requirement group.
		return !criteria.isEmpty() && granted.containsAll(criteria);
	}

	public boolean isDone() {
		return m_8193_();
	}

	// grantProgress
	public boolean m_8196_(String criterion) {
		return criteria.contains(criterion) && granted.add(criterion);
	}

	// getRemainingCriteria
	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>();
		for (String c : criteria)
			if (!granted.contains(c))
				remaining.add(c);
		return remaining;
	}

	public Iterable<String> getRemainingCriteria() {
		return m_8219_();
	}
}
