/*
 * Computes an entity's dynamic light level for the lambdynlights API from the local player's
 * health, and carries one boolean, invert, that CODEC reads and writes. type() returns the
 * registered type for this luminance, and the one-argument getLuminance calls the two-argument
 * version with a null manager.
 */
package com.midadex.guildmaster.lamblights;

import com.midadex.guildmaster.GuildmasterLambdynlights;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_310;

import org.jetbrains.annotations.Range;

public record SelfLightProvider(boolean invert) implements EntityLuminance {
	/**
	 * Requires a boolean "invert" field and passes it to the record constructor; encoding writes
	 * it back through invert().
	 */
	public static final MapCodec<SelfLightProvider> CODEC = RecordCodecBuilder.mapCodec(instance ->
			instance.group(
					Codec.BOOL.fieldOf("invert").forGetter(SelfLightProvider::invert)
			).apply(instance, SelfLightProvider::new));

	@Override
	public EntityLuminance.Type type() {
		return GuildmasterLambdynlights.SELF_LUMINANCE;
	}

	/**
	 * The two-argument version never reads the manager, so the null passed here has no effect on
	 * the result.
	 */
	public @Range(from = 0, to = 15) int getLuminance(class_1297 entity) {
		return this.getLuminance(null, entity);
	}

	// Light level scales with the local player's health fraction; other entities give no light.
	@Override
	public @Range(from = 0, to = 15) int getLuminance(ItemLightSourceManager itemLightSourceManager, class_1297 entity) {
		// Each failed check gives 0; otherwise method_6032 / method_6063 is scaled to 0..15 in
		// float and truncated: 10 of 20 gives 7.5, then 7. The outer min caps the value at 15 when
		// method_6032 exceeds method_6063.
		return Math.min(15, class_310.method_1551().field_1724 != null ?
                class_310.method_1551().field_1724.equals(entity) ? entity instanceof class_1309 living ?
                        (int) (15.0F * living.method_6032() / living.method_6063()) : 0 : 0 : 0);
	}
}
