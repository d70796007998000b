package sollerex;

import sollerex.item.GravityStaffItem;
import sollerex.mixin.PlayerInventoryAccessor;
import sollerex.network.AdjustAnchorPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class GravityStaffClient implements ClientModInitializer {

	/**
	 * -1 means no slot has been seen yet. The first tick with a player adopts the current slot.
	 */
	private static int lastSelectedSlot = -1;

	@Override
	public void onInitializeClient() {
		GravityStaff.LOGGER.info("Gravity Staff client initialized!");

		// Hotbar scroll interception
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			class_746 player = client.field_1724;
			if (player == null) return;

			int current = ((PlayerInventoryAccessor) player.method_31548()).getSelectedSlot();
			if (lastSelectedSlot == -1) {
				lastSelectedSlot = current;
			}

			if (player.method_6115()) {
				class_1799 active = player.method_6030();
				if (active.method_7909() instanceof GravityStaffItem) {
					if (current != lastSelectedSlot) {
						// User scrolled while using staff: anchor adjust instead of slot
						// but allow explicit hotbar key presses (Key 1-9) to change hotbar
						boolean hotbarKeyPressed = false;
						if (client.field_1690 != null && client.field_1690.field_1852 != null) {
							for (class_304 kb : client.field_1690.field_1852) {
								// A hotbar key held down this tick marks the slot change as
								// deliberate, and the change is allowed.
								if (kb.method_1434()) { hotbarKeyPressed = true; }
							}
						}

						if (!hotbarKeyPressed) {
							// Compute direction accounting for wrap-around so movement feels right
							int delta = current - lastSelectedSlot;
							// If difference equals +8 or -8, treat as single-step wrap in opposite direction
							if (delta == 8) {
								delta = -1;
							} else if (delta == -8) {
								delta = 1;
							} else {
								// Larger jumps collapse to a single step, so one tick moves the
								// anchor by at most 0.65 blocks.
								delta = Integer.signum(delta);
							}

							// anchor distance change per scroll step
							double stepBlocks = 0.65;
							double deltaBlocks = -delta * stepBlocks; // flip so rolling up moves anchor outward
							// Sends the new absolute distance. For example, 9.0 with delta +1
							// sends 8.35. The slot is then restored so scrolling never changes the
							// held item.
							ClientPlayNetworking.send(new AdjustAnchorPayload(GravityStaffItem.getAnchorDistance(player) + deltaBlocks));
							((PlayerInventoryAccessor) player.method_31548()).setSelectedSlot(lastSelectedSlot);
						} else {
							// Hotbar key used: update last selected slot so subsequent scrolls are relative to new slot
							lastSelectedSlot = current;
						}
					}
				} else {
					// Tracking continues while not channeling, so the first scroll compares
					// against the real slot.
					lastSelectedSlot = current;
				}
			} else {
				lastSelectedSlot = current;
			}
		});
	}
}
