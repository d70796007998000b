// Stand-in for the host: Minecraft's AbstractDecorationEntity (paintings, item frames).
package net.minecraft;

public class class_1530 extends class_1297 {
	public class_1530(class_1937 world) {
		super(world, 0.5F);
	}
}
