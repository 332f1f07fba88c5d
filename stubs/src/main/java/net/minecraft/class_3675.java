// Stand-in for Minecraft 1.21's InputUtil.
package net.minecraft;

public final class class_3675 {
	public enum class_307 { field_1668 }
}
