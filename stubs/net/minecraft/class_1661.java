// Stand-in for the host: Minecraft's PlayerInventory, its selected hotbar slot.
package net.minecraft;

public class class_1661 {
	private int field_7545;

	/** The mouse wheel: one step to the next or previous slot, wrapping between 8 and 0. */
	public void scroll(int steps) {
		field_7545 = Math.floorMod(field_7545 + steps, 9);
	}

	public void select(int slot) {
		field_7545 = slot;
	}
}
