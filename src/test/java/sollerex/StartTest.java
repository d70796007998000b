/*
 * Checks what starting the game registers under the gravity-staff-u6ayquf2 namespace: the item
 * under sollerex, the launch_queued component, the sound, the single entry on one creative tab and
 * a receiver for adjust_anchor.
 */
package sollerex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import org.junit.jupiter.api.Test;
import sollerex.item.GravityStaffItem;

class StartTest {
	@Test
	void startRegistersTheStaffItsComponentSoundTabEntryAndReceiver() throws Exception {
		StandInLoader.start();
		assertInstanceOf(GravityStaffItem.class, class_7923.field_41178.entries.get(id("sollerex")));
		assertSame(GravityStaff.LAUNCH_COMPONENT, class_7923.field_49658.entries.get(id("launch_queued")));
		assertSame(GravityStaff.GRAVITY_SFX, class_7923.field_41172.entries.get(id("gravity_staff_sfx")));
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(entries);
		// Compares the whole list, so an extra or duplicate entry fails.
		assertEquals(List.of(GravityStaff.GravityStaff_ITEM), entries.items);
		assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(new class_8710.class_9154<>(id("adjust_anchor"))));
	}

	private static class_2960 id(String path) {
		// Every id in this test uses the mod's namespace.
		return class_2960.method_60655("gravity-staff-u6ayquf2", path);
	}
}
