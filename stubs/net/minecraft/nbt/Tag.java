// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.Tag): only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte TAG_END = 0;
	byte TAG_BYTE = 1;
	byte TAG_SHORT = 2;
	byte TAG_INT = 3;
	byte TAG_LONG = 4;
	byte TAG_FLOAT = 5;
	byte TAG_DOUBLE = 6;
	byte TAG_BYTE_ARRAY = 7;
	byte TAG_STRING = 8;
	byte TAG_LIST = 9;
	byte TAG_COMPOUND = 10;
	byte TAG_INT_ARRAY = 11;
	byte TAG_LONG_ARRAY = 12;
	int TAG_ANY_NUMERIC = 99;

	// getId
	byte m_7060_();

	// copy
	Tag m_6426_();

	// getAsString
	String m_7916_();

	default byte getId() {
		return m_7060_();
	}

	default Tag copy() {
		return m_6426_();
	}

	// write (payload only)
	void m_6434_(DataOutput out) throws IOException;
}
