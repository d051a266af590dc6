// Stand-in for Minecraft 1.20.1 (net.minecraft.network.chat.Style): colour and format flags, kept and read back.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
	/**
	 * Holds the colour and five flags only; Minecraft's Style also carries click, hover, insertion
	 * and font.
	 */
	public static final Style f_131099_ = new Style(null, null, null, null, null, null);
	public static final Style EMPTY = f_131099_;
	private final Integer color;
	private final Boolean bold;
	private final Boolean italic;
	private final Boolean underlined;
	private final Boolean strikethrough;
	private final Boolean obfuscated;

	private Style(Integer color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated) {
		this.color = color;
		this.bold = bold;
		this.italic = italic;
		this.underlined = underlined;
		this.strikethrough = strikethrough;
		this.obfuscated = obfuscated;
	}

	// withColor(int)
	public Style m_178520_(int rgb) {
		return new Style(rgb, bold, italic, underlined, strikethrough, obfuscated);
	}

	// withColor(ChatFormatting)
	public Style m_131140_(ChatFormatting f) {
		return new Style(f == null ? null : f.m_126665_(), bold, italic, underlined, strikethrough, obfuscated);
	}

	public Style m_131136_(Boolean v) {
		return new Style(color, v, italic, underlined, strikethrough, obfuscated);
	}

	public Style m_131155_(Boolean v) {
		return new Style(color, bold, v, underlined, strikethrough, obfuscated);
	}

	public Style m_131162_(Boolean v) {
		return new Style(color, bold, italic, v, strikethrough, obfuscated);
	}

	// applyFormat
	public Style m_131157_(ChatFormatting f) {
		return switch (f) {
			case BOLD -> m_131136_(true);
			case ITALIC -> m_131155_(true);
			case UNDERLINE -> m_131162_(true);
			case STRIKETHROUGH -> new Style(color, bold, italic, underlined, true, obfuscated);
			case OBFUSCATED -> new Style(color, bold, italic, underlined, strikethrough, true);
			case RESET -> f_131099_;
			default -> m_131140_(f);
		};
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Style s && java.util.Objects.equals(s.color, color) && java.util.Objects.equals(s.bold, bold) && java.util.Objects.equals(s.italic, italic) && java.util.Objects.equals(s.underlined, underlined)
				&& java.util.Objects.equals(s.strikethrough, strikethrough) && java.util.Objects.equals(s.obfuscated, obfuscated);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated);
	}
}
