// Stand-in for Minecraft 1.21's RegistryByteBuf.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_9129 {
	private final ByteBuffer buf = ByteBuffer.allocate(1 << 16);
	private int read;
	public int readableBytes() { return buf.position() - read; }
	public class_9129 method_52974(long value) { buf.putLong(value); return this; }
	public long readLong() { long value = buf.getLong(read); read += 8; return value; }
	public class_9129 method_10797(UUID uuid) { return method_52974(uuid.getMostSignificantBits()).method_52974(uuid.getLeastSignificantBits()); }
	public UUID method_10790() { return new UUID(readLong(), readLong()); }
	/**
	 * Uses a 4-byte length where Minecraft writes a VarInt, and the fixed 64 KiB buffer overflows
	 * rather than growing.
	 */
	public class_9129 method_10814(String string) { byte[] bytes = string.getBytes(StandardCharsets.UTF_8); buf.putInt(bytes.length).put(bytes); return this; }
	public String method_19772() { int length = buf.getInt(read); String string = new String(buf.array(), read + 4, length, StandardCharsets.UTF_8); read += 4 + length; return string; }
}
