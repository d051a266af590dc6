// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.goal.GoalSelector): only the members this mod calls.
// Goals run by priority: each tick a stopped goal whose m_8036_ holds starts, a running one whose m_8045_ fails stops,
// running goals tick. Goals sharing a flag do not run together: the lower priority number wins, and takes over from a running one.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class GoalSelector {
	private final List<Wrapped> goals = new ArrayList<>();

	public GoalSelector() {
	}

	public void m_25352_(int priority, Goal goal) {
		// The same goal added twice runs as two entries here; Minecraft keeps only one.
		goals.add(new Wrapped(priority, goal));
		goals.sort(Comparator.comparingInt(w -> w.priority));
	}

	public void m_25373_() {
		for (Wrapped w : new ArrayList<>(goals)) {
			if (w.running && !w.goal.m_8045_()) {
				w.running = false;
				w.goal.m_8041_();
			}
		}
		for (Wrapped w : new ArrayList<>(goals)) {
			if (w.running)
				continue;
			if (blocked(w))
				continue;
			if (w.goal.m_8036_()) {
				// a running goal of a higher priority number that shares a flag gives way
				for (Wrapped other : goals)
					if (other.running && other != w && sharesFlag(other, w)) {
						other.running = false;
						other.goal.m_8041_();
					}
				w.running = true;
				w.goal.m_8056_();
			}
		}
		for (Wrapped w : new ArrayList<>(goals))
			if (w.running)
				w.goal.m_8037_();
	}

	public void tick() {
		m_25373_();
	}

	// blocked by a running goal that shares a flag and has the same or a lower priority number
	private boolean blocked(Wrapped candidate) {
		for (Wrapped w : goals)
			if (w.running && w != candidate && w.priority <= candidate.priority && sharesFlag(w, candidate))
				return true;
		return false;
	}

	private static boolean sharesFlag(Wrapped a, Wrapped b) {
		for (Goal.Flag f : b.goal.m_7684_())
			if (a.goal.m_7684_().contains(f))
				return true;
		return false;
	}

	private static class Wrapped {
		final int priority;
		final Goal goal;
		boolean running;

		Wrapped(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
