// Stand-in for FTB Quests' WeightedReward.
package dev.ftb.mods.ftbquests.quest.loot;

import dev.ftb.mods.ftbquests.quest.reward.Reward;

public record WeightedReward(Reward reward, float weight) {
	public Reward getReward() { return reward; }
}
