// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.ShortTag): only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
	private final short data;

	private ShortTag(short data) {
		this.data = data;
	}

	// valueOf
	public static ShortTag m_129258_(short v) {
		// Uncached here; Minecraft reuses small values.
		return new ShortTag(v);
	}

	public static ShortTag valueOf(short v) {
		return new ShortTag(v);
	}

	public Number m_8103_() {
		return data;
	}

	public byte m_7060_() {
		return TAG_SHORT;
	}

	public ShortTag m_6426_() {
		return this;
	}

	public void m_6434_(DataOutput out) throws IOException {
		out.writeShort(data);
	}
}
