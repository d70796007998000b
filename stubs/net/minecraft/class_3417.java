// Stand-in for the host: Minecraft's SoundEvents, three vanilla sounds named by their fields.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_14703 = class_3414.method_47908(class_2960.method_60655("minecraft", "field_14703"));
	public static final class_3414 field_14550 = class_3414.method_47908(class_2960.method_60655("minecraft", "field_14550"));
	public static final class_3414 field_19344 = class_3414.method_47908(class_2960.method_60655("minecraft", "field_19344"));
}
