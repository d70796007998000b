// Stand-in for the host: Minecraft's ServerWorld; particles are counted by type, not drawn.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_3218 extends class_1937 {
	public final Map<String, Integer> particles = new HashMap<>();

	public class_3218() {
		super(false);
	}

	public class_1297 method_66347(UUID uuid) {
		return entities.stream().filter(e -> e.method_5667().equals(uuid)).findFirst().orElse(null);
	}

	public void method_65096(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.merge(type, count, Integer::sum);
	}
}
