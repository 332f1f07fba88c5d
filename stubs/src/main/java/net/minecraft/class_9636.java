// Stand-in for Minecraft 1.21's EnchantmentTags.
package net.minecraft;

public final class class_9636 {
	public static final class_6862<class_1887> field_51547 = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("minecraft", "in_enchanting_table"));
}
