// Stand-in for owo-lib's component factories, with the leaf components as records.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.Sizing;
import java.util.function.Consumer;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public final class Components {
	public static LabelComponent label(class_2561 text) { return new LabelComponent(text); }
	public static ButtonComponent button(class_2561 message, Consumer<ButtonComponent> onPress) { return new ButtonComponent(message, onPress); }
	public static ItemComponent item(class_1799 stack) { return new ItemComponent(stack); }
	public static BlockComponent block(class_2680 state) { return new BlockComponent(state); }
	/**
	 * Both sizings are dropped here; owo-lib's text area is sized by them.
	 */
	public static TextAreaComponent textArea(Sizing horizontalSizing, Sizing verticalSizing, String text) { return new TextAreaComponent(text); }
	public record LabelComponent(class_2561 text) implements Component {}
	public record ItemComponent(class_1799 stack) implements Component {}
	public record BlockComponent(class_2680 state) implements Component {}
	public record TextAreaComponent(String text) implements Component {}
}
