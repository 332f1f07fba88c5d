// Stand-in for FTB Quests' RewardButton.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftbquests.quest.reward.Reward;

public record RewardButton(Object panel, Reward reward) {}
