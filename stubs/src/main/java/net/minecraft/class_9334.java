// Stand-in for Minecraft 1.21's DataComponentTypes.
package net.minecraft;

public final class class_9334 {
	public static final class_9331<class_9279> field_49628 = new class_9331<>("custom_data");
	public static final class_9331<class_9304> field_49633 = new class_9331<>("enchantments");
}
