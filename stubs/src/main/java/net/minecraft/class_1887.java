// Stand-in for Minecraft 1.21's Enchantment.
package net.minecraft;

import java.util.Set;

public record class_1887(class_9427 comp_2687, String exclusiveSet) {
	public int method_8183() { return comp_2687.maxLevel(); }
	public int method_8187() { return 1; }
	public int method_8182(int level) { return comp_2687.minCost() + comp_2687.costPerLevel() * (level - 1); }
	public int method_20742(int level) { return method_8182(level) + comp_2687.costRange(); }
	public boolean method_58444(class_1799 stack) { return comp_2687.comp_2506().contains(stack.method_7909()); }
	public boolean method_60026(class_1304 slot) { return comp_2687.slots().contains(slot); }
	/**
	 * Exclusivity is judged here by equal set names, while Minecraft checks whether either
	 * enchantment's exclusive set contains the other.
	 */
	public static boolean method_60033(class_6880<class_1887> first, class_6880<class_1887> second) { return !first.equals(second) && (first.comp_349().exclusiveSet == null || !first.comp_349().exclusiveSet.equals(second.comp_349().exclusiveSet)); }
	public record class_9427(class_6885<class_1792> comp_2506, int maxLevel, int minCost, int costPerLevel, int costRange, Set<class_1304> slots) {}
}
