// Stand-in for Minecraft 1.21's Screen.
package net.minecraft;

public class class_437 {
	public class_310 field_22787;
	protected final class_2561 field_22785;
	protected class_437(class_2561 title) { field_22785 = title; }
	/**
	 * Ignores width and height, unlike Minecraft, which stores them for layout.
	 */
	public void method_25423(class_310 client, int width, int height) { field_22787 = client; method_25426(); }
	protected void method_25426() {}
	public void method_25393() {}
}
