// Stand-in for Blaze3D's render system: nothing is rendered here.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
	public static void enableDepthTest() {}
}
