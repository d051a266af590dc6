// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.ListTag): a real list of tags of one type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list;
	private byte type;

	public ListTag() {
		this(new ArrayList<>(), TAG_END);
	}

	private ListTag(List<Tag> list, byte type) {
		this.list = list;
		this.type = type;
	}

	public byte m_7060_() {
		return TAG_LIST;
	}

	// getElementType
	public int m_7264_() {
		return type;
	}

	public ListTag m_6426_() {
		List<Tag> copy = new ArrayList<>();
		for (Tag t : list)
			copy.add(t.m_6426_());
		return new ListTag(copy, type);
	}

	/**
	 * Elements are joined with ", " and use their own toString. Minecraft writes SNBT without
	 * spaces.
	 */
	public String m_7916_() {
		return list.toString();
	}

	private boolean accepts(Tag t) {
		if (t.m_7060_() == TAG_END)
			return false;
		if (type == TAG_END) {
			type = t.m_7060_();
			return true;
		}
		return type == t.m_7060_();
	}

	@Override
	public Tag get(int i) {
		return list.get(i);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public Tag set(int i, Tag t) {
		if (!accepts(t))
			throw new UnsupportedOperationException("Trying to add tag of type " + t.m_7060_() + " to list of " + type);
		return list.set(i, t);
	}

	@Override
	public void add(int i, Tag t) {
		if (!accepts(t))
			throw new UnsupportedOperationException("Trying to add tag of type " + t.m_7060_() + " to list of " + type);
		list.add(i, t);
	}

	@Override
	public Tag remove(int i) {
		Tag t = list.remove(i);
		if (list.isEmpty())
			type = TAG_END;
		return t;
	}

	// getCompound
	public CompoundTag m_128728_(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	// getString
	public String m_128778_(int i) {
		if (i < 0 || i >= list.size())
			return "";
		Tag t = list.get(i);
		return t instanceof StringTag ? t.m_7916_() : t.toString();
	}

	// getDouble
	public double m_128772_(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof DoubleTag t ? t.m_7061_() : 0.0;
	}

	public void m_6434_(DataOutput out) throws IOException {
		out.writeByte(list.isEmpty() ? TAG_END : type);
		out.writeInt(list.size());
		for (Tag t : list)
			t.m_6434_(out);
	}
}
