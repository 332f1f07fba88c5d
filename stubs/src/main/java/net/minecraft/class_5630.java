// Stand-in for Minecraft 1.21's StackReference.
package net.minecraft;

public interface class_5630 {}
