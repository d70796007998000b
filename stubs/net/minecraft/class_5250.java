// Stand-in for the host: Minecraft's MutableText, a translatable key looked up in the mods' en_us.json, with its formatting.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.StandInLoader;

public class class_5250 implements class_2561 {
	private static final Map<String, String> EN_US = new HashMap<>();
	public final String key;
	public final List<class_124> formatting = new ArrayList<>();

	static {
		for (JsonObject mod : StandInLoader.MODS) {
			InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (in == null) continue;
			new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
					.forEach(entry -> EN_US.put(entry.getKey(), entry.getValue().getAsString()));
		}
	}

	class_5250(String key) {
		this.key = key;
	}

	public class_5250 method_27692(class_124 formatting) {
		this.formatting.add(formatting);
		return this;
	}

	@Override
	public String getString() {
		// Only strings from the mods' en_us.json resolve, unlike Minecraft, which uses the
		// selected language.
		return EN_US.getOrDefault(key, key);
	}
}
