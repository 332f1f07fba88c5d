// Stand-in for Minecraft 1.21's RegistryEntry.
package net.minecraft;

/**
 * A record here; Minecraft's RegistryEntry is an interface.
 */
public record class_6880<T>(class_5321<T> key, T comp_349) {
	public boolean method_40220(class_6862<T> tag) { return key.registry().equals(tag.registry().id()) && tag.values() != null && tag.values().contains(key.id()); }
}
