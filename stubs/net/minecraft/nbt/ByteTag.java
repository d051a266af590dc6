// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.ByteTag): only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Equality is by identity in this stub. Minecraft compares the value.
 */
public class ByteTag extends NumericTag {
	private final byte data;

	private ByteTag(byte data) {
		this.data = data;
	}

	// valueOf
	public static ByteTag m_128266_(byte v) {
		return new ByteTag(v);
	}

	public static ByteTag valueOf(byte v) {
		return new ByteTag(v);
	}

	public Number m_8103_() {
		return data;
	}

	public byte m_7060_() {
		return TAG_BYTE;
	}

	public ByteTag m_6426_() {
		return this;
	}

	public void m_6434_(DataOutput out) throws IOException {
		out.writeByte(data);
	}
}
