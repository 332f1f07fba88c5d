// Stand-in for Minecraft 1.21's ItemGroup, whose entries Fabric API's event fills when its contents are built.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
	private final Supplier<class_1799> icon;
	private final class_2561 name;
	class_1761(Supplier<class_1799> icon, class_2561 name) { this.icon = icon; this.name = name; }
	public class_2561 method_7737() { return name; }
	public class_1799 method_7747() { return icon.get(); }
	/**
	 * Rebuilds the list from the modify-entries event on every call, while Minecraft returns the
	 * stacks cached by its last content update.
	 */
	public List<class_1799> method_47313() { var entries = new FabricItemGroupEntries(); ItemGroupEvents.modifyEntriesEvent(class_7923.field_44687.entry(this).key()).invoker().modifyEntries(entries); return entries.stacks; }
	public static class class_7913 {
		private Supplier<class_1799> icon;
		private class_2561 name;
		public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
		public class_7913 method_47321(class_2561 name) { this.name = name; return this; }
		public class_1761 method_47324() { return new class_1761(icon, name); }
	}
}
