// Stand-in for owo-lib's button, sized to its message.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.OwoUIDrawContext;
import java.util.function.Consumer;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

public class ButtonComponent extends class_4185 implements Component {
	protected final Consumer<ButtonComponent> onPress;
	protected boolean textShadow = true;
	protected ButtonComponent(class_2561 message, Consumer<ButtonComponent> onPress) { super(0, 0, class_310.method_1551().field_1772.method_27525(message) + 8, 20, message); this.onPress = onPress; }
	public void method_25306() { onPress.accept(this); }
	public ButtonComponent textShadow(boolean textShadow) { this.textShadow = textShadow; return this; }
	/**
	 * This draws nothing; owo-lib's button draws its texture and message through its renderer.
	 */
	@Override protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {}
	@FunctionalInterface public interface Renderer { void draw(OwoUIDrawContext context, ButtonComponent button, float delta); }
}
