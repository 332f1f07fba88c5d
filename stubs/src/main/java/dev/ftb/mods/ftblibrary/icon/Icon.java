// Stand-in for FTB Library's Icon.
package dev.ftb.mods.ftblibrary.icon;

public record Icon(Object ingredient) {
	public Object getIngredient() { return ingredient; }
}
