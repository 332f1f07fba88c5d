// Stand-in for Minecraft 1.21's MinecraftClient: the single-player client, its screen, key presses and ticks.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static class_310 instance;
	public class_638 field_1687 = new class_638();
	public class_746 field_1724 = new class_746(field_1687);
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	private final class_918 itemRenderer = new class_918();
	private final class_374 toastManager = new class_374();
	public static synchronized class_310 method_1551() { return instance == null ? instance = new class_310() : instance; }
	public class_918 method_1480() { return itemRenderer; }
	public class_374 method_1566() { return toastManager; }
	/**
	 * Uses a fixed 427 by 240 size and skips the old screen's removal hook, unlike Minecraft's
	 * window-sized setScreen.
	 */
	public void method_1507(class_437 screen) { field_1755 = screen; if (screen != null) screen.method_25423(this, 427, 240); }
	public void pressKey(int code) { class_304.ALL.stream().filter(k -> k.code == code).forEach(k -> k.timesPressed++); }
	public void tick() { ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this); if (field_1755 != null) field_1755.method_25393(); }
}
