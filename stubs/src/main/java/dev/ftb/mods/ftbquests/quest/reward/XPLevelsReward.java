// Stand-in for FTB Quests' XPLevelsReward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.*;

public class XPLevelsReward extends Reward {
	private final int levels;
	public XPLevelsReward(Quest quest, int levels) { super(quest, "xp_levels"); this.levels = levels; }
	/**
	 * A fixed English title, where FTB Quests uses a translated one.
	 */
	public class_2561 getTitle() { return class_2561.method_43470("+" + levels + " XP Levels"); }
	public void claim(class_1657 player) { player.method_7316(levels); }
}
