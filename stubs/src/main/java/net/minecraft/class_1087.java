// Stand-in for Minecraft 1.21's BakedModel.
package net.minecraft;

public interface class_1087 {
	default boolean method_4711() { return false; }
}
