// Stand-in for AutoConfig's partitioning serializer: each partition of a wrapper is config/<wrapper>/<partition>.json5.
package me.shedaniel.autoconfig.serializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public final class PartitioningSerializer<T extends PartitioningSerializer.GlobalData, M extends ConfigData> implements ConfigSerializer<T> {
	private final Class<T> configClass;
	private final Map<Field, ConfigSerializer<M>> partitions = new LinkedHashMap<>();
	@SuppressWarnings("unchecked")
	private PartitioningSerializer(Config definition, Class<T> configClass, ConfigSerializer.Factory<M> inner) {
		this.configClass = configClass;
		// Unlike AutoConfig, which skips fields whose type lacks @Config, this stub takes every
		// public ConfigData field, so such a field makes the next line throw a
		// NullPointerException.
		for (Field field : configClass.getFields()) if (ConfigData.class.isAssignableFrom(field.getType())) {
			String name = definition.name() + "/" + field.getType().getAnnotation(Config.class).name();
			partitions.put(field, inner.create(new Config() { public String name() { return name; } public Class<? extends Annotation> annotationType() { return Config.class; } }, (Class<M>) field.getType()));
		}
	}
	public static <T extends GlobalData, M extends ConfigData> ConfigSerializer.Factory<T> wrap(ConfigSerializer.Factory<M> inner) { return (definition, configClass) -> new PartitioningSerializer<>(definition, configClass, inner); }
	@SuppressWarnings("unchecked")
	public void serialize(T config) { partitions.forEach((field, serializer) -> { try { serializer.serialize((M) field.get(config)); } catch (IllegalAccessException e) { throw new RuntimeException(e); } }); }
	public T deserialize() {
		try {
			T config = configClass.getConstructor().newInstance();
			for (var partition : partitions.entrySet()) partition.getKey().set(config, partition.getValue().deserialize());
			return config;
		} catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
	public abstract static class GlobalData implements ConfigData {}
}
