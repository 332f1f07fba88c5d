// Stand-in for owo-lib's flow layout.
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.ParentComponent;
import io.wispforest.owo.ui.core.Sizing;
import java.util.Collection;

public class FlowLayout extends ParentComponent {
	public final boolean vertical;
	FlowLayout(Sizing horizontalSizing, Sizing verticalSizing, boolean vertical) { super(horizontalSizing, verticalSizing); this.vertical = vertical; }
	/**
	 * Only collects the child, where owo's flow layout also lays out its contents again.
	 */
	public FlowLayout child(Component child) { children.add(child); return this; }
	public FlowLayout children(Collection<? extends Component> children) { this.children.addAll(children); return this; }
}
