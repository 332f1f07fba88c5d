// Stand-in for FTB Quests' RewardType.
package dev.ftb.mods.ftbquests.quest.reward;

import net.minecraft.class_2561;

public record RewardType(String id) {
	public class_2561 getDisplayName() { return class_2561.method_43471("ftbquests.reward." + id); }
}
