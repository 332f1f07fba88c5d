// Stand-in for FTB Quests' Reward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.client.gui.quests.RewardButton;
import dev.ftb.mods.ftbquests.quest.*;
import net.minecraft.*;

public abstract class Reward {
	public final Quest quest;
	private final String type;
	public boolean blocked;
	protected Reward(Quest quest, String type) { this.quest = quest; this.type = type; }
	public RewardType getType() { return new RewardType(type); }
	public class_2561 getTitle() { return getType().getDisplayName(); }
	public Icon getIcon() { return new Icon(null); }
	public abstract void claim(class_1657 player);
	public void onButtonClicked(RewardButton button, boolean canClick) {
		class_1657 player = class_310.method_1551().field_1724;
		TeamData data = TeamData.get(player);
		// This claims on the client at once, whereas FTB Quests' client sends the server a claim
		// request.
		if (canClick && !blocked && data.getClaimType(player.method_5667(), this) == RewardClaimType.CAN_CLAIM) {
			claim(player);
			data.claimed().add(this);
			class_310.method_1551().method_1566().add(new class_368() {});
		}
	}
}
