// Stand-in for the host: Minecraft's server, one world and the tasks handed to it.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3218;

public class MinecraftServer {
	public final class_3218 world;
	private final List<Runnable> tasks = new ArrayList<>();

	public MinecraftServer(class_3218 world) {
		this.world = world;
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** One server tick: the tasks handed over since the last one run, then the world ticks. */
	public void tick() {
		List<Runnable> due = List.copyOf(tasks);
		tasks.clear();
		due.forEach(Runnable::run);
		world.tick();
	}
}
