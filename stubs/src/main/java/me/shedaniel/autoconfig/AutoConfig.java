// Stand-in for AutoConfig's registration.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();
	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> type, ConfigSerializer.Factory<T> factory) {
		if (HOLDERS.containsKey(type)) throw new RuntimeException("Config '" + type + "' already registered");
		var holder = new ConfigHolder<>(factory.create(type.getAnnotation(Config.class), type));
		HOLDERS.put(type, holder);
		return holder;
	}
	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
		if (!HOLDERS.containsKey(type)) throw new RuntimeException("Config '" + type + "' has not been registered");
		return (ConfigHolder<T>) HOLDERS.get(type);
	}
}
