// Stand-in for FTB Quests' Task.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.client.gui.quests.TaskButton;
import dev.ftb.mods.ftbquests.quest.*;
import net.minecraft.*;

public abstract class Task {
	public final Quest quest;
	protected Task(Quest quest) { this.quest = quest; }
	public abstract Icon getIcon();
	public abstract class_2561 getTitle();
	public boolean consumesResources() { return false; }
	protected abstract boolean submit(class_1657 player);
	public void onButtonClicked(TaskButton button, boolean canClick) {
		class_1657 player = class_310.method_1551().field_1724;
		// This completes the task client-side, whereas FTB Quests sends the server a submit
		// request.
		if (canClick && !TeamData.get(player).isCompleted(this) && submit(player)) {
			TeamData.get(player).completed().add(this);
			class_310.method_1551().method_1566().add(new class_368() {});
		}
	}
}
