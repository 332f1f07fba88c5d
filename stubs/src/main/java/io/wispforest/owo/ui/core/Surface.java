// Stand-in for owo-lib's surfaces, named (nothing is drawn).
package io.wispforest.owo.ui.core;

public record Surface(String name) {
	public static final Surface PANEL = new Surface("panel"), VANILLA_TRANSLUCENT = new Surface("vanilla_translucent"), BLANK = new Surface("blank");
	public static Surface panelWithInset(int inset) { return new Surface("panel_inset_" + inset); }
}
