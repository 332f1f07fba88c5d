// Stand-in for FTB Quests' RewardClaimType.
package dev.ftb.mods.ftbquests.quest.reward;

public enum RewardClaimType {
	CAN_CLAIM, CANT_CLAIM, CLAIMED;
	public boolean isClaimed() { return this == CLAIMED; }
}
