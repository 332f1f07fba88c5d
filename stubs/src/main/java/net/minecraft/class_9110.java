// Stand-in for Minecraft 1.21's WidgetTooltipHolder.
package net.minecraft;

public class class_9110 {
	private class_7919 tooltip;
	public void set(class_7919 tooltip) { this.tooltip = tooltip; }
	public class_7919 method_56137() { return tooltip; }
}
