// Stand-in for the host: Minecraft's ClientPlayerEntity, the client's copy of a server player.
package net.minecraft;

public class class_746 extends class_1657 {
	public class_746(class_1937 world, class_3222 serverPlayer) {
		super(world);
		uuid = serverPlayer.method_5667();
	}
}
