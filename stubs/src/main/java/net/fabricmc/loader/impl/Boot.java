// Stand-in for Fabric Loader's game start: reads fabric.mod.json and calls its entrypoints once (main, client, lambdynlights).
package net.fabricmc.loader.impl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.lambdaurora.lambdynlights.api.DynamicLightsContext;
import dev.lambdaurora.lambdynlights.api.DynamicLightsInitializer;
import dev.lambdaurora.lambdynlights.api.entity.EntityLightSourceManager;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_304;
import net.minecraft.class_7923;

public final class Boot {
	public static final EntityLightSourceManager LIGHTS = new EntityLightSourceManager();
	private static boolean booted;
	public static Path gameDir() { return Path.of(System.getProperty("gameDir", ".")); }
	public static synchronized void boot() throws ReflectiveOperationException {
		if (booted) return;
		booted = true;
		Class.forName("net.minecraft.class_1893");
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		for (Object main : entrypoints(entrypoints, "main")) ((ModInitializer) main).onInitialize();
		for (Object client : entrypoints(entrypoints, "client")) ((ClientModInitializer) client).onInitializeClient();
		DynamicLightsContext context = () -> LIGHTS;
		for (Object lights : entrypoints(entrypoints, "lambdynlights")) ((DynamicLightsInitializer) lights).onInitializeDynamicLights(context);
		LIGHTS.load();
	}
	private static Object[] entrypoints(JsonObject entrypoints, String name) throws ReflectiveOperationException {
		var classes = entrypoints.has(name) ? entrypoints.getAsJsonArray(name).asList() : java.util.List.<com.google.gson.JsonElement>of();
		Object[] instances = new Object[classes.size()];
		// Fabric Loader also accepts entrypoint objects with adapter and value keys, but this stub
		// reads each element as a plain class name, so an object entry throws.
		for (int i = 0; i < instances.length; i++) instances[i] = Class.forName(classes.get(i).getAsString()).getConstructor().newInstance();
		return instances;
	}
	public static void main(String[] args) throws Exception {
		boot();
		class_7923.field_41178.entries().filter(e -> !e.key().id().namespace().equals("minecraft")).forEach(e -> System.out.println("item " + e.key().id() + " " + e.comp_349().getClass().getSimpleName()));
		class_7923.field_44687.entries().forEach(e -> System.out.println("item group " + e.key().id() + " \"" + e.comp_349().method_7737().getString() + "\" icon " + class_7923.field_41178.entry(e.comp_349().method_7747().method_7909()).key().id() + " holds " + e.comp_349().method_47313().stream().map(s -> class_7923.field_41178.entry(s.method_7909()).key().id().toString()).toList()));
		PayloadTypeRegistry.playC2S().codecs.keySet().forEach(id -> System.out.println("payload c2s " + id));
		class_304.ALL.forEach(k -> System.out.println("key binding " + k.translationKey + " code " + k.code() + " in " + k.category));
		try (Stream<Path> files = Files.walk(gameDir().resolve("config"))) { files.filter(Files::isRegularFile).forEach(f -> System.out.println("config file " + gameDir().relativize(f))); }
	}
}
