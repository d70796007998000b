// Stand-in for the host: Minecraft's World, its entities, time and random; sounds are kept, not played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	private long time;

	public record Sound(class_3414 sound, float volume, float pitch) {
	}

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public long method_8510() {
		return time;
	}

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		return entities.stream().filter(e -> e != except && box.contains(e.method_19538())).toList();
	}

	public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Sound(sound, volume, pitch));
	}

	/** One tick: every entity ticks, then the time goes up by one. */
	public void tick() {
		for (class_1297 entity : List.copyOf(entities)) {
			entity.method_5773();
		}
		time++;
	}
}
