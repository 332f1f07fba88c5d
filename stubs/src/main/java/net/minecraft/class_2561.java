// Stand-in for Minecraft 1.21's Text.
package net.minecraft;

public interface class_2561 {
	String getString();
	class_5250 method_27661();
	static class_5250 method_43471(String key) { return new class_5250(key, true); }
	static class_5250 method_43470(String string) { return new class_5250(string, false); }
	static class_5250 method_43473() { return method_43470(""); }
	static class_2561 method_54155(class_2561 text) { return text; }
}
