// Stand-in for LambDynamicLights' entity light sources: luminances registered per entity type.
package dev.lambdaurora.lambdynlights.api.entity;

import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;
import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1297;
import net.minecraft.class_1299;

public class EntityLightSourceManager {
	private final Map<class_1299<?>, List<EntityLuminance>> luminances = new HashMap<>();
	private final Event<OnRegister> onRegister = new Event<>(listeners -> context -> listeners.forEach(l -> l.onRegister(context)));
	/**
	 * Luminances get this empty manager, not the library's item light source manager.
	 */
	private final ItemLightSourceManager items = new ItemLightSourceManager() {};
	public Event<OnRegister> onRegisterEvent() { return onRegister; }
	public void load() { luminances.clear(); onRegister.invoker().onRegister((type, entries) -> luminances.computeIfAbsent(type, t -> new ArrayList<>()).addAll(List.of(entries))); }
	public int getLuminance(class_1297 entity) { return luminances.getOrDefault(entity.method_5864(), List.of()).stream().mapToInt(l -> l.getLuminance(items, entity)).max().orElse(0); }
	public interface OnRegister { void onRegister(RegisterContext context); }
	public interface RegisterContext { void register(class_1299<?> type, EntityLuminance... luminances); }
}
