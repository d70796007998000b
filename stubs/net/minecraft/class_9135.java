// Stand-in for the host: Minecraft's PacketCodecs, the double codec.
package net.minecraft;

public final class class_9135 {
	public static final class_9139<class_9129, Double> field_48553 = new class_9139<>() {
		public Double decode(class_9129 buf) {
			return buf.readDouble();
		}

		public void encode(class_9129 buf, Double value) {
			buf.writeDouble(value);
		}
	};
}
