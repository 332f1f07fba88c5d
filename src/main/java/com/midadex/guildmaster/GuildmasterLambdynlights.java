/*
 * Lambdynlights entry point. Loading the class registers the SELF_LUMINANCE type with
 * SelfLightProvider's codec, and initialisation attaches a SelfLightProvider(false) to entity type
 * class_1299.field_6097.
 */
package com.midadex.guildmaster;

import com.midadex.guildmaster.lamblights.SelfLightProvider;

import dev.lambdaurora.lambdynlights.api.DynamicLightsContext;
import dev.lambdaurora.lambdynlights.api.DynamicLightsInitializer;
import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

import net.minecraft.class_1299;
import net.minecraft.class_2960;

public class GuildmasterLambdynlights implements DynamicLightsInitializer {
	public static final EntityLuminance.Type SELF_LUMINANCE = EntityLuminance.Type.register(class_2960.method_60655(Guildmaster.MOD_ID, "self_luminance"), SelfLightProvider.CODEC);
	@Override
	public void onInitializeDynamicLights(DynamicLightsContext ctx) {
		// The registration runs inside the manager's register-event callback, so it happens when
		// that event fires rather than here.
		ctx.entityLightSourceManager().onRegisterEvent().register(c -> c.register(class_1299.field_6097, new SelfLightProvider(false)));


	}
	@Override
	public void onInitializeDynamicLights(ItemLightSourceManager itemLightSourceManager) {

	}
}
