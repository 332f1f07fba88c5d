// Stand-in for owo-lib's parent component: its children in order, and its layout settings.
package io.wispforest.owo.ui.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ParentComponent implements Component {
	protected final List<Component> children = new ArrayList<>();
	public final Sizing horizontalSizing, verticalSizing;
	public Surface surface;
	public HorizontalAlignment horizontalAlignment;
	public VerticalAlignment verticalAlignment;
	public Insets padding;
	protected ParentComponent(Sizing horizontalSizing, Sizing verticalSizing) { this.horizontalSizing = horizontalSizing; this.verticalSizing = verticalSizing; }
	public List<Component> children() { return Collections.unmodifiableList(children); }
	public ParentComponent surface(Surface surface) { this.surface = surface; return this; }
	/**
	 * These setters only store the value; in owo-lib, changing alignment or padding also schedules
	 * a relayout.
	 */
	public ParentComponent horizontalAlignment(HorizontalAlignment alignment) { horizontalAlignment = alignment; return this; }
	public ParentComponent verticalAlignment(VerticalAlignment alignment) { verticalAlignment = alignment; return this; }
	public ParentComponent alignment(HorizontalAlignment horizontal, VerticalAlignment vertical) { return horizontalAlignment(horizontal).verticalAlignment(vertical); }
	public ParentComponent padding(Insets padding) { this.padding = padding; return this; }
}
