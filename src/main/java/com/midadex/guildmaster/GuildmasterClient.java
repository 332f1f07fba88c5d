package com.midadex.guildmaster;

import com.midadex.guildmaster.client.gui.quests.GuildmasterScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GuildmasterClient implements ClientModInitializer {
	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final String MOD_ID = "guildmaster";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static class_304 bind;
	@Override
	public void onInitializeClient() {
		// bind is assigned inline, so it is set before the tick listener below is registered and
		// can read it.
		KeyBindingHelper.registerKeyBinding(bind = new class_304(
				"key.guildmaster.quests", // The translation key of the keybinding's name
				class_3675.class_307.field_1668, // The type of the keybinding, KEYSYM for keyboard, MOUSE for mouse.

				GLFW.GLFW_KEY_INSERT, // The keycode of the key
				"guildmaster.binds.category" // The translation key of the keybinding's category.
		));
		// The key is checked once at the start of every client tick. Each time the check passes, a
		// new GuildmasterScreen instance is created.
		ClientTickEvents.StartTick listener = client -> {

			if (bind.method_1436()) {
				class_310.method_1551().method_1507(new GuildmasterScreen());
			}
		};
		ClientTickEvents.START_CLIENT_TICK.register(listener);

	}
}
