// Stand-in for Minecraft 1.21's Random.
package net.minecraft;

/**
 * Extends java.util.Random, unlike Minecraft's Random, which is an interface.
 */
public class class_5819 extends java.util.Random {
	public class_5819(long seed) { super(seed); }
	public int method_43048(int bound) { return nextInt(bound); }
	public float method_43057() { return nextFloat(); }
	public void method_43052(long seed) { setSeed(seed); }
}
