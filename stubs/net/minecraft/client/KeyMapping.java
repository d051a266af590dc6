// Stand-in for Minecraft 1.20.1 (net.minecraft.client.KeyMapping): only the members this mod calls.
// Keeps key code and pending clicks; every mapping is listed so a key code can be pressed.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KeyMapping implements Comparable<KeyMapping> {
	private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final String category;
	private final int key;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.key = keyCode;
		this.category = category;
		ALL.put(name, this);
	}

	public static List<KeyMapping> all() {
		return Collections.unmodifiableList(new ArrayList<>(ALL.values()));
	}

	public static void setKey(int keyCode, boolean down) {
		for (KeyMapping mapping : ALL.values())
			if (mapping.key == keyCode) {
				if (down)
					mapping.clickCount++;
				mapping.m_7249_(down);
			}
	}

	// consumeClick
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public int getKeyCode() {
		return key;
	}

	/**
	 * Empty body; in Minecraft this sets whether the key is held.
	 */
	public void m_7249_(boolean down) {
	}

	@Override
	public int compareTo(KeyMapping other) {
		return category.equals(other.category) ? name.compareTo(other.name) : category.compareTo(other.category);
	}
}
