// Stand-in for the host: Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
	field_1064, field_1080
}
