// Stand-in for Minecraft 1.20.1 (net.minecraft.network.chat.Component): text, kept as literal text or a translation key with its arguments.
package net.minecraft.network.chat;

import java.util.List;

import com.mojang.brigadier.Message;

public interface Component extends Message {
	// The plain text: literal text as written; a translatable as its key, followed by its arguments (no translation files here).
	String getString();

	// getStyle
	Style m_7383_();

	// getSiblings
	List<Component> m_7360_();

	// plainCopy / copy
	MutableComponent m_6879_();

	MutableComponent m_6881_();

	// literal
	static MutableComponent m_237113_(String text) {
		return MutableComponent.literalOf(text);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	// translatable(key) / translatable(key, args)
	static MutableComponent m_237115_(String key) {
		return MutableComponent.translatableOf(key, new Object[0]);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return MutableComponent.translatableOf(key, args);
	}

	static MutableComponent translatable(String key) {
		return m_237115_(key);
	}

	static MutableComponent translatable(String key, Object... args) {
		return m_237110_(key, args);
	}

	// empty
	static MutableComponent m_237119_() {
		return MutableComponent.literalOf("");
	}

	static MutableComponent empty() {
		return m_237119_();
	}
}
