// Stand-in for Minecraft 1.21's NbtCompound.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
	public void method_10582(String key, String value) { put(key, value); }
	public String method_10558(String key) { return get(key) instanceof String s ? s : ""; }
	public Object method_10580(String key) { return get(key); }
	/**
	 * Copies only the top level, unlike Minecraft, whose copy also copies nested values.
	 */
	public class_2487 method_10553() { class_2487 copy = new class_2487(); copy.putAll(this); return copy; }
}
