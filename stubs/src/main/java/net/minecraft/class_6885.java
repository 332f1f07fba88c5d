// Stand-in for Minecraft 1.21's RegistryEntryList.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public class class_6885<T> {
	private final List<class_6880<T>> entries;
	public class_6885(List<class_6880<T>> entries) { this.entries = entries; }
	public Stream<class_6880<T>> method_40239() { return entries.stream(); }
	/**
	 * Takes a bare value and matches by identity, where Minecraft's contains takes a registry
	 * entry.
	 */
	public boolean contains(T value) { return entries.stream().anyMatch(e -> e.comp_349() == value); }
	public static class class_6888<T> extends class_6885<T> { public class_6888(List<class_6880<T>> entries) { super(entries); } }
}
