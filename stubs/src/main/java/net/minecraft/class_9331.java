// Stand-in for Minecraft 1.21's ComponentType.
package net.minecraft;

public record class_9331<T>(String name) {}
