// Stand-in for Minecraft 1.20.1 (net.minecraft.network.FriendlyByteBuf): a ByteBuf over Netty's, with Minecraft's read/write helpers.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;

public class FriendlyByteBuf extends ByteBuf {
	public static final int MAX_STRING_LENGTH = 32767;
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	// writeVarInt / readVarInt
	public FriendlyByteBuf m_130130_(int value) {
		while ((value & -128) != 0) {
			writeByte(value & 127 | 128);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}

	public int m_130242_() {
		int result = 0;
		int shift = 0;
		byte b;
		do {
			b = readByte();
			result |= (b & 127) << shift++ * 7;
			if (shift > 5)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) == 128);
		return result;
	}

	// writeUtf / readUtf
	public FriendlyByteBuf m_130070_(String s) {
		return m_130072_(s, MAX_STRING_LENGTH);
	}

	public FriendlyByteBuf m_130072_(String s, int maxLength) {
		if (s.length() > maxLength)
			throw new IllegalStateException("String too big (was " + s.length() + " characters, max " + maxLength + ")");
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		writeBytes(bytes);
		return this;
	}

	public String m_130277_() {
		return m_130136_(MAX_STRING_LENGTH);
	}

	public String m_130136_(int maxLength) {
		int len = m_130242_();
		if (len > maxLength * 3)
			throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed (" + len + " > " + maxLength * 3 + ")");
		if (len < 0)
			throw new IllegalStateException("The received encoded string buffer length is less than zero! Weird string!");
		String s = toString(readerIndex(), len, StandardCharsets.UTF_8);
		readerIndex(readerIndex() + len);
		if (s.length() > maxLength)
			throw new IllegalStateException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
		return s;
	}

