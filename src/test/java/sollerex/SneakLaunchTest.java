/*
 * Checks the sneak launch. A fresh sneak press during a hold launches the living held bodies along
 * the look and releases the rest. A sneak already held when the channel began launches only after
 * it is let go and pressed again.
 */
package sollerex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import org.junit.jupiter.api.Test;

class SneakLaunchTest extends StaffFixture {
	@Test
	void pressingSneakWhileHoldingLaunchesOnceAndReleasesTheRest() {
		player.pitch = -90; // looking straight up
		class_1309 cow = spawn(6, 0, 12), sheep = spawn(-6, 0, 12);
		player.useItem(class_1268.MAIN_HAND);
		tick(65);
		sheep.alive = false;
		player.setSneaking(true);
		tick(1);
		assertVec(0, 72, 0, cow.method_18798());
		assertFalse(cow.field_5960);
		assertVec(0, 0, 0, sheep.method_18798());
		assertFalse(sheep.field_5960, "released by the use tick");
		// 120 ticks of launch cooldown, less the one tick run since.
		assertEquals(119, player.method_7357().remaining(staff));
		double heightAfterLaunch = cow.method_23318();
		tick(30);
		// 30 ticks at 72 blocks a tick.
		assertEquals(heightAfterLaunch + 30 * 72, cow.method_23318(), 1e-6, "flies on, not pulled back");
	}

	@Test
	void sneakHeldSinceBeforeTheChannelDoesNotLaunch() {
		class_1309 cow = spawn(6, 0, 12);
		player.setSneaking(true);
		tick(1);
		player.useItem(class_1268.MAIN_HAND);
		tick(65);
		assertTrue(cow.field_5960);
		assertEquals(0, player.method_7357().remaining(staff));
		player.setSneaking(false);
		tick(1);
		player.setSneaking(true);
		tick(1);
		assertEquals(72, cow.method_18798().method_1033(), 1e-6);
	}
}
