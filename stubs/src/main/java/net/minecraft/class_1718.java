// Stand-in for Minecraft 1.21's EnchantmentScreenHandler, a mixin target only.
package net.minecraft;

public class class_1718 {}
