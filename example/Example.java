/*
 * Runs the mod end to end on the host that StandInLoader starts and prints what happens instead of
 * asserting it. main first lists the registries, the creative tab entries and the client-to-server
 * payloads that starting filled. It then builds one world shared by a server, a server player and
 * a client whose own player also holds a staff. After that it drives a scripted session: channel,
 * hold, soft release, queued launch, scrolling the anchor and a sneak launch. The helpers use,
 * tick and scroll act on the static server and client fields, so main must set those before
 * calling them.
 */
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1530;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5250;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import sollerex.GravityStaff;
import sollerex.item.GravityStaffItem;
import sollerex.mixin.PlayerInventoryAccessor;

/** The host's part: starts the game through the stand-in loader and shows what the mod does on the stand-in host. */
public class Example {
	static MinecraftServer server;
	static class_310 client;
	/**
	 * Read by scroll for its printout, so it must be spawned before the first scroll call.
	 */
	static class_1297 cow;

	public static void main(String[] args) throws Exception {
		// StartTest checks that, after this call, the registries hold the staff, its component and
		// its sound, and that the tab entry and the receiver printed below are present.
		StandInLoader.start();

		class_7923.field_41178.entries.forEach((id, item) -> System.out.println("item " + id + ": " + item.getClass().getName()
				+ ", max count " + item.settings.maxCount + ", max damage " + item.settings.maxDamage));
		class_7923.field_49658.entries.forEach((id, type) -> System.out.println("component " + id + ": " + type.codec));
		class_7923.field_41172.entries.keySet().forEach(id -> System.out.println("sound " + id));
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		// The tab's event keeps no entries list of its own, so a fresh FabricItemGroupEntries is
		// passed to its invoker and then read back to see what the listeners added.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(entries);
		for (class_1792 item : entries.items) {
			System.out.println("creative tab " + class_7706.field_41060.value() + ": " + item.settings.registryKey.value());
		}
		// Marks each payload id that also has a server receiver; ClientPlayNetworking.send looks
		// up both a codec and a receiver for the id.
		PayloadTypeRegistry.playC2S().codecs.keySet().forEach(id -> System.out.println("client-to-server payload " + id.id()
				+ (ServerPlayNetworking.RECEIVERS.containsKey(id) ? ", with a server receiver" : "")));

		class_3218 world = new class_3218();
		server = new MinecraftServer(world);
		class_3222 player = new class_3222(world);
		// The client gets the server and the server player; use and scroll reach that player as
		// client.serverPlayer and the client's own player as client.field_1724.
		client = new class_310(server, player);
		class_1799 staff = new class_1799(GravityStaff.GravityStaff_ITEM);
		player.setStackInHand(class_1268.MAIN_HAND, staff);
		// The client's player needs a staff of its own because scrolls are read on that side, and
		// ScrollTest shows a scroll changes the slot instead when that side is not channeling.
		client.field_1724.setStackInHand(class_1268.MAIN_HAND, new class_1799(GravityStaff.GravityStaff_ITEM));
		class_1792 item = staff.method_7909();
		System.out.println("\n" + class_2561.method_43471("item.gravity-staff-u6ayquf2.sollerex").getString() + ": glint " + item.method_7886(staff)
				+ ", max use time " + item.method_7881(staff, player) + " ticks, tooltip:");
		item.method_67187(staff, null, null, line -> System.out.println("  " + ((class_5250) line).formatting + " " + line.getString()), null);
		// Measured from the origin, (12, 0, 20) is about 23.3 blocks away, (-40, 3, -60) about
		// 72.2 and (0, 0, 200) exactly 200, which matches the names below. The float given to
		// class_1309 acts as a height: ChannelTest holds a 1.8-high body with its feet at 1.62 -
		// 0.9 = 0.72.
		class_1297[] scene = {
				spawn(new class_1309(world, 1.8F), 12, 0, 20), spawn(new class_1309(world, 0.9F), -40, 3, -60),
				spawn(new class_1309(world, 1.8F), 5, 0, 5), spawn(new class_1530(world), 0, 2, -4), spawn(new class_1309(world, 1.8F), 0, 0, 200)};
		// Set after spawning; ChannelTest shows a spectator is left where it stands.
		scene[2].spectator = true;
		// Kept in the same order as scene; scene() pairs the two arrays by index, so they must
		// keep the same length.
		String[] names = {"zombie 23 blocks away", "pig 72 blocks away", "spectator", "painting", "zombie 200 blocks away"};
		System.out.println("\nThe player stands at the origin, looking along +z; the anchor is 9 blocks in front of its eyes, at (0, 1.62, 9).");

		use(true);
		tick(5);
		System.out.println("After 5 ticks of channeling (pulled for the first 60):");
		scene(scene, names);
		// 5 + 75 = 80 ticks, past the 60 ticks of pulling, so this printout shows the held
		// positions.
		tick(75);
		System.out.println("After 80 ticks (held at the anchor):");
		scene(scene, names);
		world.sounds.forEach(sound -> System.out.println("  sound played: " + sound.sound().id() + ", pitch " + sound.pitch()));

		// Cleared so that get(0) below is the sound of the release itself.
		world.sounds.clear();
		use(false);
		System.out.println("Let go (soft release): staff cooldown " + player.method_7357().remaining(staff) + " ticks, sound " + world.sounds.get(0).sound().id());
		scene(scene, names);

		// Queues a launch for the next let-go; the 60 ticks then wait out the soft release's
		// cooldown, since ChannelTest shows a channel during the cooldown pulls nothing.
		staff.method_57379(GravityStaff.LAUNCH_COMPONENT, true);
		tick(60);
		world.sounds.clear();
		use(true);
		tick(80);
		use(false);
		// ReleaseTest expects 120 ticks and the flag cleared after a launch, and the last recorded
		// sound to be the launch's.
		System.out.println("launch_queued set, cooldown waited out, channeled 80 ticks again and let go (launch): staff cooldown "
				+ player.method_7357().remaining(staff) + " ticks, launch_queued " + staff.method_58695(GravityStaff.LAUNCH_COMPONENT, false)
				+ ", sound " + world.sounds.get(world.sounds.size() - 1).sound().id());
		scene(scene, names);

		// Waits out the 120-tick launch cooldown before the next channel.
		tick(120);
		cow = spawn(new class_1309(world, 1.4F), 6, 0, 12);
		class_1297 sheep = spawn(new class_1309(world, 1.3F), -6, 0, 12);
		world.sounds.clear();
		use(true);
		// 65 ticks is past the 60 ticks of pulling, so both bodies are held when the scrolling
		// starts.
		tick(65);
		System.out.println("\nA cow and a sheep, channeled 65 ticks: cow at " + cow.method_19538() + ", sheep at " + sheep.method_19538());
		System.out.println("Scrolling while channeling (hotbar slot 0):");
		scroll(-1, true);
		scroll(-1, true);
		scroll(1, true);
		// A hotbar key changes the slot without a scroll, and ScrollTest shows it leaves the
		// anchor distance unchanged.
		client.pressHotbarKey(8);
		client.tick();
		server.tick();
		System.out.println("  hotbar key 9: slot " + slot() + ", anchor distance " + GravityStaffItem.getAnchorDistance(player));
		scroll(1, true);
		// Each run of 250 steps covers 162.5 blocks at 0.65 a step, more than the 148.5 between
		// the bounds 1.5 and 150 that ScrollTest checks.
		for (int i = 0; i < 250; i++) scroll(-1, false);
		scroll(-1, true);
		for (int i = 0; i < 250; i++) scroll(1, false);
		scroll(1, true);
		for (int i = 0; i < 11; i++) scroll(-1, false);
		tick(5);
		System.out.println("  11 steps back out: cow at " + cow.method_19538() + ", sheep at " + sheep.method_19538());
		// SneakLaunchTest expects a body that died before the sneak to be released with zero
		// velocity rather than launched.
		sheep.alive = false;
		// A sneak press during a hold launches; SneakLaunchTest shows that a sneak held since
		// before the channel does not.
		player.setSneaking(true);
		tick(1);
		System.out.println("The sheep died, then sneak pressed: cow velocity " + cow.method_18798() + ", sheep velocity "
				+ sheep.method_18798() + (sheep.field_5960 ? ", still held" : ", released") + "; staff cooldown "
				+ player.method_7357().remaining(staff) + " ticks left after that tick");
		tick(30);
		// Counts the launch sounds recorded since the clear before this channel; SneakLaunchTest
		// expects one launch per press.
		System.out.println("30 ticks later, sneak still held: cow at " + cow.method_19538() + (cow.field_5960 ? ", held" : ", not pulled back")
				+ "; launch sounds " + world.sounds.stream().filter(sound -> sound.sound() == class_3417.field_14550).count());
	}

