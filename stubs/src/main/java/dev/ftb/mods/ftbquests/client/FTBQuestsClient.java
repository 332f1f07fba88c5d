// Stand-in for FTB Quests' FTBQuestsClient.
package dev.ftb.mods.ftbquests.client;

public class FTBQuestsClient {
	public static ClientQuestFile getClientQuestFile() { return ClientQuestFile.INSTANCE; }
}
