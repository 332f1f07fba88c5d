// Stand-in for owo-lib's screen: builds its component tree when the client initialises it.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.core.OwoUIAdapter;
import io.wispforest.owo.ui.core.ParentComponent;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public abstract class BaseOwoScreen<R extends ParentComponent> extends class_437 {
	protected OwoUIAdapter<R> uiAdapter;
	protected BaseOwoScreen() { super(class_2561.method_43473()); }
	protected abstract OwoUIAdapter<R> createAdapter();
	protected abstract void build(R rootComponent);
	/**
	 * This rebuilds the tree on every init; owo-lib builds it once, then only resizes.
	 */
	@Override protected void method_25426() { uiAdapter = createAdapter(); build(uiAdapter.rootComponent); }
	public R root() { return uiAdapter.rootComponent; }
}
