/*
 * Checks the ways a hold ends: a soft let-go, a let-go with the launch flag set, a let-go with the
 * flag set but nothing held, and the staff leaving the hand. Each case checks the cooldown, flag
 * and sound it expects.
 */
package sollerex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import org.junit.jupiter.api.Test;

class ReleaseTest extends StaffFixture {
	@Test
	void lettingGoReleasesSoftlyHalvingHorizontalSpeedAndCappingTheFall() {
		// Above and to the side of the anchor at (0, 1.62, 9), so three ticks in it is falling
		// toward the anchor faster than 0.2 down and moving toward -x.
		class_1309 zombie = spawn(30, 20, 9);
		player.useItem(class_1268.MAIN_HAND);
		tick(3);
		class_243 before = zombie.method_18798();
		assertTrue(before.field_1351 < -0.2 && before.field_1352 < 0, "falling toward the anchor: " + before);
		player.stopUsingItem();
		assertFalse(zombie.field_5960);
		// The expected y is -0.2 whatever the fall speed was, since the check above made the fall
		// faster than 0.2 down.
		assertVec(before.field_1352 / 2, -0.2, before.field_1350 / 2, zombie.method_18798());
		assertEquals(60, player.method_7357().remaining(staff));
		assertEquals(class_3417.field_19344, world.sounds.get(world.sounds.size() - 1).sound());
	}

	@Test
	void lettingGoWithLaunchQueuedLaunchesAlongTheLook() {
		player.yaw = 90; // looking along -x
		class_1309 zombie = spawn(-20, 0, 0);
		staff.method_57379(GravityStaff.LAUNCH_COMPONENT, true);
		player.useItem(class_1268.MAIN_HAND);
		tick(80);
		player.stopUsingItem();
		assertVec(-64, 0, 0, zombie.method_18798());
		assertFalse(zombie.field_5960);
		// A launch sets 120 ticks, twice the 60 of a soft release, and clears the flag.
		assertEquals(120, player.method_7357().remaining(staff));
		assertFalse(staff.method_58695(GravityStaff.LAUNCH_COMPONENT, true));
		assertEquals(class_3417.field_14550, world.sounds.get(world.sounds.size() - 1).sound());
	}

	@Test
	void launchQueuedWithNothingHeldReleasesSoftlyAndKeepsTheFlag() {
		staff.method_57379(GravityStaff.LAUNCH_COMPONENT, true);
		player.useItem(class_1268.MAIN_HAND);
		tick(5);
		player.stopUsingItem();
		assertEquals(60, player.method_7357().remaining(staff));
		assertTrue(staff.method_58695(GravityStaff.LAUNCH_COMPONENT, false));
	}

	@Test
	void switchingAwayFromTheStaffWhileHoldingLetsGo() {
		class_1309 cow = spawn(6, 0, 12);
		player.useItem(class_1268.MAIN_HAND);
		tick(65);
		assertTrue(cow.field_5960);
		player.setStackInHand(class_1268.MAIN_HAND, null);
		tick(2);
		assertFalse(cow.field_5960);
	}
}
