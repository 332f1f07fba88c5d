// Stand-in for FTB Quests' TaskButton.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftbquests.quest.task.Task;

public record TaskButton(Object panel, Task task) {}
