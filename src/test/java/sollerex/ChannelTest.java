/*
 * Checks the channel on the server alone. Entities near enough are pulled and then held with their
 * centre at the anchor, while a spectator, a painting and a far body stay put. A channel started
 * during the cooldown waits until the cooldown ends.
 */
package sollerex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1530;
import net.minecraft.class_3417;
import org.junit.jupiter.api.Test;

class ChannelTest extends StaffFixture {
	@Test
	void channelPullsThenHoldsEntitiesInRangeAtTheAnchor() {
		// (150, 0, 150) is about 212 blocks from the player; (12, 0, 20) is about 23.3.
		class_1309 zombie = spawn(12, 0, 20), spectator = spawn(5, 0, 5), outsideSphere = spawn(150, 0, 150);
		spectator.spectator = true;
		class_1530 painting = new class_1530(world);
		painting.method_23327(0, 2, -4);

		player.useItem(class_1268.MAIN_HAND);
		tick(2);
		assertTrue(zombie.field_5960);
		assertTrue(zombie.method_18798().method_1033() > 1, "pulled toward the anchor");
		tick(78);
		// Held with its center on the anchor, 9 blocks in front of the eyes at 1.62.
		assertVec(0, 1.62 - 0.9, 9, zombie.method_19538());
		assertTrue(zombie.field_5960);
		assertVec(5, 0, 5, spectator.method_19538());
		assertVec(0, 2, -4, painting.method_19538());
		assertVec(150, 0, 150, outsideSphere.method_19538());
		assertFalse(spectator.field_5960 || painting.field_5960 || outsideSphere.field_5960);
		assertEquals(class_3417.field_14703, world.sounds.get(0).sound());
		assertEquals(GravityStaff.GRAVITY_SFX, world.sounds.get(1).sound());
		assertEquals(0.918F, world.sounds.get(1).pitch(), 1e-4);
	}

	@Test
	void channelDuringTheCooldownPullsNothing() {
		player.useItem(class_1268.MAIN_HAND);
		tick(1);
		player.stopUsingItem();
		class_1309 zombie = spawn(12, 0, 20);
		tick(30);
		player.useItem(class_1268.MAIN_HAND);
		// The channel stopped after tick 1, so 30 + 29 = 59 ticks of the 60-tick cooldown have
		// passed; the next two ticks end it.
		tick(29);
		assertVec(12, 0, 20, zombie.method_19538());
		tick(2);
		assertTrue(zombie.field_5960, "pulled once the 60-tick cooldown is over");
	}
}
