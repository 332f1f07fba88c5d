// Stand-in for owo-lib's scroll container.
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.ParentComponent;
import io.wispforest.owo.ui.core.Sizing;

public class ScrollContainer extends ParentComponent {
	ScrollContainer(Sizing horizontalSizing, Sizing verticalSizing, Component child) { super(horizontalSizing, verticalSizing); children.add(child); }
}
