/*
 * Tests the quest screens against a quest file that the tests fill themselves. quest adds quests
 * with fresh ids, and openQuest reaches a quest through its button on the list screen. The tests
 * cover opening the list by key and by guild book, turning in tasks and redeeming rewards, the
 * truncation label for large reward tables, reopening on any toast, and the item group's contents.
 */
package com.midadex.guildmaster;

import static org.junit.jupiter.api.Assertions.*;

import com.midadex.guildmaster.client.gui.quests.GuildmasterQuestScreen;
import com.midadex.guildmaster.client.gui.quests.GuildmasterScreen;

import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.loot.RewardTable;
import dev.ftb.mods.ftbquests.quest.reward.ChoiceReward;
import dev.ftb.mods.ftbquests.quest.reward.ItemReward;
import dev.ftb.mods.ftbquests.quest.reward.RandomReward;
import dev.ftb.mods.ftbquests.quest.task.CheckmarkTask;
import dev.ftb.mods.ftbquests.quest.task.ItemTask;
import dev.ftb.mods.ftbquests.quest.task.XPTask;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_368;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class QuestBoardTest extends GameTest {
    /**
     * Static, so ids stay unique across tests that add to the same quest file instance. Earlier
     * tests' quests stay listed.
     */
    private static long nextId = 1;

    private static Quest quest(String title) {
        Quest quest = new Quest(nextId++, title);
        ClientQuestFile.INSTANCE.add(quest);
        return quest;
    }

    private static void openQuest(String title) {
        client.method_1507(new GuildmasterScreen());
        press(title);
        assertInstanceOf(GuildmasterQuestScreen.class, client.field_1755);
    }

    @Test
    void theQuestsKeyAndTheGuildBookOpenTheQuestList() {
        quest("Listed quest");
        // A key press alone opens nothing. The screen appears on the next tick.
        client.pressKey(GLFW.GLFW_KEY_INSERT);
        assertNull(client.field_1755);
        client.tick();
        assertInstanceOf(GuildmasterScreen.class, client.field_1755);
        // Pre-order traversal puts the panel title before every quest button.
        assertEquals("Guild Quests", screenTexts().get(0));
        assertTrue(screenTexts().contains("Listed quest"));

        client.method_1507(null);
        rightClick(new class_1799(GuildmasterItems.GUILDBOOK));
        assertInstanceOf(GuildmasterScreen.class, client.field_1755);
    }

    @Test
    void tasksAreTurnedInThenTheRewardIsRedeemed() {
        Quest quest = quest("Gather");
        quest.getTasks().add(new ItemTask(quest, new class_1799(class_1802.DIAMOND), 3));
        quest.getTasks().add(new CheckmarkTask(quest));
        quest.getTasks().add(new XPTask(quest, 5));
        quest.getRewards().add(new ItemReward(quest, new class_1799(class_1802.BOW)));
        openQuest("Gather");
        assertTrue(screenTexts().containsAll(List.of("Gather", "Turn In", "Acknowledge", "Give XP", "Redeem")), screenTexts().toString());

        // Redeeming before any task is done gives nothing. Turning in with an empty inventory and
        // no levels completes nothing, so both buttons stay.
        press("Redeem");
        press("Turn In");
        press("Give XP");
        client.tick();
        assertTrue(client.field_1724.inventory.isEmpty());
        assertTrue(screenTexts().containsAll(List.of("Turn In", "Give XP")));

        class_1799 diamonds = new class_1799(class_1802.DIAMOND, 5);
        client.field_1724.method_7270(diamonds);
        client.field_1724.field_7520 = 6;
        // Three of the five diamonds are taken, leaving 2, and 5 of the 6 levels are taken,
        // leaving 1. Both tasks then lose their buttons.
        press("Turn In");
        press("Give XP");
        client.tick();
        assertEquals(2, diamonds.method_7947());
        assertEquals(1, client.field_1724.field_7520);
        assertFalse(screenTexts().contains("Turn In") || screenTexts().contains("Give XP"));

        press("Acknowledge");
        client.tick();
        // The checkmark was the last open task, so the completion message replaces the task list's
        // prompt.
        assertTrue(screenTexts().contains("All Tasks Completed! Claim Your Rewards."));
        press("Redeem");
        client.tick();
        assertTrue(client.field_1724.inventory.stream().anyMatch(stack -> stack.method_31574(class_1802.BOW)));
        // After the bow is handed out, the rewards box shows its empty message and no Redeem
        // button.
        assertTrue(screenTexts().contains("No Rewards to Claim!!"));
        assertFalse(screenTexts().contains("Redeem"));
    }

    @Test
    void aTableOfMoreThanNineEntriesEndsWithTheTooLongLabel() {
        Quest quest = quest("Tables");
        RewardTable ten = new RewardTable();
        RewardTable nine = new RewardTable();
        // ten ends with ten entries and nine with nine. Only the random table passes nine, so the
        // label appears once.
        for (int i = 0; i < 10; i++) {
            ten.add(new ItemReward(quest, new class_1799(class_1802.DIAMOND)), 1);
            if (i < 9) nine.add(new ItemReward(quest, new class_1799(class_1802.DIAMOND)), 1);
        }
        quest.getRewards().add(new RandomReward(quest, ten));
        quest.getRewards().add(new ChoiceReward(quest, nine));
        openQuest("Tables");
        assertEquals(1, Collections.frequency(screenTexts(), "...and more"));
    }

    @Test
    void anyToastReopensAnOpenQuestScreenOnTheNextTick() {
        quest("Toasted");
        openQuest("Toasted");
        var screen = client.field_1755;
        // A tick without a toast leaves the same screen instance open.
        client.tick();
        assertSame(screen, client.field_1755);
        // An anonymous toast with no content is enough. The next tick puts a new
        // GuildmasterQuestScreen in place of the old one.
        client.method_1566().add(new class_368() {});
        client.tick();
        assertNotSame(screen, client.field_1755);
        assertInstanceOf(GuildmasterQuestScreen.class, client.field_1755);
    }

    @Test
    void theItemGroupHoldsTheOrbAndTheBook() {
        // The orb comes first and the book second, and nothing else is in the group.
        assertEquals(List.of(GuildmasterItems.ENCHANTORB, GuildmasterItems.GUILDBOOK),
                class_7923.field_44687.get(class_2960.method_60655("guildmaster", "generic")).method_47313().stream().map(class_1799::method_7909).toList());
    }
}
