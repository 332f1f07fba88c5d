// Stand-in for Minecraft 1.21's ItemStack, with Fabric API's enchanting hook.
package net.minecraft;

import java.util.function.UnaryOperator;
import net.fabricmc.fabric.api.item.v1.EnchantingContext;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private final class_9323 components;
	public class_1799(class_1792 item) { this(item, 1); }
	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; components = item == null ? new class_9323() : item.method_57347(); }
	/**
	 * An empty stack gives null here, while Minecraft gives the air item.
	 */
	public class_1792 method_7909() { return method_7960() ? null : item; }
	public int method_7947() { return method_7960() ? 0 : count; }
	public void method_7934(int amount) { count -= amount; }
	public boolean method_7960() { return item == null || count <= 0; }
	public boolean method_31574(class_1792 item) { return method_7909() == item; }
	public class_9323 method_57353() { return components; }
	public <T> T method_57830(class_9331<? extends T> type, T fallback) { return components.method_57830(type, fallback); }
	public <T> T method_57368(class_9331<T> type, T fallback, UnaryOperator<T> applier) { T value = applier.apply(method_57830(type, fallback)); components.set(type, value); return value; }
	public <T> void method_57379(class_9331<T> type, T value) { components.set(type, value); }
	public class_9304 method_58657() { return method_57830(class_9334.field_49633, class_9304.field_49385); }
	public void method_7978(class_6880<class_1887> enchantment, int level) { method_57368(class_9334.field_49633, class_9304.field_49385, e -> e.with(enchantment, level)); }
	public boolean canBeEnchantedWith(class_6880<class_1887> enchantment, EnchantingContext context) { return item.canBeEnchantedWith(this, enchantment, context); }
	public class_1799 method_7972() { class_1799 copy = new class_1799(item, count); components.copyInto(copy.components); return copy; }
	public class_2561 method_7964() { return item.method_7864(this); }
}
