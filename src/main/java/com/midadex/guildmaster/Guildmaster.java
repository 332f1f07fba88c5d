/*
 * Mod entry point run on initialisation: it registers four client-to-server payload types, loads
 * the server and client configs through AutoConfig, and installs receivers for three of those
 * payloads. Each receiver checks that the sender's method_6047 stack is an EnchantOrb, builds a
 * fresh ENCHANTORB stack carrying that stack's field_49628 component, changes it, takes one from
 * the source with method_7934(1) and hands the new stack to method_5775. The receivers read
 * GuildmasterItems.ENCHANTORB only when a packet arrives, so registering items last still works.
 * enumValue turns payload strings into enum constants.
 */
package com.midadex.guildmaster;

import com.midadex.guildmaster.config.ClientConfig;
import com.midadex.guildmaster.config.ClientConfigWrapper;
import com.midadex.guildmaster.config.ServerConfig;
import com.midadex.guildmaster.config.ServerConfigWrapper;
import com.midadex.guildmaster.item.EnchantOrb;
import com.midadex.guildmaster.network.Packets;

import java.util.Optional;
import java.util.function.UnaryOperator;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import me.shedaniel.autoconfig.serializer.PartitioningSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_304;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Guildmaster implements ModInitializer {
	public static final String MOD_ID = "guildmaster";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public static class_304 moveCameraBinding;
	/**
	 * Filled from the partitioned wrappers during onInitialize and null before that.
	 */
	public static ServerConfig config;
	public static ClientConfig clientConfig;
	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Hello Fabric world!");
		// Payload types are registered before the receivers below that use the same IDs.
		PayloadTypeRegistry.playC2S().register(Packets.QuestClaim.PACKET_ID, Packets.QuestClaim.CODEC);
		PayloadTypeRegistry.playC2S().register(Packets.EnchantSet.ENCHANT_SET_ID, Packets.EnchantSet.CODEC);
		PayloadTypeRegistry.playC2S().register(Packets.AllegianceSet.ORB_SET_ID, Packets.AllegianceSet.CODEC);
		PayloadTypeRegistry.playC2S().register(Packets.SetEnchant.SET_ENCHANT_ID, Packets.SetEnchant.CODEC);

		// Each wrapper class is registered before getConfigHolder is asked for it; the field read
		// afterwards selects that wrapper's server or client partition.
		AutoConfig.register(ServerConfigWrapper.class, PartitioningSerializer.wrap(JanksonConfigSerializer::new));
		AutoConfig.register(ClientConfigWrapper.class, PartitioningSerializer.wrap(JanksonConfigSerializer::new));
		config = AutoConfig.getConfigHolder(ServerConfigWrapper.class).getConfig().server;

		clientConfig = AutoConfig.getConfigHolder(ClientConfigWrapper.class).getConfig().client;
		ServerPlayNetworking.registerGlobalReceiver(Packets.EnchantSet.ENCHANT_SET_ID,(payload, context) -> {
			// An unknown slot name yields null, which skips the whole handler.
			class_1304 slot = enumValue(class_1304.class, payload.slot());
			if(slot != null && context.player().method_6047().method_7909() instanceof EnchantOrb){
				class_1799 stack = new class_1799(GuildmasterItems.ENCHANTORB);
				// The component is read from the source stack before method_7934(1) runs on it, so
				// the new stack gets it from the unchanged source.
				stack.method_57368(class_9334.field_49628, class_9279.method_57456(context.player().method_6047().method_57830(class_9334.field_49628, class_9279.field_49302).method_57463()), UnaryOperator.identity());
                EnchantOrb.setEnchantType(stack, slot);
				context.player().method_6047().method_7934(1);
				context.player().method_5775(stack);
			}
		});
		ServerPlayNetworking.registerGlobalReceiver(Packets.AllegianceSet.ORB_SET_ID,(payload, context) ->{
             EnchantOrb.OrbType orbType = enumValue(EnchantOrb.OrbType.class, payload.orb());
             // Unlike the slot handler, this one also requires method_57534() of the source's
             // method_58657() to be empty.
             if(orbType != null && context.player().method_6047().method_7909() instanceof EnchantOrb&&context.player().method_6047().method_58657().method_57534().isEmpty()){
				 class_1799 stack = new class_1799(GuildmasterItems.ENCHANTORB);
				 stack.method_57368(class_9334.field_49628, class_9279.method_57456(context.player().method_6047().method_57830(class_9334.field_49628, class_9279.field_49302).method_57463()), UnaryOperator.identity());
                 EnchantOrb.setOrbType(stack, orbType);
				 context.player().method_6047().method_7934(1);
				 context.player().method_5775(stack);
			 }
		});
		ServerPlayNetworking.registerGlobalReceiver(Packets.SetEnchant.SET_ENCHANT_ID,(payload, context) -> {
			if(context.player().method_6047().method_7909() instanceof EnchantOrb&&context.player().method_6047().method_58657().method_57534().isEmpty()){
				class_1799 stack = new class_1799(GuildmasterItems.ENCHANTORB);
				stack.method_57368(class_9334.field_49628, class_9279.method_57456(context.player().method_6047().method_57830(class_9334.field_49628, class_9279.field_49302).method_57463()), UnaryOperator.identity());

				// The new stack is passed through class_1890.method_60133 with the player's
				// field_7520 as read before the reduction below.
				stack = class_1890.method_60133(context.player().method_59922(),stack,context.player().field_7520,context.player().method_37908().method_30349(), Optional.empty());
				context.player().method_6047().method_7934(1);
				context.player().method_5775(stack);
				// Takes 3 from field_7520, floored at zero: 5 becomes 2, 1 becomes 0.
				context.player().method_14252(Math.max(0,context.player().field_7520-3));

			}
		});
        GuildmasterItems.register();
	}

	/**
	 * Scans the constants comparing name() exactly and returns the first match, or null where
	 * Enum.valueOf would throw; a null name matches nothing.
	 */
	private static <E extends Enum<E>> E enumValue(Class<E> type, String name) {
		for (E value : type.getEnumConstants()) {
			if (value.name().equals(name)) {
				return value;
			}
		}
		return null;
	}
}
