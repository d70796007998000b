/*
 * Checks scrolling with a client attached. Outside a channel the wheel changes the hotbar slot.
 * During a channel on both sides it keeps the slot and moves the server's anchor 0.65 closer per
 * step down and 0.65 farther per step up. The server clamps any sent distance to between 1.5 and
 * 150.
 */
package sollerex;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import sollerex.item.GravityStaffItem;
import sollerex.mixin.PlayerInventoryAccessor;
import sollerex.network.AdjustAnchorPayload;

class ScrollTest extends StaffFixture {
	class_310 client;

	@BeforeEach
	void connect() {
		client = new class_310(server, player);
		client.field_1724.setStackInHand(class_1268.MAIN_HAND, new class_1799(GravityStaff.GravityStaff_ITEM));
		client.tick();
	}

	@Test
	void scrollWhileChannelingMovesTheServersAnchorAndKeepsTheSlot() {
		class_1309 cow = spawn(6, 0, 12);
		scroll(1);
		assertEquals(1, slot(), "not channeling: the scroll changes the slot");
		assertEquals(9.0, GravityStaffItem.getAnchorDistance(player));
		player.useItem(class_1268.MAIN_HAND);
		client.field_1724.useItem(class_1268.MAIN_HAND);
		tick(65);
		scroll(1);
		assertEquals(1, slot());
		// One step down from the default 9 gives 9 - 0.65 = 8.35.
		assertEquals(8.35, GravityStaffItem.getAnchorDistance(player), 1e-9);
		tick(20);
		// Held within the 0.08 snap radius of the new anchor.
		assertEquals(8.35, cow.method_19538().field_1350, 0.081);
	}

	@Test
	void scrollAcrossTheWrapStepsOnceAndAHotbarKeySendsNothing() {
		player.useItem(class_1268.MAIN_HAND);
		client.field_1724.useItem(class_1268.MAIN_HAND);
		// From slot 0 a step up wraps toward slot 8 yet counts as a single step: 9 + 0.65 = 9.65.
		scroll(-1);
		assertEquals(9.65, GravityStaffItem.getAnchorDistance(player), 1e-9);
		client.pressHotbarKey(8);
		scroll(0);
		assertEquals(8, slot());
		assertEquals(9.65, GravityStaffItem.getAnchorDistance(player), 1e-9);
		// From slot 8 a step down wraps toward slot 0; it is again a single step, back to 9.0, and
		// the slot is put back to 8.
		scroll(1);
		assertEquals(8, slot());
		assertEquals(9.0, GravityStaffItem.getAnchorDistance(player), 1e-9);
	}

	@Test
	void theServerClampsTheAnchorDistance() {
		ClientPlayNetworking.send(new AdjustAnchorPayload(500));
		assertEquals(9.0, GravityStaffItem.getAnchorDistance(player), "set on the server thread, at its next tick");
		server.tick();
		assertEquals(150.0, GravityStaffItem.getAnchorDistance(player));
		ClientPlayNetworking.send(new AdjustAnchorPayload(0.3));
		server.tick();
		assertEquals(1.5, GravityStaffItem.getAnchorDistance(player));
	}

	/**
	 * The client ticks before the server, so a payload the client sends is applied within the same
	 * call.
	 */
	void scroll(int step) {
		client.field_1724.method_31548().scroll(step);
		client.tick();
		server.tick();
	}

	int slot() {
		return ((PlayerInventoryAccessor) client.field_1724.method_31548()).getSelectedSlot();
	}
}
