// Stand-in for Minecraft 1.20.1 (net.minecraft.client.gui.Font): only the members this mod calls.
// Widths follow the default font's glyph advances for ASCII (6 for most, narrower for thin glyphs).
package net.minecraft.client.gui;

public class Font {
	public int m_92895_(String text) {
		if (text == null)
			return 0;
		int width = 0;
		boolean skipNext = false;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (skipNext) {
				skipNext = false;
				continue;
			}
			// §l is ignored; Minecraft widens bold glyphs by 1.
			if (c == '\u00a7') {
				skipNext = true;
				continue;
			}
			width += advance(c);
		}
		return width;
	}

	private static int advance(char c) {
		switch (c) {
		case 'i': case '!': case '.': case ',': case ':': case ';': case '|': case '\'':
			return 2;
		case 'l': case '`':
			return 3;
		case 't': case 'I': case '[': case ']': case ' ':
			return 4;
		case 'f': case 'k': case '<': case '>': case '(': case ')': case '{': case '}': case '"': case '*':
			return 5;
		case '@': case '~':
			return 7;
		default:
			return 6;
		}
	}
}
