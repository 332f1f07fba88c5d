// Stand-in for Minecraft 1.21's ItemEnchantmentsComponent.
package net.minecraft;

import java.util.*;

/**
 * Minecraft rejects levels outside 0 to 255; this stub does not check.
 */
public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
	public static final class_9304 field_49385 = new class_9304(Map.of());
	public Set<class_6880<class_1887>> method_57534() { return Collections.unmodifiableSet(levels.keySet()); }
	public Set<Map.Entry<class_6880<class_1887>, Integer>> method_57539() { return Collections.unmodifiableSet(levels.entrySet()); }
	public int method_57536(class_6880<class_1887> enchantment) { return levels.getOrDefault(enchantment, 0); }
	public class_9304 with(class_6880<class_1887> enchantment, int level) { var copy = new LinkedHashMap<>(levels); copy.merge(enchantment, level, Math::max); return new class_9304(copy); }
}
