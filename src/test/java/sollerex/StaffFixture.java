/*
 * Gives each test a fresh world, server and player with a staff in the main hand, rebuilt before
 * every test. StandInLoader.start runs the entrypoints only on its first call, so later tests
 * reuse the registrations made then.
 */
package sollerex;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** A started game: a server world with a player at the origin, looking along +z, the staff in hand. */
abstract class StaffFixture {
	class_3218 world;
	MinecraftServer server;
	class_3222 player;
	class_1799 staff;

	@BeforeEach
	void startGame() throws Exception {
		StandInLoader.start();
		world = new class_3218();
		server = new MinecraftServer(world);
		player = new class_3222(world);
		staff = new class_1799(GravityStaff.GravityStaff_ITEM);
		player.setStackInHand(class_1268.MAIN_HAND, staff);
	}

	class_1309 spawn(double x, double y, double z) {
		// Height 1.8, so a held body's feet sit 0.9 below the anchor.
		class_1309 entity = new class_1309(world, 1.8F);
		entity.method_23327(x, y, z);
		return entity;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Ticks the server only; ScrollTest adds its own client ticks.
			server.tick();
		}
	}

	static void assertVec(double x, double y, double z, class_243 actual) {
		// Each axis is compared within 1e-6, with the whole vector in the failure message.
		assertEquals(x, actual.field_1352, 1e-6, "x of " + actual);
		assertEquals(y, actual.field_1351, 1e-6, "y of " + actual);
		assertEquals(z, actual.field_1350, 1e-6, "z of " + actual);
	}
}
