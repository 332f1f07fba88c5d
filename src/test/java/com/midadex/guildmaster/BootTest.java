/*
 * Checks what the one-time boot in GameTest leaves behind. The unshaped_orb id resolves to an
 * EnchantOrb and the generic item group exists. Exactly four client-to-server payload ids are
 * registered, and a quests key is bound to Insert. Both config files were written on first run and
 * contain their default values.
 */
package com.midadex.guildmaster;

import static org.junit.jupiter.api.Assertions.*;

import com.midadex.guildmaster.item.EnchantOrb;

import java.nio.file.Files;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.impl.Boot;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class BootTest extends GameTest {
    @Test
    void bootRegistersItemsGroupPayloadsKeyAndConfigFiles() throws Exception {
        assertInstanceOf(EnchantOrb.class, class_7923.field_41178.get(class_2960.method_60655("guildmaster", "unshaped_orb")));
        assertNotNull(class_7923.field_44687.get(class_2960.method_60655("guildmaster", "generic")));
        // Comparing whole sets makes any extra registration fail, as well as any missing one.
        assertEquals(Set.of("guildmaster:quest", "guildmaster:enchanttype", "guildmaster:orbtype", "guildmaster:setenchant"),
                PayloadTypeRegistry.playC2S().codecs.keySet().stream().map(class_2960::toString).collect(Collectors.toSet()));
        assertTrue(class_304.ALL.stream().anyMatch(key -> key.translationKey.equals("key.guildmaster.quests") && key.code() == GLFW.GLFW_KEY_INSERT));
        String server = Files.readString(Boot.gameDir().resolve("config/guildmaster/server.json5"));
        // The file's text is the failure message, so a mismatch prints what was actually written.
        assertTrue(server.contains("\"baseChance\": 0.025") && server.contains("\"chanceDiffCoeff\": 1.0"), server);
        assertTrue(Files.readString(Boot.gameDir().resolve("config/guildmaster/CLIENT.json5")).contains("\"replace\": true"));
    }
}
