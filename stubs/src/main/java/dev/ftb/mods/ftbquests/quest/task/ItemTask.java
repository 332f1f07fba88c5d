// Stand-in for FTB Quests' ItemTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.Quest;
import java.util.List;
import net.minecraft.*;

public class ItemTask extends Task {
	private final class_1799 item;
	private final int count;
	public ItemTask(Quest quest, class_1799 item, int count) { super(quest); this.item = item; this.count = count; }
	public Icon getIcon() { return new Icon(item); }
	public class_2561 getTitle() { return class_2561.method_43470(count + "x ").method_10852(item.method_7964()); }
	public boolean consumesResources() { return true; }
	protected boolean submit(class_1657 player) {
		List<class_1799> held = player.stacks().filter(s -> s.method_31574(item.method_7909())).toList();
		int left = count;
		// All or nothing: with fewer matching items than count, none are taken, whereas FTB
		// Quests' ItemTask keeps partial progress.
		if (held.stream().mapToInt(class_1799::method_7947).sum() < left) return false;
		for (class_1799 stack : held) { int n = Math.min(left, stack.method_7947()); stack.method_7934(n); left -= n; }
		return true;
	}
}