	static class_1297 spawn(class_1297 entity, double x, double y, double z) {
		entity.method_23327(x, y, z);
		return entity;
	}

	/** The player presses or lets go of the use button; Minecraft handles it on both sides. */
	static void use(boolean press) {
		for (class_1657 player : new class_1657[] {client.serverPlayer, client.field_1724}) {
			// Both sides get the press, in the same way ScrollTest presses on both before
			// scrolling.
			if (press) player.useItem(class_1268.MAIN_HAND);
			else player.stopUsingItem();
		}
	}

	/** A step of the mouse wheel, then a client tick and a server tick. */
	static void scroll(int step, boolean print) {
		// The client ticks before the server because ScrollTest shows a distance sent from the
		// client is set only at the server's next tick.
		client.field_1724.method_31548().scroll(step);
		client.tick();
		server.tick();
		if (print) System.out.println("  scroll " + (step < 0 ? "up" : "down") + ": slot " + slot() + ", anchor distance on the server "
				+ String.format("%.2f", GravityStaffItem.getAnchorDistance(client.serverPlayer)) + ", cow at " + cow.method_19538());
	}

	static int slot() {
		return ((PlayerInventoryAccessor) client.field_1724.method_31548()).getSelectedSlot();
	}

	static void tick(int ticks) {
		// Within each tick, the server runs before the client.
		for (int i = 0; i < ticks; i++) {
			server.tick();
			client.tick();
		}
	}

	static void scene(class_1297[] scene, String[] names) {
		for (int i = 0; i < scene.length; i++) {
			System.out.println("  " + names[i] + ": feet at " + scene[i].method_19538() + ", velocity " + scene[i].method_18798()
					+ (scene[i].field_5960 ? ", held (noClip)" : ""));
		}
	}
}
