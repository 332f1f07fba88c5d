// Stand-in for owo-lib's sizing.
package io.wispforest.owo.ui.core;

public record Sizing(String method, int value) {
	public static Sizing content() { return new Sizing("content", 0); }
	public static Sizing fill(int percent) { return new Sizing("fill", percent); }
	public static Sizing expand(int percent) { return new Sizing("expand", percent); }
}
