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

	// empty
	static MutableComponent m_237119_() {
		return MutableComponent.literalOf("");
	}

	static MutableComponent empty() {
		return m_237119_();
	}

	// Text components as JSON: a string, or {"text":...} with "extra" siblings. Style keys are not read.
	class Serializer {
		private Serializer() {
		}

		// fromJson: null for malformed JSON or JSON that is no component
		public static MutableComponent fromJson(String json) {
			if (json == null)
				return null;
			// Malformed JSON gives null in this stub, unlike Minecraft, which throws
			// JsonParseException.
			try {
				return fromValue(net.minecraftforge.host.DataPack.parseJson(json));
			} catch (IllegalArgumentException e) {
				return null;
			}
		}

		private static MutableComponent fromValue(Object v) {
			if (v instanceof String s)
				return Component.m_237113_(s);
			if (!(v instanceof java.util.Map<?, ?> map) || !(map.get("text") instanceof String text))
				throw new IllegalArgumentException("Don't know how to turn " + v + " into a Component");
			MutableComponent c = Component.m_237113_(text);
			if (map.get("extra") instanceof List<?> extra)
				for (Object e : extra)
					c.m_7220_(fromValue(e));
			return c;
		}

		// toJson: the component's whole text as {"text":...}
		public static String toJson(Component c) {
			// Writes the flattened text only; Minecraft also writes style, siblings and
			// translation keys.
			String text = c.getString();
			StringBuilder b = new StringBuilder("{\"text\":\"");
			for (int i = 0; i < text.length(); i++) {
				char ch = text.charAt(i);
				switch (ch) {
					case '"' -> b.append("\\\"");
					case '\\' -> b.append("\\\\");
					case '\n' -> b.append("\\n");
					case '\r' -> b.append("\\r");
					case '\t' -> b.append("\\t");
					default -> {
						if (ch < 0x20)
							b.append(String.format("\\u%04x", (int) ch));
						else
							b.append(ch);
					}
				}
			}
			return b.append("\"}").toString();
		}
	}
}
