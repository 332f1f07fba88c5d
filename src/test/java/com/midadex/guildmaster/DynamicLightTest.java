/*
 * Checks the dynamic-light integration. The luminance that the registered provider gives the local
 * player changes with the player's health. Another player and another entity both get 0. The codec
 * of the self_luminance type reads and writes the invert flag and fails when the flag is missing.
 */
package com.midadex.guildmaster;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midadex.guildmaster.lamblights.SelfLightProvider;
import com.mojang.serialization.MapCodec;

import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;

import net.fabricmc.loader.impl.Boot;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class DynamicLightTest extends GameTest {
    @Test
    void theLocalPlayersLightFollowsItsHealth() {
        client.field_1724.method_6033(10);
        // Health 10 maps to 7 and health 20 maps to 15, so the value rises with health but is not
        // simply equal to it.
        assertEquals(7, Boot.LIGHTS.getLuminance(client.field_1724));
        client.field_1724.method_6033(20);
        assertEquals(15, Boot.LIGHTS.getLuminance(client.field_1724));
        // A newly made player in the same world is not the local player, so it gets no light.
        assertEquals(0, Boot.LIGHTS.getLuminance(new class_1657(client.field_1687)));
        assertEquals(0, Boot.LIGHTS.getLuminance(new class_1642(client.field_1687)));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSelfLuminanceCodecReadsAndWritesInvert() {
        var codec = (MapCodec<SelfLightProvider>) EntityLuminance.Type.REGISTRY.get(class_2960.method_60655("guildmaster", "self_luminance")).codec();
        JsonObject json = JsonParser.parseString("{\"invert\": true}").getAsJsonObject();
        assertEquals(new SelfLightProvider(true), codec.decode(json));
        JsonObject written = new JsonObject();
        codec.encode(new SelfLightProvider(true), written);
        assertEquals(json, written);
        // An object without invert fails to decode instead of falling back to a default value.
        assertThrows(IllegalArgumentException.class, () -> codec.decode(new JsonObject()));
    }
}
