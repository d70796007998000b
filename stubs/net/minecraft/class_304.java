// Stand-in for the host: Minecraft's KeyBinding, whether it is down and the presses not yet read.
package net.minecraft;

public class class_304 {
	private boolean down;
	private int presses;

	public void press() {
		down = true;
		presses++;
	}

	public void release() {
		down = false;
	}

	public boolean method_1434() {
		return down;
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
}
