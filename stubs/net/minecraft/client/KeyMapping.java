// Stand-in for Minecraft 1.20.1 (net.minecraft.client.KeyMapping): only the members this mod calls.
// Keeps key code, held state and pending clicks; every mapping is listed so a key code can be pressed.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KeyMapping implements Comparable<KeyMapping> {
	private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final int defaultKey;
	private final String category;
	private int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.defaultKey = keyCode;
		this.key = keyCode;
		this.category = category;
		ALL.put(name, this);
	}

	public static List<KeyMapping> all() {
		return Collections.unmodifiableList(new ArrayList<>(ALL.values()));
	}

	public static void clickKey(int keyCode) {
		for (KeyMapping mapping : ALL.values())
			if (mapping.key == keyCode)
				mapping.clickCount++;
	}

	public static void setKey(int keyCode, boolean down) {
		for (KeyMapping mapping : ALL.values())
			if (mapping.key == keyCode)
				mapping.m_7249_(down);
	}

	public static void m_90854_() {
		for (KeyMapping mapping : ALL.values())
			mapping.m_90866_();
	}

	// consumeClick
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String m_90858_() {
		return category;
	}

	// isDown
	public boolean m_90857_() {
		return isDown;
	}

	private void m_90866_() {
		clickCount = 0;
		m_7249_(false);
	}

	public String m_90860_() {
		return name;
	}

	public int getKeyCode() {
		return key;
	}

	public int getDefaultKeyCode() {
		return defaultKey;
	}

	public void setKeyCode(int keyCode) {
		this.key = keyCode;
	}

	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	@Override
	public int compareTo(KeyMapping other) {
		return category.equals(other.category) ? name.compareTo(other.name) : category.compareTo(other.category);
	}
}
