// Stand-in for Minecraft 1.21's EntityType.
package net.minecraft;

public record class_1299<T>(String id) {
	public static final class_1299<class_1657> field_6097 = new class_1299<>("player");
	public static final class_1299<class_1642> field_6051 = new class_1299<>("zombie");
	public static final class_1299<class_1430> field_6085 = new class_1299<>("cow");
}
