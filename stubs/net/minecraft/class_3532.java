// Stand-in for the host: Minecraft's MathHelper.
package net.minecraft;

public final class class_3532 {
	/** Wraps an angle in degrees into [-180, 180). */
	public static double method_15338(double degrees) {
		double wrapped = degrees % 360.0;
		if (wrapped >= 180.0) wrapped -= 360.0;
		if (wrapped < -180.0) wrapped += 360.0;
		return wrapped;
	}
}
