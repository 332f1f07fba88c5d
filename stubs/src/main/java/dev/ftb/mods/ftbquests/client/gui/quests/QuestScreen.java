// Stand-in for FTB Quests' QuestScreen (not drawn: only its quest panel is used).
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftbquests.client.ClientQuestFile;

public class QuestScreen {
	public final Object questPanel = this;
	public QuestScreen(ClientQuestFile file, Object selected) {}
}
