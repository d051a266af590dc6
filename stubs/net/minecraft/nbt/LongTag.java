// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.LongTag): only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends NumericTag {
	private final long data;

	private LongTag(long data) {
		this.data = data;
	}

	// valueOf
	public static LongTag m_128882_(long v) {
		// Uncached here; Minecraft reuses small values.
		return new LongTag(v);
	}

	public static LongTag valueOf(long v) {
		return new LongTag(v);
	}

	public Number m_8103_() {
		return data;
	}

	public byte m_7060_() {
		return TAG_LONG;
	}

	public LongTag m_6426_() {
		return this;
	}

	public void m_6434_(DataOutput out) throws IOException {
		out.writeLong(data);
	}
}
