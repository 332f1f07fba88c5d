// Stand-in for Fabric Loader's Mixin global properties: a map.
package net.fabricmc.loader.impl;

import java.util.*;
import org.spongepowered.asm.service.*;

@SuppressWarnings("unchecked")
public final class GlobalPropertyService implements IGlobalPropertyService {
	private record Key(String name) implements IPropertyKey {}

	private final Map<IPropertyKey, Object> values = new HashMap<>();

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
	public <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }
	public <T> T getProperty(IPropertyKey key, T fallback) { return (T) values.getOrDefault(key, fallback); }
	public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(values.get(key), fallback); }
}
