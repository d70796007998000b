/*
 * Registers the staff item, its sound event and a boolean stack component, and routes the
 * client-to-server anchor payload into GravityStaffItem.setAnchorDistance. LAUNCH_COMPONENT and
 * GRAVITY_SFX are registered by static initializers, so they exist before onInitialize runs.
 * GravityStaff_ITEM is only assigned inside onInitialize, so any code that reads it earlier sees
 * null.
 */
package sollerex;

import com.mojang.serialization.Codec;

import sollerex.item.GravityStaffItem;
import sollerex.network.AdjustAnchorPayload;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9331;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GravityStaff implements ModInitializer {
	public static final String MOD_ID = "gravity-staff-u6ayquf2";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Stored under "launch_queued"; GravityStaffItem reads it with a false default when a use
	 * stops, and writes false back after a launch.
	 */
	public static final class_9331<Boolean> LAUNCH_COMPONENT = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(MOD_ID, "launch_queued"), class_9331.<Boolean>method_57873().method_57881(Codec.BOOL).method_57880());
	
	public static class_1792 GravityStaff_ITEM;
	public static final class_2960 GRAVITY_SFX_ID = class_2960.method_60655(MOD_ID, "gravity_staff_sfx");
	public static final class_3414 GRAVITY_SFX = class_2378.method_10230(
			class_7923.field_41172,
			GRAVITY_SFX_ID,
			class_3414.method_47908(GRAVITY_SFX_ID)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Gravity Staff Mod!");

		var itemId = class_2960.method_60655(MOD_ID, "sollerex");
		var itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		// The key goes into the settings here and again inside registerItem, with the same value
		// both times.
		GravityStaff_ITEM = registerItem(itemKey, GravityStaffItem::new,
				new class_1792.class_1793()
						.method_63686(itemKey)
						.method_7889(1)
						.method_7895(500)
		);

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> entries.method_45421(GravityStaff_ITEM));

		// Register the client-to-server anchor payload and its handler
		PayloadTypeRegistry.playC2S().register(AdjustAnchorPayload.ID, AdjustAnchorPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(AdjustAnchorPayload.ID, (payload, context) -> {
			// execute moves the write onto the server's own thread, where GravityStaffItem reads
			// ANCHOR_DISTANCE during a use; setAnchorDistance clamps the sent value to 1.5–150.
			context.server().execute(() -> {
				var player = context.player();
				GravityStaffItem.setAnchorDistance(player, payload.distance());
			});
		});

		LOGGER.info("Gravity Staff registered successfully!");
	}

	/**
	 * Puts the key into the settings before the factory builds the item, then registers the item
	 * under that key and returns it with its concrete type.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		var settingsWithKey = settings.method_63686(key);
		var item = factory.apply(settingsWithKey);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
