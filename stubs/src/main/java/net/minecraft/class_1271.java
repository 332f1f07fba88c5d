// Stand-in for Minecraft 1.21's TypedActionResult.
package net.minecraft;

public record class_1271<T>(String result, T value) {
	/**
	 * swingHand is ignored here, so the result is always "success", while Minecraft gives a
	 * consume result when it is false.
	 */
	public static <T> class_1271<T> method_29237(T value, boolean swingHand) { return new class_1271<>("success", value); }
	public static <T> class_1271<T> method_22430(T value) { return new class_1271<>("pass", value); }
}
