// Stand-in for Minecraft 1.21's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3222(class_1937 world) { super(world); }
	public void method_14252(int level) { field_7520 = level; }
}
