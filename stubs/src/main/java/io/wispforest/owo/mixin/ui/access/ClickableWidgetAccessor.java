// Stand-in for owo-lib's accessor for a widget's tooltip.
package io.wispforest.owo.mixin.ui.access;

import net.minecraft.class_9110;

public interface ClickableWidgetAccessor {
	class_9110 owo$getTooltip();
}
