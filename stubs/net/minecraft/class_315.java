// Stand-in for the host: Minecraft's GameOptions, the nine hotbar keys.
package net.minecraft;

public class class_315 {
	public final class_304[] field_1852 = new class_304[9];

	public class_315() {
		for (int i = 0; i < field_1852.length; i++) {
			field_1852[i] = new class_304();
		}
	}
}
