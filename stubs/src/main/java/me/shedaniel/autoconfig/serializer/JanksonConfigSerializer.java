// Stand-in for AutoConfig's JSON5 serializer, through the served Jankson: config/<name>.json5 in the game directory.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;
import net.fabricmc.loader.impl.Boot;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
	private final Path path;
	private final Class<T> configClass;
	private final Jankson jankson = Jankson.builder().registerSerializer(Float.class, (value, marshaller) -> new JsonPrimitive(Double.valueOf(value.toString()))).build();
	public JanksonConfigSerializer(Config definition, Class<T> configClass) { path = Boot.gameDir().resolve("config").resolve(definition.name() + ".json5"); this.configClass = configClass; }
	public void serialize(T config) {
		JsonObject json = (JsonObject) jankson.toJson(config);
		for (Field field : configClass.getFields()) if (field.isAnnotationPresent(Comment.class)) json.setComment(field.getName(), field.getAnnotation(Comment.class).value());
		try { Files.createDirectories(path.getParent()); Files.writeString(path, json.toJson(true, true)); } catch (Exception e) { throw new RuntimeException("Could not write " + path, e); }
	}
	public T deserialize() {
		// Read failures throw RuntimeException here; AutoConfig's serializer throws its checked
		// SerializationException.
		try { return Files.exists(path) ? jankson.fromJson(jankson.load(path.toFile()), configClass) : configClass.getConstructor().newInstance(); } catch (Exception e) { throw new RuntimeException("Could not read " + path, e); }
	}
}
