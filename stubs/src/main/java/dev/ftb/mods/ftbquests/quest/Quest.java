// Stand-in for FTB Quests' Quest.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftbquests.quest.reward.Reward;
import dev.ftb.mods.ftbquests.quest.task.Task;
import java.util.*;
import net.minecraft.class_2561;

public class Quest {
	public final long id;
	public class_2561 subtitle;
	private final class_2561 title;
	private final List<class_2561> description = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private final List<Reward> rewards = new ArrayList<>();
	/**
	 * Takes an id and a fixed title, where FTB Quests builds a quest from an id and its chapter.
	 */
	public Quest(long id, String title) { this.id = id; this.title = class_2561.method_43470(title); }
	public class_2561 getTitle() { return title; }
	public class_2561 getSubtitle() { return subtitle; }
	public List<class_2561> getDescription() { return description; }
	public Collection<Task> getTasks() { return tasks; }
	public List<Task> getTasksAsList() { return tasks; }
	public Collection<Reward> getRewards() { return rewards; }
}
