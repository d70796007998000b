// Stand-in for the host: Minecraft's ParticleTypes, three types named by their fields.
package net.minecraft;

public final class class_2398 {
	public static final String field_11214 = "field_11214", field_11215 = "field_11215", field_11249 = "field_11249";
}
