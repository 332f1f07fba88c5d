// Stand-in for AutoConfig's config holder.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
	private final T config;
	/**
	 * Loads once and writes straight back, with no later save or reload as AutoConfig's holder
	 * offers.
	 */
	ConfigHolder(ConfigSerializer<T> serializer) { config = serializer.deserialize(); serializer.serialize(config); }
	public T getConfig() { return config; }
}
