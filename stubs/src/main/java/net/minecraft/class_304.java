// Stand-in for Minecraft 1.21's KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	public static final List<class_304> ALL = new ArrayList<>();
	public final String translationKey, category;
	final int code;
	int timesPressed;
	/**
	 * Ignores the input type and does not add itself to ALL, unlike Minecraft, whose constructor
	 * registers the binding.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.translationKey = translationKey; this.code = code; this.category = category; }
	public int code() { return code; }
	public boolean method_1436() { if (timesPressed == 0) return false; timesPressed--; return true; }
}
