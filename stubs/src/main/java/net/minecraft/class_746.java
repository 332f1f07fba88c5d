// Stand-in for Minecraft 1.21's ClientPlayerEntity; in single player the same object serves the server side.
package net.minecraft;

public class class_746 extends class_3222 {
	public class_746(class_638 world) { super(world); }
}
