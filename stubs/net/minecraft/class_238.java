// Stand-in for the host: Minecraft's Box, an axis-aligned box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public boolean contains(class_243 pos) {
		return pos.field_1352 >= minX && pos.field_1352 <= maxX && pos.field_1351 >= minY && pos.field_1351 <= maxY
				&& pos.field_1350 >= minZ && pos.field_1350 <= maxZ;
	}
}
