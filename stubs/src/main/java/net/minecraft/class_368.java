// Stand-in for Minecraft 1.21's Toast.
package net.minecraft;

public interface class_368 {}
