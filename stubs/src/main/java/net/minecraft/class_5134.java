// Stand-in for Minecraft 1.21's EntityAttributes.
package net.minecraft;

public final class class_5134 {
	/**
	 * Holds the bare default value rather than an attribute object as in Minecraft.
	 */
	public static final class_6880<Double> field_23716 = new class_6880<>(new class_5321<>(class_2960.method_60655("minecraft", "attribute"), class_2960.method_60655("minecraft", "generic.max_health")), 20.0);
}
