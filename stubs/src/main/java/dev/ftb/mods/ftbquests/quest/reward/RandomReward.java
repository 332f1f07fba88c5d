// Stand-in for FTB Quests' RandomReward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.loot.*;
import net.minecraft.class_1657;

public class RandomReward extends Reward {
	private final RewardTable table;
	public RandomReward(Quest quest, RewardTable table) { super(quest, "random"); this.table = table; }
	public RewardTable getTable() { return table; }
	public void claim(class_1657 player) {
		// Rolls over entry weights only; FTB Quests' reward tables can also carry an empty weight
		// that yields nothing.
		double roll = player.method_59922().nextDouble() * table.getWeightedRewards().stream().mapToDouble(WeightedReward::weight).sum();
		for (WeightedReward entry : table.getWeightedRewards()) if ((roll -= entry.weight()) < 0) { entry.getReward().claim(player); return; }
	}
}
