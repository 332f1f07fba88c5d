// Stand-in for owo-lib's container factories.
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.Sizing;

public final class Containers {
	public static FlowLayout verticalFlow(Sizing horizontalSizing, Sizing verticalSizing) { return new FlowLayout(horizontalSizing, verticalSizing, true); }
	public static FlowLayout horizontalFlow(Sizing horizontalSizing, Sizing verticalSizing) { return new FlowLayout(horizontalSizing, verticalSizing, false); }
	public static ScrollContainer verticalScroll(Sizing horizontalSizing, Sizing verticalSizing, Component child) { return new ScrollContainer(horizontalSizing, verticalSizing, child); }
}
