// Stand-in for Minecraft 1.21's CowEntity, a passive mob.
package net.minecraft;

public class class_1430 extends class_1309 {
	public class_1430(class_1937 world) { super(class_1299.field_6085, world); }
}
