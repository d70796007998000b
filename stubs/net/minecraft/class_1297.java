// Stand-in for the host: Minecraft's Entity; positions are feet positions, and a tick moves it by its velocity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	protected UUID uuid = UUID.randomUUID();
	private final class_1937 world;
	private final float height;
	private class_243 pos = new class_243(0, 0, 0), velocity = new class_243(0, 0, 0);
	public float yaw, pitch;
	private boolean sneaking;
	public boolean spectator, alive = true;
	public boolean field_5960, field_6007;
	public float field_6017;

	/** Creates the entity in the world, at its origin. */
	public class_1297(class_1937 world, float height) {
		this.world = world;
		this.height = height;
		world.entities.add(this);
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_1937 method_37908() {
		return world;
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public class_243 method_19538() {
		return pos;
	}

	public void method_23327(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		method_18799(new class_243(x, y, z));
	}

	public float method_17682() {
		return height;
	}

	protected double eyeHeight() {
		return height * 0.85;
	}

	public class_243 method_33571() {
		return pos.method_1031(0, eyeHeight(), 0);
	}

	public boolean method_5805() {
		return alive;
	}

	public boolean method_7325() {
		return spectator;
	}

	public boolean method_5715() {
		return sneaking;
	}

	/** The host's input: the sneak key held or let go. */
	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public double method_5858(class_1297 other) {
		return pos.method_1020(other.pos).method_1027();
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public void method_36457(float pitch) {
		this.pitch = pitch;
	}

	/** The look vector: yaw 0 faces +z, yaw 90 faces -x, a positive pitch looks down. */
	public class_243 method_5828(float tickDelta) {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	public void method_5773() {
		pos = pos.method_1019(velocity);
	}
}
