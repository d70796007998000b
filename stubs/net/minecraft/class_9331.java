// Stand-in for the host: Minecraft's ComponentType, a typed data slot of an item stack.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_9331<T> {
	public final Codec<T> codec;

	private class_9331(Codec<T> codec) {
		this.codec = codec;
	}

	public static <T> Builder<T> method_57873() {
		return new Builder<>();
	}

	public static class Builder<T> {
		private Codec<T> codec;

		public Builder<T> method_57881(Codec<T> codec) {
			this.codec = codec;
			return this;
		}

		public class_9331<T> method_57880() {
			return new class_9331<>(codec);
		}
	}
}
