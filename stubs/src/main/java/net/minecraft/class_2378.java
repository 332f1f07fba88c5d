// Stand-in for Minecraft 1.21's Registry.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_2378<T> {
	public static final Map<class_5321<?>, class_2378<?>> ALL = new HashMap<>();
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();
	public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; ALL.put(key, this); }
	public class_5321<? extends class_2378<T>> method_30517() { return key; }
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { return method_39197(registry, class_5321.method_29179(registry.key, id), value); }
	/**
	 * The registry never freezes, so registration works at any time, unlike Minecraft, whose
	 * registries reject additions once frozen.
	 */
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		if (registry.entries.putIfAbsent(key.id(), new class_6880<>(key, value)) != null) throw new IllegalStateException("Duplicate registration for " + key.id());
		return value;
	}
	public Stream<class_6880<T>> entries() { return entries.values().stream(); }
	public T get(class_2960 id) { return entries.containsKey(id) ? entries.get(id).comp_349() : null; }
	public class_6880<T> entry(T value) { return entries().filter(e -> e.comp_349() == value).findFirst().orElse(null); }
	public Optional<class_6885.class_6888<T>> method_40266(class_6862<T> tag) { return tag.values() == null ? Optional.empty() : Optional.of(new class_6885.class_6888<>(entries().filter(e -> e.method_40220(tag)).toList())); }
}
