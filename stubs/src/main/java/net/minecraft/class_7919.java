// Stand-in for Minecraft 1.21's Tooltip.
package net.minecraft;

import java.util.List;

public record class_7919(class_2561 message) {
	public static class_7919 method_47407(class_2561 message) { return new class_7919(message); }
	/**
	 * Returns the message as one line, without Minecraft's wrapping to a fixed width.
	 */
	public List<class_2561> method_47405(class_310 client) { return List.of(message); }
}
