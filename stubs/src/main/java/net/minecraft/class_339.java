// Stand-in for Minecraft 1.21's ClickableWidget, with owo's tooltip accessor.
package net.minecraft;

import io.wispforest.owo.mixin.ui.access.ClickableWidgetAccessor;

public abstract class class_339 implements ClickableWidgetAccessor {
	public boolean field_22763 = true, field_22762;
	public int field_22758, field_22759;
	private int x, y;
	private class_2561 message;
	private final class_9110 tooltip = new class_9110();
	public class_339(int x, int y, int width, int height, class_2561 message) { this.x = x; this.y = y; field_22758 = width; field_22759 = height; this.message = message; }
	public int method_46426() { return x; }
	public int method_46427() { return y; }
	public void method_48229(int x, int y) { this.x = x; this.y = y; }
	public int method_25368() { return field_22758; }
	public int method_25364() { return field_22759; }
	public class_2561 method_25369() { return message; }
	/**
	 * Hover changes only when the field is set, since nothing here updates it from the mouse as
	 * Minecraft's render does.
	 */
	public boolean method_49606() { return field_22762; }
	public void method_47400(class_7919 tooltip) { this.tooltip.set(tooltip); }
	public class_9110 owo$getTooltip() { return tooltip; }
	protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);
}
