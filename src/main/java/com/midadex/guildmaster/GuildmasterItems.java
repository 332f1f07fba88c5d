/*
 * Registers the orb and the book items under the mod's namespace, then builds an item group whose
 * icon is an orb stack and registers it under KEY. All item fields stay null until register runs.
 */
package com.midadex.guildmaster;

import com.midadex.guildmaster.item.EnchantOrb;
import com.midadex.guildmaster.item.GuildBook;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class GuildmasterItems{
	public static class_1792 GUILDBOOK;
	public static class_1792 ENCHANTORB;
	public static class_1761 GUILDMASTER;
	/**
	 * Built when the class loads, from the registry key of field_44687 and the "generic" id, so
	 * the group can be referred to before GUILDMASTER exists.
	 */
	public static class_5321<class_1761> KEY = class_5321.method_29179(class_7923.field_44687.method_30517(), class_2960.method_60655(Guildmaster.MOD_ID, "generic"));

	public static void register() {
		ENCHANTORB = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(Guildmaster.MOD_ID, "unshaped_orb"), new EnchantOrb(new class_1792.class_1793()));
		GUILDBOOK = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(Guildmaster.MOD_ID, "guild_book"), new GuildBook(new class_1792.class_1793()));

		// The icon supplier reads ENCHANTORB on call, which the lines above have already set.
		GUILDMASTER = FabricItemGroup.builder().method_47320(() -> new class_1799(ENCHANTORB)).method_47321(class_2561.method_43471("itemGroup.guildmaster.items")).method_47324();

		class_2378.method_39197(class_7923.field_44687, KEY, GUILDMASTER);
		// The orb and the book reach the group only through this entries event, which is keyed by KEY.
		ItemGroupEvents.modifyEntriesEvent(KEY)
				.register((content) -> {
					content.method_45421(ENCHANTORB);
					content.method_45421(GUILDBOOK);
				});

	}
}
