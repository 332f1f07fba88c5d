// Stand-in for LambDynamicLights' entrypoint type.
package dev.lambdaurora.lambdynlights.api;

import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

public interface DynamicLightsInitializer {
	void onInitializeDynamicLights(DynamicLightsContext context);
	void onInitializeDynamicLights(ItemLightSourceManager itemLightSourceManager);
}
