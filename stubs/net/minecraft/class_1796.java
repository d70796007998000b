// Stand-in for the host: Minecraft's ItemCooldownManager, ticks left per item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	private final Map<class_1792, Integer> ticksLeft = new HashMap<>();

	public boolean method_7904(class_1799 stack) {
		return remaining(stack) > 0;
	}

	public void method_62835(class_1799 stack, int ticks) {
		ticksLeft.put(stack.method_7909(), ticks);
	}

	public int remaining(class_1799 stack) {
		return ticksLeft.getOrDefault(stack.method_7909(), 0);
	}

	/** One tick of the player: every cooldown counts down. */
	public void tick() {
		ticksLeft.replaceAll((item, ticks) -> Math.max(0, ticks - 1));
	}
}
