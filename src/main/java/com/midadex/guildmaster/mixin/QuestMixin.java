/*
 * Declares a mixin on FTBQuestsClient that adds no members or injections.
 */
package com.midadex.guildmaster.mixin;

import dev.ftb.mods.ftbquests.client.FTBQuestsClient;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(FTBQuestsClient.class)
public class QuestMixin {

}
