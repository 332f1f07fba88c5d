// Stand-in for Minecraft 1.21's MutableText, with translations read from the mods' assets/<id>/lang/en_us.json.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;

public class class_5250 implements class_2561 {
	private static Map<String, String> lang;
	private final String content;
	private final boolean translatable;
	private final List<class_2561> siblings = new ArrayList<>();
	public class_124 formatting;
	class_5250(String content, boolean translatable) { this.content = content; this.translatable = translatable; }
	public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; }
	public class_5250 method_27693(String string) { return method_10852(class_2561.method_43470(string)); }
	public class_5250 method_27692(class_124 formatting) { this.formatting = formatting; return this; }
	public class_5250 method_27661() { class_5250 copy = new class_5250(content, translatable); copy.siblings.addAll(siblings); copy.formatting = formatting; return copy; }
	public String getString() { StringBuilder text = new StringBuilder(translatable ? lang().getOrDefault(content, content) : content); siblings.forEach(s -> text.append(s.getString())); return text.toString(); }
	@Override public String toString() { return getString(); }
	/**
	 * Loads once from the system classpath and keeps the map for the whole process, whereas
	 * Minecraft reloads languages with its resources.
	 */
	private static synchronized Map<String, String> lang() {
		if (lang == null) {
			lang = new HashMap<>();
			try {
				for (URL mod : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
					String id = JsonParser.parseReader(new InputStreamReader(mod.openStream())).getAsJsonObject().get("id").getAsString();
					var in = ClassLoader.getSystemResourceAsStream("assets/" + id + "/lang/en_us.json");
					if (in != null) lang.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in), Map.class));
				}
			} catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
		}
		return lang;
	}
}
