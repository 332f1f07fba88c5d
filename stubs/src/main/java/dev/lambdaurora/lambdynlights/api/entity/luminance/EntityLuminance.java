// Stand-in for LambDynamicLights' entity luminance and its types.
package dev.lambdaurora.lambdynlights.api.entity.luminance;

import com.mojang.serialization.MapCodec;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_2960;

public interface EntityLuminance {
	Type type();
	int getLuminance(ItemLightSourceManager itemLightSourceManager, class_1297 entity);
	record Type(class_2960 id, MapCodec<? extends EntityLuminance> codec) {
		public static final Map<class_2960, Type> REGISTRY = new LinkedHashMap<>();
		public static Type register(class_2960 id, MapCodec<? extends EntityLuminance> codec) {
			if (REGISTRY.containsKey(id)) throw new IllegalStateException("Entity luminance type " + id + " is already registered");
			Type type = new Type(id, codec);
			REGISTRY.put(id, type);
			return type;
		}
	}
}
