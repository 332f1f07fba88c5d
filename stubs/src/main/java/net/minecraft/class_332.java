// Stand-in for Minecraft 1.21's DrawContext: nothing is rendered; each call is recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<List<Object>> drawn = new ArrayList<>();
	public void method_25294(int x1, int y1, int x2, int y2, int color) { drawn.add(List.of("fill", x1, y1, x2, y2, color)); }
	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { drawn.add(List.of("texture", texture, x, y, u, v, width, height, textureWidth, textureHeight)); }
	public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) { method_51439(renderer, text, centerX - renderer.method_27525(text) / 2, y, color, true); }
	public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) { drawn.add(List.of("text", text.getString(), x, y, color, shadow)); return x + renderer.method_27525(text); }
	/**
	 * Records only the line strings and position, ignoring the renderer and positioner that place
	 * the tooltip in Minecraft.
	 */
	public void method_51436(class_327 renderer, List<class_2561> lines, class_8001 positioner, int x, int y) { drawn.add(List.of("tooltip", lines.stream().map(class_2561::getString).toList(), x, y)); }
}
