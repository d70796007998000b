// Stand-in for the host: Minecraft's PlayerEntity, 1.8 tall with its eyes at 1.62.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1796 cooldowns = new class_1796();
	private final class_1661 inventory = new class_1661();

	public class_1657(class_1937 world) {
		super(world, 1.8F);
	}

	@Override
	protected double eyeHeight() {
		return 1.62;
	}

	/** The host's right click: the held item's use. */
	public class_1269 useItem(class_1268 hand) {
		return method_5998(hand).method_7909().method_7836(method_37908(), this, hand);
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		cooldowns.tick();
	}
}
