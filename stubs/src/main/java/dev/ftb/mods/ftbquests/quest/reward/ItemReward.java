// Stand-in for FTB Quests' ItemReward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.*;

public class ItemReward extends Reward {
	private final class_1799 item;
	public ItemReward(Quest quest, class_1799 item) { super(quest, "item"); this.item = item; }
	public Icon getIcon() { return new Icon(item); }
	/**
	 * Ignores any random bonus count, which FTB Quests' ItemReward can add on claim.
	 */
	public void claim(class_1657 player) { player.method_7270(item.method_7972()); }
}
