// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.IntTag): only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Equality is by identity in this stub. Minecraft compares the value.
 */
public class IntTag extends NumericTag {
	private final int data;

	private IntTag(int data) {
		this.data = data;
	}

	// valueOf
	public static IntTag m_128679_(int v) {
		return new IntTag(v);
	}

	public static IntTag valueOf(int v) {
		return new IntTag(v);
	}

	public Number m_8103_() {
		return data;
	}

	public byte m_7060_() {
		return TAG_INT;
	}

	public IntTag m_6426_() {
		return this;
	}

	public void m_6434_(DataOutput out) throws IOException {
		out.writeInt(data);
	}
}
