// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.TagParser): a real SNBT reader over a Brigadier StringReader
// (compounds, lists, quoted strings, and unquoted words typed by their suffix as the game does).
package net.minecraft.nbt;

import java.util.regex.Pattern;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class TagParser {
	private static final Pattern DOUBLE_NO_SUFFIX = Pattern.compile("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
	private static final Pattern DOUBLE = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?d", Pattern.CASE_INSENSITIVE);
	private static final Pattern FLOAT = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?f", Pattern.CASE_INSENSITIVE);
	private static final Pattern BYTE = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)b", Pattern.CASE_INSENSITIVE);
	private static final Pattern LONG = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)l", Pattern.CASE_INSENSITIVE);
	private static final Pattern SHORT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)s", Pattern.CASE_INSENSITIVE);
	private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");
	private final StringReader reader;

	public TagParser(StringReader reader) {
		this.reader = reader;
	}

	// A compound at the cursor; the cursor stops right after its closing brace.
	public CompoundTag readStruct() throws CommandSyntaxException {
		expect('{');
		CompoundTag tag = new CompoundTag();
		reader.skipWhitespace();
		while (reader.canRead() && reader.peek() != '}') {
			int start = reader.getCursor();
			String key = readKey();
			if (key.isEmpty()) {
				reader.setCursor(start);
				throw CommandSyntaxException.error("Expected key", reader);
			}
			expect(':');
			tag.m_128365_(key, readValue());
			if (!hasElementSeparator())
				break;
			if (!reader.canRead())
				throw CommandSyntaxException.error("Expected key", reader);
		}
		expect('}');
		return tag;
	}

	// Any value at the cursor.
	public Tag readValue() throws CommandSyntaxException {
		reader.skipWhitespace();
		if (!reader.canRead())
			throw CommandSyntaxException.error("Expected value", reader);
		char c = reader.peek();
		if (c == '{')
			return readStruct();
		if (c == '[')
			return readList();
		return readTypedValue();
	}

	private String readKey() throws CommandSyntaxException {
		reader.skipWhitespace();
		if (!reader.canRead())
			throw CommandSyntaxException.error("Expected key", reader);
		return reader.readString();
	}

	private Tag readTypedValue() throws CommandSyntaxException {
		reader.skipWhitespace();
		int start = reader.getCursor();
		if (StringReader.isQuotedStringStart(reader.peek()))
			return StringTag.m_129297_(reader.readQuotedString());
		String word = reader.readUnquotedString();
		if (word.isEmpty()) {
			reader.setCursor(start);
			throw CommandSyntaxException.error("Expected value", reader);
		}
		return type(word);
	}

	// An unquoted word: a number typed by its suffix, true/false as bytes, else a string.
	private static Tag type(String word) {
		try {
			if (FLOAT.matcher(word).matches())
				return FloatTag.m_128566_(Float.parseFloat(word.substring(0, word.length() - 1)));
			if (BYTE.matcher(word).matches())
				return ByteTag.m_128266_(Byte.parseByte(word.substring(0, word.length() - 1)));
			if (LONG.matcher(word).matches())
				return LongTag.m_128882_(Long.parseLong(word.substring(0, word.length() - 1)));
			if (SHORT.matcher(word).matches())
				return ShortTag.m_129258_(Short.parseShort(word.substring(0, word.length() - 1)));
			if (INT.matcher(word).matches())
				return IntTag.m_128679_(Integer.parseInt(word));
			if (DOUBLE.matcher(word).matches())
				return DoubleTag.m_128500_(Double.parseDouble(word.substring(0, word.length() - 1)));
			if (DOUBLE_NO_SUFFIX.matcher(word).matches())
				return DoubleTag.m_128500_(Double.parseDouble(word));
		} catch (NumberFormatException e) {
			// out of range for its type: kept as a string, as the game does
		}
		if ("true".equalsIgnoreCase(word))
			return ByteTag.m_128266_((byte) 1);
		if ("false".equalsIgnoreCase(word))
			return ByteTag.m_128266_((byte) 0);
		return StringTag.m_129297_(word);
	}

	/**
	 * Typed arrays such as [I;1,2] are not recognized here, though Minecraft parses them.
	 */
	private Tag readList() throws CommandSyntaxException {
		expect('[');
		reader.skipWhitespace();
		if (!reader.canRead())
			throw CommandSyntaxException.error("Expected value", reader);
		ListTag list = new ListTag();
		int type = Tag.TAG_END;
		while (reader.peek() != ']') {
			int start = reader.getCursor();
			Tag t = readValue();
			if (type == Tag.TAG_END) {
				type = t.m_7060_();
			} else if (t.m_7060_() != type) {
				reader.setCursor(start);
				throw CommandSyntaxException.error("Can't insert a tag of type " + t.m_7060_() + " into a list of type " + type, reader);
			}
			list.add(t);
			if (!hasElementSeparator())
				break;
			if (!reader.canRead())
				throw CommandSyntaxException.error("Expected value", reader);
		}
		expect(']');
		return list;
	}

	private boolean hasElementSeparator() {
		reader.skipWhitespace();
		if (reader.canRead() && reader.peek() == ',') {
			reader.skip();
			reader.skipWhitespace();
			return true;
		}
		return false;
	}

	private void expect(char c) throws CommandSyntaxException {
		reader.skipWhitespace();
		reader.expect(c);
	}
}
