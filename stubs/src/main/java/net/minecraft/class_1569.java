// Stand-in for Minecraft 1.21's Monster, the hostile-mob marker.
package net.minecraft;

public interface class_1569 {}
