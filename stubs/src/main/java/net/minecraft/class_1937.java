// Stand-in for Minecraft 1.21's World: its drops and registries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1799> drops = new ArrayList<>();
	private final class_5455 registries = new class_5455();
	public class_1937(boolean isClient) { field_9236 = isClient; }
	public class_5455 method_30349() { return registries; }
}
