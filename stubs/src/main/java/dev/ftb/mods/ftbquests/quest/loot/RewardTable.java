// Stand-in for FTB Quests' RewardTable.
package dev.ftb.mods.ftbquests.quest.loot;

import dev.ftb.mods.ftbquests.quest.reward.Reward;
import java.util.ArrayList;
import java.util.List;

public class RewardTable {
	private final List<WeightedReward> rewards = new ArrayList<>();
	public List<WeightedReward> getWeightedRewards() { return rewards; }
	public RewardTable add(Reward reward, float weight) { rewards.add(new WeightedReward(reward, weight)); return this; }
}
