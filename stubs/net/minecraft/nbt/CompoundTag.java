// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.CompoundTag): a real keyed container of tags (SRG names, with the plain names some files call).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags;

	public CompoundTag() {
		this(new HashMap<>());
	}

	protected CompoundTag(Map<String, Tag> tags) {
		this.tags = tags;
	}

	public byte m_7060_() {
		return TAG_COMPOUND;
	}

	public CompoundTag m_6426_() {
		Map<String, Tag> copy = new HashMap<>();
		tags.forEach((k, v) -> copy.put(k, v.m_6426_()));
		return new CompoundTag(copy);
	}

	/**
	 * Keys come in hash order, unquoted, with each value's own toString. Minecraft sorts keys,
	 * quotes odd ones and writes SNBT.
	 */
	public String m_7916_() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}

	@Override
	public String toString() {
		return m_7916_();
	}

	@Override
	public boolean equals(Object o) {
		// Compounds holding equal numbers compare unequal here, since number tags compare by
		// identity. Minecraft compares the values.
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	// getAllKeys
	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public int size() {
		return tags.size();
	}

	// isEmpty
	public boolean m_128456_() {
		return tags.isEmpty();
	}

	public boolean isEmpty() {
		return m_128456_();
	}

	// put
	public Tag m_128365_(String key, Tag tag) {
		if (tag == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		return tags.put(key, tag);
	}

	public Tag put(String key, Tag tag) {
		return m_128365_(key, tag);
	}

	public void m_128344_(String key, byte v) {
		tags.put(key, ByteTag.m_128266_(v));
	}

	public void m_128376_(String key, short v) {
		tags.put(key, ShortTag.m_129258_(v));
	}

	public void m_128405_(String key, int v) {
		tags.put(key, IntTag.m_128679_(v));
	}

	public void m_128350_(String key, float v) {
		tags.put(key, FloatTag.m_128566_(v));
	}

	public void m_128347_(String key, double v) {
		tags.put(key, DoubleTag.m_128500_(v));
	}

	public void m_128359_(String key, String v) {
		tags.put(key, StringTag.m_129297_(v));
	}

	public void m_128379_(String key, boolean v) {
		tags.put(key, ByteTag.m_128266_((byte) (v ? 1 : 0)));
	}

	// putUUID: stored as an int array of four
	public void m_128362_(String key, UUID id) {
		tags.put(key, new IntArrayTag(new int[]{(int) (id.getMostSignificantBits() >> 32), (int) id.getMostSignificantBits(), (int) (id.getLeastSignificantBits() >> 32), (int) id.getLeastSignificantBits()}));
	}

	public void putDouble(String key, double v) {
		m_128347_(key, v);
	}

	public void putString(String key, String v) {
		m_128359_(key, v);
	}

	public void putBoolean(String key, boolean v) {
		m_128379_(key, v);
	}

	public void putUUID(String key, UUID v) {
		m_128362_(key, v);
	}

	// get
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public Tag get(String key) {
		return m_128423_(key);
	}

	// getTagType
	public byte m_128435_(String key) {
		Tag t = tags.get(key);
		return t == null ? TAG_END : t.m_7060_();
	}

	// contains(key)
	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public boolean contains(String key) {
		return m_128441_(key);
	}

	// contains(key, type)
	public boolean m_128425_(String key, int type) {
		int t = m_128435_(key);
		if (t == type)
			return true;
		if (type != TAG_ANY_NUMERIC)
			return false;
		return t >= TAG_BYTE && t <= TAG_DOUBLE;
	}

	public boolean contains(String key, int type) {
		return m_128425_(key, type);
	}

	// hasUUID
	public boolean m_128403_(String key) {
		return tags.get(key) instanceof IntArrayTag a && a.m_128648_().length == 4;
	}

	private NumericTag num(String key) {
		return tags.get(key) instanceof NumericTag n ? n : null;
	}

	public byte m_128445_(String key) {
		NumericTag n = num(key);
		return n == null ? 0 : n.m_7063_();
	}

	public short m_128448_(String key) {
		NumericTag n = num(key);
		return n == null ? 0 : n.m_7053_();
	}

	public int m_128451_(String key) {
		NumericTag n = num(key);
		return n == null ? 0 : n.m_7047_();
	}

	public long m_128454_(String key) {
		NumericTag n = num(key);
		return n == null ? 0L : n.m_7046_();
	}

	public float m_128457_(String key) {
		NumericTag n = num(key);
		return n == null ? 0.0F : n.m_7057_();
	}

	public double m_128459_(String key) {
		NumericTag n = num(key);
		return n == null ? 0.0 : n.m_7061_();
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	/**
	 * A missing or non-array entry gives the UUID of four zero ints here. Minecraft throws
	 * instead.
	 */
	public UUID m_128342_(String key) {
		int[] a = tags.get(key) instanceof IntArrayTag t ? t.m_128648_() : new int[4];
		if (a.length != 4)
			throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length + ".");
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	// getList(key, elementType)
	public ListTag m_128437_(String key, int type) {
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type))
			return l;
		return new ListTag();
	}

	public byte getByte(String key) {
		return m_128445_(key);
	}

	public int getInt(String key) {
		return m_128451_(key);
	}

	public long getLong(String key) {
		return m_128454_(key);
	}

	public float getFloat(String key) {
		return m_128457_(key);
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	public UUID getUUID(String key) {
		return m_128342_(key);
	}

	// remove
	public void m_128473_(String key) {
		tags.remove(key);
	}

	public void remove(String key) {
		m_128473_(key);
	}

	// merge
	public CompoundTag m_128391_(CompoundTag other) {
		for (String k : other.tags.keySet()) {
			Tag t = other.tags.get(k);
			if (t instanceof CompoundTag c && tags.get(k) instanceof CompoundTag mine)
				mine.m_128391_(c);
			else
				tags.put(k, t.m_6426_());
		}
		return this;
	}

	public CompoundTag merge(CompoundTag other) {
		return m_128391_(other);
	}

	public void m_6434_(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().m_7060_());
			out.writeUTF(e.getKey());
			e.getValue().m_6434_(out);
		}
		out.writeByte(TAG_END);
	}
}
