// Stand-in for the host: Minecraft's KeyBinding, counting presses not yet read.
package net.minecraft;

public class class_304 {
	private int presses;

	public void press() {
		presses++;
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
}
