// Stand-in for Minecraft 1.21's Enchantments: a handful of vanilla enchantments in their registry.
package net.minecraft;

import java.util.List;
import java.util.Set;

public final class class_1893 {
	/**
	 * Holds ready registry entries with fixed costs in a static registry, unlike Minecraft 1.21,
	 * whose Enchantments gives only registry keys and loads enchantments from data packs.
	 */
	public static final class_2378<class_1887> REGISTRY = new class_2378<>(class_7924.field_41265);
	private static final Set<class_1304> ARMOR = Set.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166);
	public static final class_6880<class_1887> POWER = register("power", 5, 1, 10, 15, Set.of(class_1304.field_6173), null, class_1802.BOW);
	public static final class_6880<class_1887> INFINITY = register("infinity", 1, 20, 0, 30, Set.of(class_1304.field_6173), "bow_ammo", class_1802.BOW);
	public static final class_6880<class_1887> FLAME = register("flame", 1, 20, 0, 30, Set.of(class_1304.field_6173), null, class_1802.BOW);
	public static final class_6880<class_1887> MENDING = register("mending", 1, 25, 0, 50, Set.of(class_1304.values()), "bow_ammo", class_1802.BOW, class_1802.CROSSBOW, class_1802.IRON_SWORD, class_1802.IRON_AXE, class_1802.IRON_CHESTPLATE);
	public static final class_6880<class_1887> QUICK_CHARGE = register("quick_charge", 3, 12, 20, 38, Set.of(class_1304.field_6173, class_1304.field_6171), null, class_1802.CROSSBOW);
	public static final class_6880<class_1887> SHARPNESS = register("sharpness", 5, 1, 11, 20, Set.of(class_1304.field_6173), null, class_1802.IRON_SWORD, class_1802.IRON_AXE);
	public static final class_6880<class_1887> PROTECTION = register("protection", 4, 1, 11, 11, ARMOR, null, class_1802.IRON_CHESTPLATE);
	public static final class_6880<class_1887> UNBREAKING = register("unbreaking", 3, 5, 8, 50, Set.of(class_1304.values()), null, class_1802.BOW, class_1802.CROSSBOW, class_1802.IRON_SWORD, class_1802.IRON_AXE, class_1802.IRON_CHESTPLATE);
	private static class_6880<class_1887> register(String id, int maxLevel, int minCost, int costPerLevel, int costRange, Set<class_1304> slots, String exclusiveSet, class_1792... items) {
		var supported = new class_6885<>(List.of(items).stream().map(class_7923.field_41178::entry).toList());
		return REGISTRY.entry(class_2378.method_10230(REGISTRY, class_2960.method_60655("minecraft", id), new class_1887(new class_1887.class_9427(supported, maxLevel, minCost, costPerLevel, costRange, slots), exclusiveSet)));
	}
}
