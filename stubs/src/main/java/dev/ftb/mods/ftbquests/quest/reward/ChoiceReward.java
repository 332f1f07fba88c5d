// Stand-in for FTB Quests' ChoiceReward (no choice screen: gives the first entry).
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.loot.RewardTable;
import net.minecraft.class_1657;

public class ChoiceReward extends Reward {
	private final RewardTable table;
	public ChoiceReward(Quest quest, RewardTable table) { super(quest, "choice"); this.table = table; }
	public RewardTable getTable() { return table; }
	public void claim(class_1657 player) { if (!table.getWeightedRewards().isEmpty()) table.getWeightedRewards().get(0).getReward().claim(player); }
}
