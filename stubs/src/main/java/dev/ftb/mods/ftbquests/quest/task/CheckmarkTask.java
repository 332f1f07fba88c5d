// Stand-in for FTB Quests' CheckmarkTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.*;

public class CheckmarkTask extends Task {
	public CheckmarkTask(Quest quest) { super(quest); }
	/**
	 * Gives an icon with no ingredient, where FTB Quests shows a checkmark image.
	 */
	public Icon getIcon() { return new Icon(null); }
	public class_2561 getTitle() { return class_2561.method_43471("ftbquests.task.ftbquests.checkmark"); }
	protected boolean submit(class_1657 player) { return true; }
}
