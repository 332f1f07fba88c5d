// Stand-in for FTB Quests' TeamData (per player).
package dev.ftb.mods.ftbquests.quest;

import static dev.ftb.mods.ftbquests.quest.reward.RewardClaimType.*;

import dev.ftb.mods.ftbquests.quest.reward.*;
import dev.ftb.mods.ftbquests.quest.task.Task;
import java.util.*;
import net.minecraft.class_1657;

public record TeamData(UUID player, Set<Task> completed, Set<Reward> claimed) {
	private static final Map<UUID, TeamData> ALL = new HashMap<>();
	/**
	 * Records live only in this static map and start empty on first lookup, so nothing is saved
	 * between runs as FTB Quests saves team progress.
	 */
	public static TeamData get(class_1657 player) { return ALL.computeIfAbsent(player.method_5667(), id -> new TeamData(id, new HashSet<>(), new HashSet<>())); }
	public boolean isCompleted(Task task) { return completed.contains(task); }
	public boolean isCompleted(Quest quest) { return quest.getTasks().stream().allMatch(this::isCompleted); }
	public boolean isRewardBlocked(Reward reward) { return reward.blocked; }
	public RewardClaimType getClaimType(UUID player, Reward reward) { return player.equals(this.player) && claimed.contains(reward) ? CLAIMED : isCompleted(reward.quest) ? CAN_CLAIM : CANT_CLAIM; }
}
