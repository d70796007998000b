// Stand-in for Fabric Loader: a Java agent that has sponge-mixin apply the mods' mixin configs, and starts their entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class StandInLoader {
	/** The fabric.mod.json of every mod on the class path. */
	public static final List<JsonObject> MODS = new ArrayList<>();
	private static boolean started;

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				MODS.add(new JsonParser().parse(reader).getAsJsonObject());
			}
		}
		MixinBootstrap.init();
		// The game's client and its integrated server share this one JVM.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (JsonObject mod : MODS) {
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
		}
		IMixinTransformer transformer = StandInMixinService.startDefaultPhase();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader != ClassLoader.getSystemClassLoader() || name == null) return null;
				String className = name.replace('/', '.');
				try {
					return transformer.transformClassBytes(className, className, bytes);
				} catch (Throwable failure) {
					// Thrown here, the failure would be swallowed and the class loaded unmixed.
					failure.printStackTrace();
					return new byte[1];
				}
			}
		});
	}

	/** The host starts the game: every mod's main entrypoints are created and run, then the client ones, once. */
	public static synchronized void start() throws ReflectiveOperationException {
		if (started) return;
		started = true;
		for (String side : List.of("main", "client")) {
			for (JsonObject mod : MODS) {
				JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
				if (entrypoints == null || !entrypoints.has(side)) continue;
				for (JsonElement name : entrypoints.getAsJsonArray(side)) {
					Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
					if (entrypoint instanceof ModInitializer main) {
						main.onInitialize();
					} else {
						((ClientModInitializer) entrypoint).onInitializeClient();
					}
				}
			}
		}
	}
}
