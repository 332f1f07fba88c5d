// Stand-in for Minecraft 1.21's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	private final class_5819 random = new class_5819(System.nanoTime());
	private boolean sneaking;
	public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
	public class_1299<?> method_5864() { return type; }
	public UUID method_5667() { return uuid; }
	public class_5819 method_59922() { return random; }
	public class_1937 method_37908() { return world; }
	public boolean method_5715() { return sneaking; }
	public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
	public void method_5706(class_1792 item) { method_5775(new class_1799(item)); }
	/**
	 * Unlike Minecraft, no item entity is spawned and nothing is returned: the stack, even an
	 * empty one, goes into the world's drops list.
	 */
	public void method_5775(class_1799 stack) { world.drops.add(stack); }
}
