// Stand-in for Minecraft 1.21's DynamicRegistryManager.
package net.minecraft;

public class class_5455 {
	/**
	 * Reads the global registry map and gives null for a missing key, where Minecraft throws.
	 */
	@SuppressWarnings("unchecked")
	public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) { return (class_2378<T>) class_2378.ALL.get(key); }
}
