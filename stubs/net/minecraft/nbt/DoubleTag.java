// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.DoubleTag): only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Equality is by identity in this stub. Minecraft compares the value.
 */
public class DoubleTag extends NumericTag {
	private final double data;

	private DoubleTag(double data) {
		this.data = data;
	}

	// valueOf
	public static DoubleTag m_128500_(double v) {
		return new DoubleTag(v);
	}

	public static DoubleTag valueOf(double v) {
		return new DoubleTag(v);
	}

	public Number m_8103_() {
		return data;
	}

	public byte m_7060_() {
		return TAG_DOUBLE;
	}

	public DoubleTag m_6426_() {
		return this;
	}

	public void m_6434_(DataOutput out) throws IOException {
		out.writeDouble(data);
	}
}
