// Stand-in for Minecraft 1.21's Formatting.
package net.minecraft;

public enum class_124 { field_1080, field_1060 }
