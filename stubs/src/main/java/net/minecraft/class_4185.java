// Stand-in for Minecraft 1.21's ButtonWidget.
package net.minecraft;

/**
 * Abstract here, unlike Minecraft's concrete ButtonWidget, which runs a press action.
 */
public abstract class class_4185 extends class_339 {
	protected class_4185(int x, int y, int width, int height, class_2561 message) { super(x, y, width, height, message); }
	public abstract void method_25306();
}
