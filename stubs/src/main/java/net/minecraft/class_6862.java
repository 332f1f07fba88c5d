// Stand-in for Minecraft 1.21's TagKey, with the tag's values read from data/<ns>/tags/<registry>/<path>.json on the classpath.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
	private static final Map<class_6862<?>, Optional<Set<class_2960>>> VALUES = new ConcurrentHashMap<>();
	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(registry, id); }
	public Set<class_2960> values() { return VALUES.computeIfAbsent(this, k -> load()).orElse(null); }
	private Optional<Set<class_2960>> load() {
		// Reads only the first file found and ignores replace, whereas Minecraft merges that tag's
		// file from every data pack.
		var in = ClassLoader.getSystemResourceAsStream("data/" + id.namespace() + "/tags/" + registry.id().path() + "/" + id.path() + ".json");
		if (in == null) return Optional.empty();
		Set<class_2960> set = new HashSet<>();
		for (var v : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) {
			String s = v.getAsString();
			if (s.startsWith("#")) set.addAll(new class_6862<>(registry, class_2960.method_60654(s.substring(1))).values()); else set.add(class_2960.method_60654(s));
		}
		return Optional.of(set);
	}
}
