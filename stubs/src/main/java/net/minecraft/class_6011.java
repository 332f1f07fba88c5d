// Stand-in for Minecraft 1.21's Weighting.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public final class class_6011 {
	/**
	 * Picks uniformly by index, unlike Minecraft, which weighs each entry's chance by its weight.
	 */
	public static <T> Optional<T> method_34986(class_5819 random, List<T> pool) { return pool.isEmpty() ? Optional.empty() : Optional.of(pool.get(random.method_43048(pool.size()))); }
}
