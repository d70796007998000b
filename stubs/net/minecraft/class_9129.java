// Stand-in for the host: Minecraft's RegistryByteBuf, bytes written and read back in order.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
	private final ByteBuffer bytes = ByteBuffer.allocate(1024);
	private int readerIndex;

	public void writeDouble(double value) {
		bytes.putDouble(value);
	}

	public double readDouble() {
		double value = bytes.getDouble(readerIndex);
		readerIndex += Double.BYTES;
		return value;
	}
}
