// Stand-in for Minecraft 1.21's Item, with Fabric API's enchanting hook.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.item.v1.EnchantingContext;

public class class_1792 {
	public class_1792(class_1793 settings) {}
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }
	public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) { return false; }
	public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) { return false; }
	public class_2561 method_7864(class_1799 stack) { class_2960 id = class_7923.field_41178.entry(this).key().id(); return class_2561.method_43471("item." + id.namespace() + "." + id.path()); }
	public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}
	public class_9323 method_57347() { return new class_9323(); }
	public int method_7837() { return 0; }
	public boolean method_7870(class_1799 stack) { return false; }
	public class_1799 method_7854() { return new class_1799(this); }
	/**
	 * The context is ignored and the acceptable-item test is always used, while Fabric API uses
	 * the primary-item test for PRIMARY.
	 */
	public boolean canBeEnchantedWith(class_1799 stack, class_6880<class_1887> enchantment, EnchantingContext context) { return enchantment.comp_349().method_58444(stack); }
	public static class class_1793 {}
	public interface class_9635 {}
}
