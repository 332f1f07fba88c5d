// Stand-in for Minecraft 1.21's Util.
package net.minecraft;

import java.util.List;

public final class class_156 {
	public static <T> T method_20793(List<T> list) { return list.get(list.size() - 1); }
}
