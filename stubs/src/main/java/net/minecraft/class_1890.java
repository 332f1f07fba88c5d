// Stand-in for Minecraft 1.21's EnchantmentHelper.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.item.v1.EnchantingContext;

public final class class_1890 {
	public static class_1799 method_60133(class_5819 random, class_1799 stack, int level, class_5455 registries, Optional<? extends class_6885<class_1887>> enchantments) {
		int enchantability = stack.method_7909().method_7837();
		if (enchantability <= 0) return stack;
		level += 1 + random.method_43048(enchantability / 4 + 1) + random.method_43048(enchantability / 4 + 1);
		float f = (random.method_43057() + random.method_43057() - 1.0f) * 0.15f;
		int power = Math.max(1, Math.round(level + level * f));
		List<class_1889> options = new ArrayList<>();
		enchantments.<class_6885<class_1887>>map(e -> e).orElseGet(() -> new class_6885<>(registries.method_30530(class_7924.field_41265).entries().toList())).method_40239()
				.filter(e -> stack.canBeEnchantedWith(e, EnchantingContext.PRIMARY)).forEach(e -> {
			for (int i = e.comp_349().method_8183(); i >= e.comp_349().method_8187(); i--) if (power >= e.comp_349().method_8182(i) && power <= e.comp_349().method_20742(i)) { options.add(new class_1889(e, i)); break; }
		});
		List<class_1889> chosen = new ArrayList<>();
		for (int p = power; !options.isEmpty(); p /= 2) {
			// Candidates are drawn uniformly through the stub Weighting, so enchantment weights
			// play no part here, as they do in Minecraft.
			class_1889 pick = class_6011.method_34986(random, options).orElseThrow();
			chosen.add(pick);
			options.removeIf(e -> !class_1887.method_60033(pick.field_9093, e.field_9093));
			if (random.method_43048(50) > p) break;
		}
		chosen.forEach(e -> stack.method_7978(e.field_9093, e.field_9094));
		return stack;
	}
	public static boolean method_8201(Collection<class_6880<class_1887>> existing, class_6880<class_1887> candidate) { return existing.stream().allMatch(e -> class_1887.method_60033(e, candidate)); }
}
