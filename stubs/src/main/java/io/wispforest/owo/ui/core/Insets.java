// Stand-in for owo-lib's insets.
package io.wispforest.owo.ui.core;

public record Insets(int top, int bottom, int left, int right) {
	public static Insets of(int inset) { return new Insets(inset, inset, inset, inset); }
}
