// Stand-in for Minecraft 1.21's PlayerEntity: inventory and experience.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class class_1657 extends class_1309 {
	public int field_7520;
	public int field_7495;
	public final List<class_1799> inventory = new ArrayList<>();
	public class_1657(class_1937 world) { super(class_1299.field_6097, world); }
	public void method_7270(class_1799 stack) { inventory.add(stack); }
	public Stream<class_1799> stacks() { return Stream.concat(Stream.of(method_6047(), method_5998(class_1268.field_5810)), inventory.stream()).filter(s -> !s.method_7960()); }
	public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }
	/**
	 * Only the total grows here, while Minecraft also turns the points into level progress and
	 * levels.
	 */
	public void method_7255(int experience) { field_7495 += experience; }
}
