// Stand-in for the host: Minecraft's MinecraftClient, its player, options and its connection to the server.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	public static class_310 instance;
	public final class_746 field_1724;
	public final class_315 field_1690 = new class_315();
	public final MinecraftServer server;
	public final class_3222 serverPlayer;

	/** Connects a client to the server as that server player. */
	public class_310(MinecraftServer server, class_3222 serverPlayer) {
		this.server = server;
		this.serverPlayer = serverPlayer;
		field_1724 = new class_746(new class_1937(true), serverPlayer);
		instance = this;
	}

	/** Hotbar key N goes down for the next client tick. */
	public void pressHotbarKey(int slot) {
		field_1690.field_1852[slot].press();
	}

	/** One client tick: hotbar key presses are used up selecting their slot, the client's world ticks, the END_CLIENT_TICK listeners run, and the keys come up. */
	public void tick() {
		for (int slot = 0; slot < 9; slot++) {
			while (field_1690.field_1852[slot].method_1436()) field_1724.method_31548().select(slot);
		}
		field_1724.method_37908().tick();
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
		for (class_304 key : field_1690.field_1852) key.release();
	}
}
