// Stand-in for Minecraft 1.21's Items (the vanilla items that the mod and its tests use).
package net.minecraft;

public final class class_1802 {
	/**
	 * Every entry is a plain class_1792 with default settings, so none of the item-specific
	 * behaviour of the game's real items is present.
	 */
	public static final class_1792 field_8529 = register("book", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8287 = register("experience_bottle", new class_1792(new class_1792.class_1793()));
	public static final class_1792 BOW = register("bow", new class_1792(new class_1792.class_1793()));
	public static final class_1792 CROSSBOW = register("crossbow", new class_1792(new class_1792.class_1793()));
	public static final class_1792 IRON_SWORD = register("iron_sword", new class_1792(new class_1792.class_1793()));
	public static final class_1792 IRON_AXE = register("iron_axe", new class_1792(new class_1792.class_1793()));
	public static final class_1792 IRON_CHESTPLATE = register("iron_chestplate", new class_1792(new class_1792.class_1793()));
	public static final class_1792 DIAMOND = register("diamond", new class_1792(new class_1792.class_1793()));
	private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item); }
}
