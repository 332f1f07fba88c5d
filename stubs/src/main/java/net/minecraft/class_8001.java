// Stand-in for Minecraft 1.21's HoveredTooltipPositioner.
package net.minecraft;

public final class class_8001 {
	public static final class_8001 field_41687 = new class_8001();
}
