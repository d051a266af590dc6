// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.FloatTag): only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Equality is by identity in this stub. Minecraft compares the value.
 */
public class FloatTag extends NumericTag {
	private final float data;

	private FloatTag(float data) {
		this.data = data;
	}

	// valueOf
	public static FloatTag m_128566_(float v) {
		return new FloatTag(v);
	}

	public static FloatTag valueOf(float v) {
		return new FloatTag(v);
	}

	public Number m_8103_() {
		return data;
	}

	public byte m_7060_() {
		return TAG_FLOAT;
	}

	public FloatTag m_6426_() {
		return this;
	}

	public void m_6434_(DataOutput out) throws IOException {
		out.writeFloat(data);
	}
}
