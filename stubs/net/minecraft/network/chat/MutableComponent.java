// Stand-in for Minecraft 1.20.1 (net.minecraft.network.chat.MutableComponent): text with style and appended siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String literal;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	private MutableComponent(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	static MutableComponent literalOf(String text) {
		return new MutableComponent(text, null, null);
	}

	static MutableComponent translatableOf(String key, Object[] args) {
		return new MutableComponent(null, key, args);
	}

	// The translation key, or null for literal text.
	public String getKey() {
		return key;
	}

	private String ownText() {
		if (key == null)
			return literal;
		if (args == null || args.length == 0)
			return key;
		StringBuilder sb = new StringBuilder(key);
		for (Object a : args)
			sb.append(' ').append(a instanceof Component c ? c.getString() : String.valueOf(a));
		return sb.toString();
	}

	public String getString() {
		StringBuilder sb = new StringBuilder(ownText());
		for (Component c : siblings)
			sb.append(c.getString());
		return sb.toString();
	}

	public Style m_7383_() {
		return style;
	}

	public List<Component> m_7360_() {
		return siblings;
	}

	public MutableComponent m_6879_() {
		return new MutableComponent(literal, key, args);
	}

	public MutableComponent m_6881_() {
		MutableComponent c = m_6879_();
		c.style = style;
		c.siblings.addAll(siblings);
		return c;
	}

	// setStyle
	public MutableComponent m_6270_(Style style) {
		this.style = style;
		return this;
	}

	// append(Component)
	public MutableComponent m_7220_(Component c) {
		siblings.add(c);
		return this;
	}

	public MutableComponent append(Component c) {
		return m_7220_(c);
	}

	// append(String)
	public MutableComponent m_130946_(String s) {
		return m_7220_(Component.m_237113_(s));
	}

	public MutableComponent append(String s) {
		return m_130946_(s);
	}

	// withStyle(UnaryOperator<Style>)
	public MutableComponent m_130938_(UnaryOperator<Style> op) {
		return m_6270_(op.apply(style));
	}

	// withStyle(ChatFormatting)
	public MutableComponent m_130940_(ChatFormatting f) {
		return m_6270_(style.m_131157_(f));
	}

	@Override
	public boolean equals(Object o) {
		// Compares the flattened text and the style; Minecraft compares contents, siblings and
		// style separately.
		return o instanceof MutableComponent c && getString().equals(c.getString()) && style.equals(c.style);
	}

	@Override
	public int hashCode() {
		return getString().hashCode();
	}

	@Override
	public String toString() {
		return getString();
	}
}
