// Stand-in for FTB Quests' ClientQuestFile.
package dev.ftb.mods.ftbquests.client;

import dev.ftb.mods.ftbquests.quest.Quest;
import java.util.*;
import java.util.function.Consumer;

public class ClientQuestFile {
	/**
	 * Created up front here, while FTB Quests sets its instance only once quest data reaches the
	 * client.
	 */
	public static ClientQuestFile INSTANCE = new ClientQuestFile();
	private final Map<Long, Quest> quests = new LinkedHashMap<>();
	public Quest getQuest(long id) { return quests.get(id); }
	public void forAllQuests(Consumer<Quest> action) { quests.values().forEach(action); }
	public ClientQuestFile add(Quest quest) { quests.put(quest.id, quest); return this; }
}
