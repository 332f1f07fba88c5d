// Stand-in for Minecraft 1.21's ComponentMap.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Mutable here; Minecraft's ComponentMap is a read-only interface.
 */
public class class_9323 {
	private final Map<class_9331<?>, Object> values = new HashMap<>();
	@SuppressWarnings("unchecked")
	public <T> T method_57830(class_9331<? extends T> type, T fallback) { return (T) values.getOrDefault(type, fallback); }
	public <T> void set(class_9331<T> type, T value) { values.put(type, value); }
	public void copyInto(class_9323 other) { other.values.putAll(values); }
}
