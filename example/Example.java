import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1792;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/** The host's part: starts the game through the stand-in loader and shows what the mod does on the stand-in host. */
public class Example {
	public static void main(String[] args) throws Exception {
		StandInLoader.start();

		class_7923.field_41178.entries.forEach((id, item) -> System.out.println("item " + id + ": " + item.getClass().getName()
				+ ", max count " + item.settings.maxCount + ", max damage " + item.settings.maxDamage));
		class_7923.field_49658.entries.forEach((id, type) -> System.out.println("component " + id + ": " + type.codec));
		class_7923.field_41172.entries.keySet().forEach(id -> System.out.println("sound " + id));
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(entries);
		for (class_1792 item : entries.items) {
			System.out.println("creative tab " + class_7706.field_41060.value() + ": " + item.settings.registryKey.value());
		}
		PayloadTypeRegistry.playC2S().codecs.keySet().forEach(id -> System.out.println("client-to-server payload " + id.id()
				+ (ServerPlayNetworking.RECEIVERS.containsKey(id) ? ", with a server receiver" : "")));
	}
}
