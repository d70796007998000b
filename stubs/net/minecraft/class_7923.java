// Stand-in for the host: Minecraft's Registries.
package net.minecraft;

/**
 * Empty, unlike Minecraft's filled registries.
 */
public final class class_7923 {
	public static final class_2378<class_9331<?>> field_49658 = new class_2378<>();
	public static final class_2378<class_3414> field_41172 = new class_2378<>();
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
}
