// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.ItemCooldowns): per-item cooldowns counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, long[]> cooldowns = new HashMap<>();
	private int tickCount;

	public boolean m_41519_(Item item) {
		return m_41521_(item, 0.0F) > 0.0F;
	}

	public float m_41521_(Item item, float partialTick) {
		long[] c = cooldowns.get(item);
		if (c == null)
			return 0.0F;
		float total = c[1] - c[0];
		float left = c[1] - (tickCount + partialTick);
		return Math.max(0.0F, Math.min(1.0F, left / total));
	}

	public float getCooldownPercent(Item item, float partialTick) {
		return m_41521_(item, partialTick);
	}

	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, new long[]{tickCount, tickCount + ticks});
	}

	public void addCooldown(Item item, int ticks) {
		m_41524_(item, ticks);
	}

	/** Advances the cooldown clock one tick and drops the cooldowns that ran out. */
	public void m_41518_() {
		tickCount++;
		cooldowns.values().removeIf(c -> c[1] <= tickCount);
	}
}
