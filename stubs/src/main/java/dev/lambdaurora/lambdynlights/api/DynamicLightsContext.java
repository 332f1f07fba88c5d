// Stand-in for LambDynamicLights' initialization context.
package dev.lambdaurora.lambdynlights.api;

import dev.lambdaurora.lambdynlights.api.entity.EntityLightSourceManager;

public interface DynamicLightsContext {
	EntityLightSourceManager entityLightSourceManager();
}
