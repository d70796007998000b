// Stand-in for the host: Minecraft's LivingEntity, with its hands and the item it is using.
package net.minecraft;

public class class_1309 extends class_1297 {
	private final class_1799[] hands = new class_1799[class_1268.values().length];
	private class_1799 activeItem;
	private class_1268 activeHand;
	private int useTicksLeft;

	public class_1309(class_1937 world, float height) {
		super(world, height);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands[hand.ordinal()];
	}

	public void setStackInHand(class_1268 hand, class_1799 stack) {
		hands[hand.ordinal()] = stack;
	}

	public void method_6019(class_1268 hand) {
		activeHand = hand;
		activeItem = method_5998(hand);
		useTicksLeft = activeItem.method_7909().method_7881(activeItem, this);
	}

	public boolean method_6115() {
		return activeItem != null;
	}

	public class_1799 method_6030() {
		return activeItem;
	}

	/** The user lets go: the item hears how many use ticks were left, and the use ends. */
	public void stopUsingItem() {
		activeItem.method_7909().method_7840(activeItem, method_37908(), this, useTicksLeft);
		activeItem = null;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// The stack in use left the hand (another slot, or dropped): the use is cleared, with no stop callback.
		if (activeItem != null && activeItem != method_5998(activeHand)) activeItem = null;
		if (activeItem != null) {
			activeItem.method_7909().method_7852(method_37908(), this, activeItem, useTicksLeft--);
		}
	}
}
