// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.NumericTag): only the members this mod calls.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	// getAsNumber
	public abstract Number m_8103_();

	public long m_7046_() {
		return m_8103_().longValue();
	}

	public int m_7047_() {
		return m_8103_().intValue();
	}

	public short m_7053_() {
		return m_8103_().shortValue();
	}

	public byte m_7063_() {
		return m_8103_().byteValue();
	}

	public double m_7061_() {
		return m_8103_().doubleValue();
	}

	public float m_7057_() {
		return m_8103_().floatValue();
	}

	public String m_7916_() {
		return String.valueOf(m_8103_());
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).m_8103_().equals(m_8103_());
	}

	@Override
	public int hashCode() {
		return m_8103_().hashCode();
	}

	@Override
	public String toString() {
		return m_7916_();
	}
}
