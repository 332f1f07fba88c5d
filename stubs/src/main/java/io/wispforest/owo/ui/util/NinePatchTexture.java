// Stand-in for owo-lib's nine-patch texture: drawn as one texture call.
package io.wispforest.owo.ui.util;

import io.wispforest.owo.ui.core.OwoUIDrawContext;
import net.minecraft.class_2960;

public final class NinePatchTexture {
	public static void draw(class_2960 texture, OwoUIDrawContext context, int x, int y, int width, int height) { context.method_25290(texture, x, y, 0, 0, width, height, width, height); }
}