	// writeBlockPos / readBlockPos
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeLong(pos.m_121878_());
		return this;
	}

	public BlockPos m_130135_() {
		return BlockPos.m_122022_(readLong());
	}

	// writeComponent / readComponent: the plain text travels
	public FriendlyByteBuf m_130083_(Component c) {
		// Minecraft writes the component as JSON; here only the plain text is sent, so styles and
		// structure are dropped.
		return m_130070_(c.getString());
	}

	public Component m_130238_() {
		// Minecraft parses JSON here; this stub wraps the raw text in a literal, so any JSON
		// markup stays as characters.
		return Component.m_237113_(m_130277_());
	}

	// writeNbt / readNbt (binary NBT; a null tag is written as the end tag)
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		if (tag == null) {
			writeByte(0);
			return this;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			NbtIo.m_128941_(tag, new DataOutputStream(bytes));
			writeBytes(bytes.toByteArray());
		} catch (IOException e) {
			// Minecraft wraps this in EncoderException instead.
			throw new IllegalStateException(e);
		}
		return this;
	}

	/**
	 * Minecraft's readNbt caps the payload at 2 MiB through an NbtAccounter; here only the depth
	 * limit in NbtIo applies.
	 */
	public CompoundTag m_130260_() {
		int start = readerIndex();
		if (readByte() == 0)
			return null;
		readerIndex(start);
		try {
			byte[] rest = new byte[readableBytes()];
			getBytes(start, rest);
			CountingInput in = new CountingInput(rest);
			CompoundTag tag = NbtIo.m_128928_(new DataInputStream(in));
			readerIndex(start + in.position());
			return tag;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static final class CountingInput extends ByteArrayInputStream {
		CountingInput(byte[] data) {
			super(data);
		}

		int position() {
			return pos;
		}
	}

	@Override
	public boolean equals(java.lang.Object obj) {
		return source.equals(obj);
	}

	@Override
	public java.lang.String toString(int index, int length, java.nio.charset.Charset charset) {
		return source.toString(index, length, charset);
	}

	@Override
	public java.lang.String toString(java.nio.charset.Charset charset) {
		return source.toString(charset);
	}

	@Override
	public java.lang.String toString() {
		return source.toString();
	}

	@Override
	public int hashCode() {
		return source.hashCode();
	}

	@Override
	public int compareTo(io.netty.buffer.ByteBuf buffer) {
		return source.compareTo(buffer);
	}

	@Override
	public int indexOf(int fromIndex, int toIndex, byte value) {
		return source.indexOf(fromIndex, toIndex, value);
	}

	@Override
	public boolean getBoolean(int index) {
		return source.getBoolean(index);
	}

	@Override
	public byte getByte(int index) {
		return source.getByte(index);
	}

	@Override
	public short getShort(int index) {
		return source.getShort(index);
	}

	@Override
	public char getChar(int index) {
		return source.getChar(index);
	}

	@Override
	public int getInt(int index) {
		return source.getInt(index);
	}

	@Override
	public long getLong(int index) {
		return source.getLong(index);
	}

	@Override
	public float getFloat(int index) {
		return source.getFloat(index);
	}

	@Override
	public double getDouble(int index) {
		return source.getDouble(index);
	}

	@Override
	public io.netty.buffer.ByteBuf clear() {
		source.clear();
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int index, io.netty.buffer.ByteBuf dst, int length) {
		source.getBytes(index, dst, length);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int index, io.netty.buffer.ByteBuf dst, int dstIndex, int length) {
		source.getBytes(index, dst, dstIndex, length);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int index, io.netty.buffer.ByteBuf dst) {
		source.getBytes(index, dst);
		return this;
	}

	@Override
	public int getBytes(int index, java.nio.channels.FileChannel out, long position, int length) throws java.io.IOException {
		return source.getBytes(index, out, position, length);
	}

	@Override
	public int getBytes(int index, java.nio.channels.GatheringByteChannel out, int length) throws java.io.IOException {
		return source.getBytes(index, out, length);
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int index, java.io.OutputStream out, int length) throws java.io.IOException {
		source.getBytes(index, out, length);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int index, java.nio.ByteBuffer dst) {
		source.getBytes(index, dst);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int index, byte[] dst, int dstIndex, int length) {
		source.getBytes(index, dst, dstIndex, length);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf getBytes(int index, byte[] dst) {
		source.getBytes(index, dst);
		return this;
	}

	@Override
	public boolean isDirect() {
		return source.isDirect();
	}

	@Override
	public boolean hasArray() {
		return source.hasArray();
	}

	@Override
	public byte[] array() {
		return source.array();
	}

	@Override
	public int arrayOffset() {
		return source.arrayOffset();
	}

	@Override
	public io.netty.buffer.ByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	@Override
	public int readInt() {
		return source.readInt();
	}

	@Override
	public io.netty.buffer.ByteBuf setBoolean(int index, boolean value) {
		source.setBoolean(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setByte(int index, int value) {
		source.setByte(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setChar(int index, int value) {
		source.setChar(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setShort(int index, int value) {
		source.setShort(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setInt(int index, int value) {
		source.setInt(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setLong(int index, long value) {
		source.setLong(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setFloat(int index, float value) {
		source.setFloat(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setDouble(int index, double value) {
		source.setDouble(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf copy() {
		return source.copy();
	}

	@Override
	public io.netty.buffer.ByteBuf copy(int index, int length) {
		return source.copy(index, length);
	}

	@Override
	public io.netty.buffer.ByteBuf unwrap() {
		return source.unwrap();
	}

	@Override
	public io.netty.buffer.ByteBuf capacity(int newCapacity) {
		return source.capacity(newCapacity);
	}

	@Override
	public int capacity() {
		return source.capacity();
	}

	@Override
	public boolean isReadOnly() {
		return source.isReadOnly();
	}

	@Override
	public io.netty.buffer.ByteBuf slice() {
		return source.slice();
	}

	@Override
	public io.netty.buffer.ByteBuf slice(int index, int length) {
		return source.slice(index, length);
	}

	@Override
	public io.netty.buffer.ByteBuf duplicate() {
		return source.duplicate();
	}

	@Override
	public io.netty.buffer.ByteBuf order(java.nio.ByteOrder endianness) {
		return source.order(endianness);
	}

	@Override
	public java.nio.ByteOrder order() {
		return source.order();
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(int length) {
		return source.readBytes(length);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(io.netty.buffer.ByteBuf dst) {
		return source.readBytes(dst);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(io.netty.buffer.ByteBuf dst, int dstIndex, int length) {
		return source.readBytes(dst, dstIndex, length);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(byte[] dst) {
		return source.readBytes(dst);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(byte[] dst, int dstIndex, int length) {
		return source.readBytes(dst, dstIndex, length);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(java.nio.ByteBuffer dst) {
		return source.readBytes(dst);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(io.netty.buffer.ByteBuf dst, int length) {
		return source.readBytes(dst, length);
	}

	@Override
	public int readBytes(java.nio.channels.GatheringByteChannel out, int length) throws java.io.IOException {
		return source.readBytes(out, length);
	}

	@Override
	public io.netty.buffer.ByteBuf readBytes(java.io.OutputStream out, int length) throws java.io.IOException {
		return source.readBytes(out, length);
	}

	@Override
	public int readBytes(java.nio.channels.FileChannel out, long position, int length) throws java.io.IOException {
		return source.readBytes(out, position, length);
	}

	@Override
	public io.netty.buffer.ByteBuf writeBytes(byte[] src, int srcIndex, int length) {
		source.writeBytes(src, srcIndex, length);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeBytes(java.nio.ByteBuffer src) {
		source.writeBytes(src);
		return this;
	}

	@Override
	public int writeBytes(java.io.InputStream in, int length) throws java.io.IOException {
		return source.writeBytes(in, length);
	}

	@Override
	public int writeBytes(java.nio.channels.FileChannel in, long position, int length) throws java.io.IOException {
		return source.writeBytes(in, position, length);
	}

	@Override
	public int writeBytes(java.nio.channels.ScatteringByteChannel in, int length) throws java.io.IOException {
		return source.writeBytes(in, length);
	}

	@Override
	public io.netty.buffer.ByteBuf writeBytes(io.netty.buffer.ByteBuf src) {
		source.writeBytes(src);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeBytes(io.netty.buffer.ByteBuf src, int length) {
		source.writeBytes(src, length);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeBytes(io.netty.buffer.ByteBuf src, int srcIndex, int length) {
		source.writeBytes(src, srcIndex, length);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeBytes(byte[] src) {
		source.writeBytes(src);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeChar(int value) {
		source.writeChar(value);
		return this;
	}

	@Override
	public char readChar() {
		return source.readChar();
	}

	@Override
	public io.netty.buffer.ByteBuf writeFloat(float value) {
		source.writeFloat(value);
		return this;
	}

	@Override
	public float readFloat() {
		return source.readFloat();
	}

	@Override
	public io.netty.buffer.ByteBuf skipBytes(int length) {
		source.skipBytes(length);
		return this;
	}

	@Override
	public boolean readBoolean() {
		return source.readBoolean();
	}

	@Override
	public byte readByte() {
		return source.readByte();
	}

	@Override
	public short readUnsignedByte() {
		return source.readUnsignedByte();
	}

	@Override
	public short readShort() {
		return source.readShort();
	}

	@Override
	public int readUnsignedShort() {
		return source.readUnsignedShort();
	}

	@Override
	public long readLong() {
		return source.readLong();
	}

	@Override
	public double readDouble() {
		return source.readDouble();
	}

	@Override
	public io.netty.buffer.ByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeShort(int value) {
		source.writeShort(value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeLong(long value) {
		source.writeLong(value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeDouble(double value) {
		source.writeDouble(value);
		return this;
	}

	@Override
	public boolean isReadable(int size) {
		return source.isReadable(size);
	}

	@Override
	public boolean isReadable() {
		return source.isReadable();
	}

	@Override
	public boolean isWritable() {
		return source.isWritable();
	}

	@Override
	public boolean isWritable(int size) {
		return source.isWritable(size);
	}

	@Override
	public io.netty.buffer.ByteBuf setIndex(int readerIndex, int writerIndex) {
		source.setIndex(readerIndex, writerIndex);
		return this;
	}

	@Override
	public int maxCapacity() {
		return source.maxCapacity();
	}

	@Override
	public io.netty.buffer.ByteBufAllocator alloc() {
		return source.alloc();
	}

	@Override
	public io.netty.buffer.ByteBuf asReadOnly() {
		return source.asReadOnly();
	}

	@Override
	public int readerIndex() {
		return source.readerIndex();
	}

	@Override
	public io.netty.buffer.ByteBuf readerIndex(int readerIndex) {
		source.readerIndex(readerIndex);
		return this;
	}

	@Override
	public int writerIndex() {
		return source.writerIndex();
	}

	@Override
	public io.netty.buffer.ByteBuf writerIndex(int writerIndex) {
		source.writerIndex(writerIndex);
		return this;
	}

	@Override
	public int readableBytes() {
		return source.readableBytes();
	}

	@Override
	public int writableBytes() {
		return source.writableBytes();
	}

	@Override
	public int maxWritableBytes() {
		return source.maxWritableBytes();
	}

	@Override
	public io.netty.buffer.ByteBuf markReaderIndex() {
		source.markReaderIndex();
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf resetReaderIndex() {
		source.resetReaderIndex();
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf markWriterIndex() {
		source.markWriterIndex();
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf resetWriterIndex() {
		source.resetWriterIndex();
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf discardReadBytes() {
		source.discardReadBytes();
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf discardSomeReadBytes() {
		source.discardSomeReadBytes();
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf ensureWritable(int minWritableBytes) {
		source.ensureWritable(minWritableBytes);
		return this;
	}

	@Override
	public int ensureWritable(int minWritableBytes, boolean force) {
		return source.ensureWritable(minWritableBytes, force);
	}

	@Override
	public short getUnsignedByte(int index) {
		return source.getUnsignedByte(index);
	}

	@Override
	public short getShortLE(int index) {
		return source.getShortLE(index);
	}

	@Override
	public int getUnsignedShort(int index) {
		return source.getUnsignedShort(index);
	}

	@Override
	public int getUnsignedShortLE(int index) {
		return source.getUnsignedShortLE(index);
	}

	@Override
	public int getMedium(int index) {
		return source.getMedium(index);
	}

	@Override
	public int getMediumLE(int index) {
		return source.getMediumLE(index);
	}

	@Override
	public int getUnsignedMedium(int index) {
		return source.getUnsignedMedium(index);
	}

	@Override
	public int getUnsignedMediumLE(int index) {
		return source.getUnsignedMediumLE(index);
	}

	@Override
	public int getIntLE(int index) {
		return source.getIntLE(index);
	}

	@Override
	public long getUnsignedInt(int index) {
		return source.getUnsignedInt(index);
	}

	@Override
	public long getUnsignedIntLE(int index) {
		return source.getUnsignedIntLE(index);
	}

	@Override
	public long getLongLE(int index) {
		return source.getLongLE(index);
	}

	@Override
	public java.lang.CharSequence getCharSequence(int index, int length, java.nio.charset.Charset charset) {
		return source.getCharSequence(index, length, charset);
	}

	@Override
	public io.netty.buffer.ByteBuf setShortLE(int index, int value) {
		source.setShortLE(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setMedium(int index, int value) {
		source.setMedium(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setMediumLE(int index, int value) {
		source.setMediumLE(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setIntLE(int index, int value) {
		source.setIntLE(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setLongLE(int index, long value) {
		source.setLongLE(index, value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setBytes(int index, byte[] src, int srcIndex, int length) {
		source.setBytes(index, src, srcIndex, length);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setBytes(int index, java.nio.ByteBuffer src) {
		source.setBytes(index, src);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setBytes(int index, io.netty.buffer.ByteBuf src, int srcIndex, int length) {
		source.setBytes(index, src, srcIndex, length);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setBytes(int index, io.netty.buffer.ByteBuf src, int length) {
		source.setBytes(index, src, length);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf setBytes(int index, io.netty.buffer.ByteBuf src) {
		source.setBytes(index, src);
		return this;
	}

	@Override
	public int setBytes(int index, java.nio.channels.FileChannel in, long position, int length) throws java.io.IOException {
		return source.setBytes(index, in, position, length);
	}

	@Override
	public io.netty.buffer.ByteBuf setBytes(int index, byte[] src) {
		source.setBytes(index, src);
		return this;
	}

	@Override
	public int setBytes(int index, java.io.InputStream in, int length) throws java.io.IOException {
		return source.setBytes(index, in, length);
	}

	@Override
	public int setBytes(int index, java.nio.channels.ScatteringByteChannel in, int length) throws java.io.IOException {
		return source.setBytes(index, in, length);
	}

	@Override
	public io.netty.buffer.ByteBuf setZero(int index, int length) {
		source.setZero(index, length);
		return this;
	}

	@Override
	public int setCharSequence(int index, java.lang.CharSequence sequence, java.nio.charset.Charset charset) {
		return source.setCharSequence(index, sequence, charset);
	}

	@Override
	public short readShortLE() {
		return source.readShortLE();
	}

	@Override
	public int readUnsignedShortLE() {
		return source.readUnsignedShortLE();
	}

	@Override
	public int readMedium() {
		return source.readMedium();
	}

	@Override
	public int readMediumLE() {
		return source.readMediumLE();
	}

	@Override
	public int readUnsignedMedium() {
		return source.readUnsignedMedium();
	}

	@Override
	public int readUnsignedMediumLE() {
		return source.readUnsignedMediumLE();
	}

	@Override
	public int readIntLE() {
		return source.readIntLE();
	}

	@Override
	public long readUnsignedInt() {
		return source.readUnsignedInt();
	}

	@Override
	public long readUnsignedIntLE() {
		return source.readUnsignedIntLE();
	}

	@Override
	public long readLongLE() {
		return source.readLongLE();
	}

	@Override
	public io.netty.buffer.ByteBuf readSlice(int length) {
		return source.readSlice(length);
	}

	@Override
	public io.netty.buffer.ByteBuf readRetainedSlice(int length) {
		return source.readRetainedSlice(length);
	}

	@Override
	public java.lang.CharSequence readCharSequence(int length, java.nio.charset.Charset charset) {
		return source.readCharSequence(length, charset);
	}

	@Override
	public io.netty.buffer.ByteBuf writeShortLE(int value) {
		source.writeShortLE(value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeMedium(int value) {
		source.writeMedium(value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeMediumLE(int value) {
		source.writeMediumLE(value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeIntLE(int value) {
		source.writeIntLE(value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeLongLE(long value) {
		source.writeLongLE(value);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf writeZero(int length) {
		source.writeZero(length);
		return this;
	}

	@Override
	public int writeCharSequence(java.lang.CharSequence sequence, java.nio.charset.Charset charset) {
		return source.writeCharSequence(sequence, charset);
	}

	@Override
	public int bytesBefore(byte value) {
		return source.bytesBefore(value);
	}

	@Override
	public int bytesBefore(int length, byte value) {
		return source.bytesBefore(length, value);
	}

	@Override
	public int bytesBefore(int index, int length, byte value) {
		return source.bytesBefore(index, length, value);
	}

	@Override
	public int forEachByte(int index, int length, io.netty.util.ByteProcessor processor) {
		return source.forEachByte(index, length, processor);
	}

	@Override
	public int forEachByte(io.netty.util.ByteProcessor processor) {
		return source.forEachByte(processor);
	}

	@Override
	public int forEachByteDesc(io.netty.util.ByteProcessor processor) {
		return source.forEachByteDesc(processor);
	}

	@Override
	public int forEachByteDesc(int index, int length, io.netty.util.ByteProcessor processor) {
		return source.forEachByteDesc(index, length, processor);
	}

	@Override
	public io.netty.buffer.ByteBuf retainedSlice(int index, int length) {
		return source.retainedSlice(index, length);
	}

	@Override
	public io.netty.buffer.ByteBuf retainedSlice() {
		return source.retainedSlice();
	}

	@Override
	public io.netty.buffer.ByteBuf retainedDuplicate() {
		return source.retainedDuplicate();
	}

	@Override
	public int nioBufferCount() {
		return source.nioBufferCount();
	}

	@Override
	public java.nio.ByteBuffer nioBuffer(int index, int length) {
		return source.nioBuffer(index, length);
	}

	@Override
	public java.nio.ByteBuffer nioBuffer() {
		return source.nioBuffer();
	}

	@Override
	public java.nio.ByteBuffer internalNioBuffer(int index, int length) {
		return source.internalNioBuffer(index, length);
	}

	@Override
	public java.nio.ByteBuffer[] nioBuffers(int index, int length) {
		return source.nioBuffers(index, length);
	}

	@Override
	public java.nio.ByteBuffer[] nioBuffers() {
		return source.nioBuffers();
	}

	@Override
	public boolean hasMemoryAddress() {
		return source.hasMemoryAddress();
	}

	@Override
	public long memoryAddress() {
		return source.memoryAddress();
	}

	@Override
	public io.netty.buffer.ByteBuf retain() {
		source.retain();
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf retain(int increment) {
		source.retain(increment);
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf touch() {
		source.touch();
		return this;
	}

	@Override
	public io.netty.buffer.ByteBuf touch(java.lang.Object hint) {
		source.touch(hint);
		return this;
	}

	@Override
	public boolean release(int decrement) {
		return source.release(decrement);
	}

	@Override
	public boolean release() {
		return source.release();
	}

	@Override
	public int refCnt() {
		return source.refCnt();
	}

	@Override
	public io.netty.buffer.ByteBuf asByteBuf() {
		source.asByteBuf();
		return this;
	}

}
