// Stand-in for FTB Quests' XPTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.*;

public class XPTask extends Task {
	private final int levels;
	public XPTask(Quest quest, int levels) { super(quest); this.levels = levels; }
	public Icon getIcon() { return new Icon(class_1802.field_8287.method_7854()); }
	public class_2561 getTitle() { return class_2561.method_43470(levels + " XP Levels"); }
	/**
	 * Needs all the levels at once, with none of the partial progress that FTB Quests' XPTask
	 * keeps.
	 */
	protected boolean submit(class_1657 player) { if (player.field_7520 < levels) return false; player.method_7316(-levels); return true; }
}
