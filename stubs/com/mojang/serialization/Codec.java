// Stand-in for DataFixerUpper's Codec, named by the type it serializes.
package com.mojang.serialization;

public interface Codec<T> {
	Codec<Boolean> BOOL = new Codec<>() {
		@Override
		public String toString() {
			return "Codec.BOOL";
		}
	};
}
