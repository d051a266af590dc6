// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.StringTag): only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringTag implements Tag {
	private final String data;

	private StringTag(String data) {
		this.data = java.util.Objects.requireNonNull(data, "Null string not allowed");
	}

	// valueOf
	public static StringTag m_129297_(String v) {
		return new StringTag(v);
	}

	public static StringTag valueOf(String v) {
		return new StringTag(v);
	}

	public byte m_7060_() {
		return TAG_STRING;
	}

	public StringTag m_6426_() {
		return this;
	}

	public String m_7916_() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof StringTag s && s.data.equals(data);
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}

	@Override
	public String toString() {
		// Always double-quoted; Minecraft may single-quote text holding double quotes.
		return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	public void m_6434_(DataOutput out) throws IOException {
		out.writeUTF(data);
	}
}
