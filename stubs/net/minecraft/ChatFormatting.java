// Stand-in for Minecraft 1.20.1 (net.minecraft.ChatFormatting): only the members this mod calls.
package net.minecraft;

public enum ChatFormatting {
	BLACK("BLACK", '0', 0x000000),
	DARK_BLUE("DARK_BLUE", '1', 0x0000AA),
	DARK_GREEN("DARK_GREEN", '2', 0x00AA00),
	DARK_AQUA("DARK_AQUA", '3', 0x00AAAA),
	DARK_RED("DARK_RED", '4', 0xAA0000),
	DARK_PURPLE("DARK_PURPLE", '5', 0xAA00AA),
	GOLD("GOLD", '6', 0xFFAA00),
	GRAY("GRAY", '7', 0xAAAAAA),
	DARK_GRAY("DARK_GRAY", '8', 0x555555),
	BLUE("BLUE", '9', 0x5555FF),
	GREEN("GREEN", 'a', 0x55FF55),
	AQUA("AQUA", 'b', 0x55FFFF),
	RED("RED", 'c', 0xFF5555),
	LIGHT_PURPLE("LIGHT_PURPLE", 'd', 0xFF55FF),
	YELLOW("YELLOW", 'e', 0xFFFF55),
	WHITE("WHITE", 'f', 0xFFFFFF),
	OBFUSCATED("OBFUSCATED", 'k', null),
	BOLD("BOLD", 'l', null),
	STRIKETHROUGH("STRIKETHROUGH", 'm', null),
	UNDERLINE("UNDERLINE", 'n', null),
	ITALIC("ITALIC", 'o', null),
	RESET("RESET", 'r', -1);

	public static final char PREFIX_CODE = '\u00a7';
	private final String name;
	private final char code;
	private final Integer color;

	ChatFormatting(String name, char code, Integer color) {
		this.name = name;
		this.code = code;
		this.color = color;
	}

	// getChar
	public char m_178510_() {
		return code;
	}

	// isFormat
	public boolean m_126661_() {
		return color == null;
	}

	// isColor
	public boolean m_126664_() {
		return color != null && this != RESET;
	}

	// getColor
	public Integer m_126665_() {
		return color;
	}

	// getName
	public String m_126666_() {
		return name().toLowerCase(java.util.Locale.ROOT);
	}

	// stripFormatting
	public static String m_126649_(String text) {
		return text == null ? null : text.replaceAll("(?i)\u00a7[0-9A-FK-OR]", "");
	}

	// getByName
	public static ChatFormatting m_126657_(String name) {
		if (name == null)
			return null;
		for (ChatFormatting f : values())
			if (f.name.equalsIgnoreCase(name))
				return f;
		return null;
	}

	@Override
	public String toString() {
		return "" + PREFIX_CODE + code;
	}
}
