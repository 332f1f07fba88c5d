// Stand-in for FTB Quests' XPReward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.*;

public class XPReward extends Reward {
	private final int xp;
	public XPReward(Quest quest, int xp) { super(quest, "xp"); this.xp = xp; }
	/**
	 * A fixed English title, unlike FTB Quests' translated one.
	 */
	public class_2561 getTitle() { return class_2561.method_43470("+" + xp + " XP"); }
	public void claim(class_1657 player) { player.method_7255(xp); }
}
