/*
 * Builds an owo-lib screen that shows one FTB Quests quest and lets the player act on it without
 * the stock quest book. build reads the quest and the player's TeamData once, then lays out panels
 * in order: title, subtitle and description; a row for each task not yet completed; a row for each
 * reward not yet claimed. Every action button passes its click to FTB Quests' own onButtonClicked
 * and then raises the dirty flag. The tick override checks that flag, so the only way the layout
 * changes is when a whole new screen replaces this one.
 */
package com.midadex.guildmaster.client.gui.quests;

import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.client.FTBQuestsClient;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.client.gui.quests.RewardButton;
import dev.ftb.mods.ftbquests.client.gui.quests.TaskButton;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.quest.loot.WeightedReward;
import dev.ftb.mods.ftbquests.quest.reward.ChoiceReward;
import dev.ftb.mods.ftbquests.quest.reward.RandomReward;
import dev.ftb.mods.ftbquests.quest.reward.Reward;
import dev.ftb.mods.ftbquests.quest.reward.RewardClaimType;
import dev.ftb.mods.ftbquests.quest.reward.XPLevelsReward;
import dev.ftb.mods.ftbquests.quest.reward.XPReward;
import dev.ftb.mods.ftbquests.quest.task.CheckmarkTask;
import dev.ftb.mods.ftbquests.quest.task.ItemTask;
import dev.ftb.mods.ftbquests.quest.task.Task;
import dev.ftb.mods.ftbquests.quest.task.XPTask;

import io.wispforest.owo.ui.base.BaseOwoScreen;
import io.wispforest.owo.ui.component.Components;
import io.wispforest.owo.ui.container.Containers;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.HorizontalAlignment;
import io.wispforest.owo.ui.core.Insets;
import io.wispforest.owo.ui.core.OwoUIAdapter;
import io.wispforest.owo.ui.core.ParentComponent;
import io.wispforest.owo.ui.core.Sizing;
import io.wispforest.owo.ui.core.Surface;
import io.wispforest.owo.ui.core.VerticalAlignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5250;

import org.jetbrains.annotations.NotNull;

/**
 * The root FlowLayout comes from createAdapter, and build fills it. After build has run, no code
 * here edits the components in place: a progress change is shown by swapping in a fresh instance.
 */
public class GuildmasterQuestScreen extends BaseOwoScreen<FlowLayout> {

    /**
     * The quest may be null. build then skips all content and shows only the empty panel.
     */
    public GuildmasterQuestScreen(Quest quest){
        this.quest = quest;
    }
    @NotNull
    @Override
    protected OwoUIAdapter<FlowLayout> createAdapter() {
        // Containers::verticalFlow creates the root, so the children that build adds stack from
        // top to bottom.
        return OwoUIAdapter.create(this, Containers::verticalFlow);
    }

    /**
     * Read by build and by the tick override. The tick override looks the quest up again through
     * its id.
     */
    public Quest quest;

    /**
     * Runs each tick after the superclass tick. It is where button clicks, which only set dirty,
     * become a visible refresh.
     */
    @Override
    public void method_25393() {
        super.method_25393();
        // Reopen the screen with fresh quest data after a button changed progress
        if(isDirty()){
            // The replacement screen is made from the client quest file's current copy of the
            // quest with the same id, not from this object. It therefore starts with dirty false
            // and rebuilds its layout from current team data.
            class_310.method_1551().method_1507(new GuildmasterQuestScreen(FTBQuestsClient.getClientQuestFile().getQuest(quest.id)));
            // Clears the flag on the old instance, which has just been replaced. A later tick on
            // it would not open the screen a second time.
            setDirty(false);
        }
    }
    public boolean isDirty(){
        return dirty;
    }
    public void setDirty(boolean dirty){
        this.dirty = dirty;
    }
    /**
     * Set to true only by the button lambdas in build, and read and cleared in the tick override.
     * Several clicks within one tick still cause a single reopen.
     */
    public boolean dirty = false;
    /**
     * Collects the section panels in a list in display order. At the end they are all attached to
     * one panel, which is then added to the root.
     */
    @Override
    protected void build(FlowLayout rootComponent) {
        // Styles the root and centres its content. The same object is returned as a
        // ParentComponent.
        ParentComponent parentComponent = rootComponent.surface(Surface.VANILLA_TRANSLUCENT)
                .horizontalAlignment(HorizontalAlignment.CENTER)
                .verticalAlignment(VerticalAlignment.CENTER);

        List<ParentComponent> components = new ArrayList<>();
        Containers.verticalScroll(Sizing.expand(100),Sizing.expand(100),parentComponent)
                .alignment(HorizontalAlignment.CENTER,VerticalAlignment.CENTER);
        // The panel that holds every section. Its width follows its content, its height fills 85
        // percent, and it has 10 units of padding. It is added to the root even when the guard
        // below fails, so the screen is then an empty panel.
        ParentComponent child = Containers.verticalFlow(Sizing.content(),Sizing.fill(85))
                .alignment(HorizontalAlignment.CENTER,VerticalAlignment.CENTER)
                .surface(Surface.PANEL)
                .padding(Insets.of(10));
        // Every later step reads field_22787 and its field_1724 for TeamData and for the claim
        // lookups, and reads quest. Checking all three here means the section code can assume they
        // exist.
        if (this.field_22787 != null && field_22787.field_1724 != null  && quest != null) {

            // Each header section has the same shape: a horizontal flow that wraps one inset
            // vertical panel holding the text. The sections line up with each other in the column.
            if(quest.getTitle() != null) {
                ArrayList<Component> titleText = new ArrayList<>();
                FlowLayout titlesComponent = Containers.horizontalFlow(Sizing.content(), Sizing.content());
                // The label is given method_27661 of the title, not the title object itself.
                titleText.add(Containers.verticalFlow(Sizing.content(),Sizing.content())
                                .child(Components.label(quest.getTitle().method_27661()))
                                .padding(Insets.of(5))
                                .surface(Surface.panelWithInset(2))
                        .verticalAlignment(VerticalAlignment.CENTER)
                        .horizontalAlignment(HorizontalAlignment.CENTER)
                );
                titlesComponent.children(titleText);
                components.add(titlesComponent);
            }
            // The subtitle is passed to the label as it is, with none of the extra call the title
            // gets.
            if(quest.getSubtitle() != null) {
                ArrayList<Component> subtitleText = new ArrayList<>();
                FlowLayout subtitlesComponent = Containers.horizontalFlow(Sizing.content(), Sizing.content());
                subtitleText.add( Containers.verticalFlow(Sizing.content(),Sizing.content())
                                .child(Components.label(quest.getSubtitle()))
                                .padding(Insets.of(5))
                                .surface(Surface.panelWithInset(2))
                                .verticalAlignment(VerticalAlignment.CENTER)
                                .horizontalAlignment(HorizontalAlignment.CENTER)
                );
                subtitlesComponent.children(subtitleText);
                components.add(subtitlesComponent);
            }
            // The description is a collection of lines that is flattened into one text area, sized
            // by expand(30) by expand(20).
            if(quest.getDescription() != null) {
                ArrayList<Component> textComponents= new ArrayList<>();
                FlowLayout descComponent = Containers.horizontalFlow(Sizing.content(), Sizing.content());
                // mutableText is the accumulator. Each pass of the loop below adds one description
                // line and then "\n". Three lines therefore give three newline characters, one of
                // them at the end.
                class_5250 mutableText = class_2561.method_43473();
                for(class_2561 text : quest.getDescription()){
                    mutableText.method_10852(text).method_27693("\n");
                }
                // The text area receives mutableText.getString(), a plain string, not the
                // accumulated text object.
                textComponents.add(
                        Containers.verticalFlow(Sizing.content(),Sizing.content())
                                .child(Components.textArea(Sizing.expand(30),Sizing.expand(20),mutableText.getString()))
                                .padding(Insets.of(5))
                                .surface(Surface.panelWithInset(2))
                                .verticalAlignment(VerticalAlignment.CENTER)
                                .horizontalAlignment(HorizontalAlignment.CENTER)
                );
                descComponent.children(textComponents);
                components.add(descComponent);
            }
            // The tasks header is added only when there is a task collection. Even if every task
            // is done, the header still shows, followed by the completion message.
            if(quest.getTasks() != null) {

                components.add(
                                Containers.verticalFlow(Sizing.content(),Sizing.content())
                                        .child(Components.label(class_2561.method_43471("text.guildmaster.tasks"))
                                        )
                                        .padding(Insets.of(5))
                                        .surface(Surface.panelWithInset(2))
                                        .verticalAlignment(VerticalAlignment.CENTER)
                                        .horizontalAlignment(HorizontalAlignment.CENTER)
                        );
                ArrayList<Component> taskComponents= new ArrayList<>();
                // The task rows go into a horizontal flow, so each task's row sits beside the
                // previous one. Rewards are stacked vertically instead.
                FlowLayout tasksComponent = Containers.horizontalFlow(Sizing.content(), Sizing.content());
                for (Task task : quest.getTasks()) {
                    // TeamData is looked up again for each task. Tasks already completed get no
                    // row, so a finished task is hidden, not shown as done.
                    if(TeamData.get(field_22787.field_1724).isCompleted(task)){
                        continue;
                    }
                    Component icon = null;
                    // This label with the no_entry key is the fallback. It stays only if the task
                    // has no title and is not a CheckmarkTask.
                    Component taskTitle = Components.label(class_2561.method_43471("text.guildmaster.no_entry"));
                    ArrayList<Component> list = new ArrayList<>();
                    if (task.getIcon() != null) {
                        // Only a class_1799 ingredient gives an item icon here. The stack goes
                        // through the method_1480/method_4019/method_4711 chain on field_22787
                        // before it is wrapped in Components.item.
                        if (task.getIcon().getIngredient() instanceof class_1799) {
                            class_1799 stack = class_1799.class.cast(task.getIcon().getIngredient());

                            field_22787.method_1480().method_4019(stack, field_22787.field_1687, field_22787.field_1724, 0).method_4711();
                            icon = Containers.horizontalFlow(Sizing.content(), Sizing.content()).child(
                                Components.item(stack)
                            )
                                    .padding(Insets.of(5))
                                    .surface(Surface.panelWithInset(2))
                                    .verticalAlignment(VerticalAlignment.CENTER)
                                    .horizontalAlignment(HorizontalAlignment.CENTER);
                        }

                    }
                    // This check stands outside the null guard above. When the ingredient is a
                    // class_1747, it replaces any icon set before with a block component built
                    // from method_7711().method_9564().
                    if (task.getIcon().getIngredient() instanceof class_1747) {
                        class_1747 stack = class_1747.class.cast(task.getIcon().getIngredient());
                        icon = Containers.horizontalFlow(Sizing.content(), Sizing.content())
                                .child(Components.block(stack.method_7711().method_9564()))
                                .padding(Insets.of(5))
                                .surface(Surface.panelWithInset(2))
                                .verticalAlignment(VerticalAlignment.CENTER)
                                .horizontalAlignment(HorizontalAlignment.CENTER);
                    }
                    // When a title exists, taskTitle becomes a FlowLayout. The casts further down
                    // need that type to add buttons into it.
                    if(task.getTitle() != null) {
                        taskTitle = Containers.verticalFlow(Sizing.content(),Sizing.content())
                                .child(
                                Components.label(task.getTitle())
                        ).padding(Insets.of(5))
                                .surface(Surface.panelWithInset(2))
                                .verticalAlignment(VerticalAlignment.CENTER)
                                .horizontalAlignment(HorizontalAlignment.CENTER);
                        // Only item tasks that consume resources get the turn-in button. Other
                        // item tasks show just the title.
                        if(task instanceof ItemTask && task.consumesResources()){
                            ((FlowLayout) taskTitle).child(
                                    Components.button( class_2561.method_43471("text.guildmaster.turnin"), buttonComponent -> {
                                        // onButtonClicked needs a TaskButton, and a TaskButton
                                        // needs a panel. The panel here is the questPanel of a new
                                        // QuestScreen built on ClientQuestFile.INSTANCE with a
                                        // null second argument, and that QuestScreen is never
                                        // displayed. A new one is created on each click.
                                        task.onButtonClicked(new TaskButton(new QuestScreen(ClientQuestFile.INSTANCE,null).questPanel,task),true);
                                        setDirty(true);
                                    })
                            );
                        }
                    }
                    // A checkmark task replaces taskTitle completely. Its title label is dropped,
                    // and only the acknowledge button stays in the panel.
                    if(task instanceof CheckmarkTask){
                        taskTitle = Containers.verticalFlow(Sizing.content(),Sizing.content())
                                .child(
                                        Components.button(class_2561.method_43471("text.guildmaster.acknowledge"), buttonComponent -> {
                                            task.onButtonClicked(new TaskButton(new QuestScreen(ClientQuestFile.INSTANCE,null).questPanel,task),true);
                                            setDirty(true);
                                        })

                                ).padding(Insets.of(5))
                                .surface(Surface.panelWithInset(2))
                                .verticalAlignment(VerticalAlignment.CENTER)
                                .horizontalAlignment(HorizontalAlignment.CENTER);
                    }

                    // The cast requires taskTitle to be a FlowLayout, which holds when the title
                    // or checkmark branch above built it. The chained padding and surface calls
                    // apply again to that same panel.
                    if(task instanceof XPTask xptask){
                        ((FlowLayout) taskTitle).child(
                                Components.button( class_2561.method_43471("text.guildmaster.giveXP"), buttonComponent -> {
                                    xptask.onButtonClicked(new TaskButton(new QuestScreen(ClientQuestFile.INSTANCE,null).questPanel,xptask),true);
                                    setDirty(true);
                                })
                        ).padding(Insets.of(5))
                                .surface(Surface.panelWithInset(2))
                                .verticalAlignment(VerticalAlignment.CENTER)
                                .horizontalAlignment(HorizontalAlignment.CENTER);
                    }
                    // A row holds an icon, if one was found, followed by the title panel with any
                    // buttons it has.
                    if(icon != null){
                        list.add(icon);
                    }
                    list.add(taskTitle);
                    FlowLayout taskComponent = Containers.horizontalFlow(Sizing.content(), Sizing.content())
                            .children(list);
                    taskComponents.add(taskComponent);
                }
                // This reads getTasksAsList, not the collection the loop used. An empty task list
                // counts as all completed, so a quest with no tasks still shows the message. The
                // message is fixed English text, not a translation key.
                if(quest.getTasksAsList().stream().allMatch(task -> TeamData.get(field_22787.field_1724).isCompleted(task))){
                    taskComponents.add(
                            Containers.verticalFlow(Sizing.content(),Sizing.content())
                                    .child(Components.label(class_2561.method_43470("All Tasks Completed!").method_27692(class_124.field_1060).method_10852(class_2561.method_43470(" Claim Your Rewards."))))
                                    .padding(Insets.of(5))
                                    .surface(Surface.panelWithInset(2))
                                    .verticalAlignment(VerticalAlignment.CENTER)
                                    .horizontalAlignment(HorizontalAlignment.CENTER)
                    );
                }
                tasksComponent.children(taskComponents);
                components.add(tasksComponent);

            }
            // The rewards header shows when there is a reward collection, even if every reward has
            // been claimed.
            if(quest.getRewards() != null) {
                components.add(
                        Containers.verticalFlow(Sizing.content(),Sizing.content())
                                .child(Components.label(class_2561.method_43471("text.guildmaster.rewards"))
                                )
                                .padding(Insets.of(5))
                                .surface(Surface.panelWithInset(2))
                                .verticalAlignment(VerticalAlignment.CENTER)
                                .horizontalAlignment(HorizontalAlignment.CENTER)
                );
                ArrayList<Component> rewardComponents= new ArrayList<>();
                // Reward rows are stacked vertically. The whole stack is wrapped in a scroll
                // container when it is added at the end.
                FlowLayout rewardsComponent = Containers.verticalFlow(Sizing.content(), Sizing.content());
                for (Reward reward : quest.getRewards()) {
                    // The claim type is looked up for this player by the player's method_5667
                    // value. Claimed rewards are skipped, so a row stays only while the reward is
                    // still open to the player.
                    if(TeamData.get(field_22787.field_1724).getClaimType(field_22787.field_1724.method_5667(),reward).isClaimed()){
                        continue;
                    }
                    // The no_entry label and the null icon are replaced straight away. title is
                    // always rebuilt on the next line, and rewardIcon is set only by the branches
                    // below.
                    Component title = Components.label(class_2561.method_43471("text.guildmaster.no_entry"));
                    Component rewardIcon = null;
                    ArrayList<Component> list = new ArrayList<>();

                    // XP and XP-level rewards show their own title, which can include the amount.
                    // Every other reward shows its type's display name, so two rewards of the same
                    // type get the same heading.
                    title = Containers.horizontalFlow(Sizing.content(),Sizing.content()).child(reward instanceof XPLevelsReward || reward instanceof XPReward ? Components.label( reward.getTitle()) :Components.label(reward.getType().getDisplayName()) )
                            .padding(Insets.of(5))
                            .surface(Surface.panelWithInset(2))
                            .verticalAlignment(VerticalAlignment.CENTER)
                            .horizontalAlignment(HorizontalAlignment.CENTER);
                    list.add(  title );
                    // Table rewards list at most nine entries before a "too long" marker
                    int ii=0;
                    if ( reward instanceof RandomReward randomReward && randomReward.getTable() != null) {
                        for (WeightedReward weighted : randomReward.getTable().getWeightedRewards()) {
                            // ii counts the entries already shown. For a table of 12 entries,
                            // indices 0 to 8 are handled. When ii reaches 9, the marker is added
                            // and the last three are never looked at. A table of exactly nine
                            // entries never shows the marker.
                            if(ii > 8){
                                list.add(Containers.horizontalFlow(Sizing.content(),Sizing.content())
                                        .child(Components.label(class_2561.method_43471("text.guildmaster.toolong")))
                                        .padding(Insets.of(5))
                                        .surface(Surface.panelWithInset(2))
                                        .verticalAlignment(VerticalAlignment.CENTER)
                                        .horizontalAlignment(HorizontalAlignment.CENTER));
                                break;
                            }
                            // Entries that give XP use a fixed item, class_1802.field_8287, in
                            // place of the reward's own icon.
                            if (weighted.getReward() instanceof XPLevelsReward || weighted.getReward() instanceof XPReward) {
                                rewardIcon = Containers.horizontalFlow(Sizing.content(), Sizing.content())
                                        .child(Components.item(class_1802.field_8287.method_7854()))
                                        .padding(Insets.of(5))
                                        .surface(Surface.panelWithInset(2))
                                        .verticalAlignment(VerticalAlignment.CENTER)
                                        .horizontalAlignment(HorizontalAlignment.CENTER);
                            } else {
                                // Resetting here means an icon from the previous entry is not
                                // added again when this entry has no icon or has an ingredient of
                                // another type.
                                rewardIcon = null;
                                if (weighted.getReward().getIcon() != null) {
                                    if (weighted.getReward().getIcon().getIngredient() instanceof class_1799) {
                                        class_1799 stack = class_1799.class.cast(weighted.getReward().getIcon().getIngredient());

                                        field_22787.method_1480().method_4019(stack, field_22787.field_1687, field_22787.field_1724, 0).method_4711();
                                        rewardIcon = Containers.horizontalFlow(Sizing.content(), Sizing.content()).child(
                                                        Components.item(stack)
                                                )
                                                .padding(Insets.of(5))
                                                .surface(Surface.panelWithInset(2))
                                                .verticalAlignment(VerticalAlignment.CENTER)
                                                .horizontalAlignment(HorizontalAlignment.CENTER);
                                    }

                                    // In random tables, a class_1747 ingredient is shown as an
                                    // item built from method_7854(). The choice branch uses a
                                    // block component for the same case.
                                    if (weighted.getReward().getIcon().getIngredient() instanceof class_1747) {
                                        class_1747 stack = class_1747.class.cast(weighted.getReward().getIcon().getIngredient());
                                        rewardIcon = Containers.horizontalFlow(Sizing.content(), Sizing.content())
                                                .child(Components.item(stack.method_7854()))
                                                .padding(Insets.of(5))
                                                .surface(Surface.panelWithInset(2))
                                                .verticalAlignment(VerticalAlignment.CENTER)
                                                .horizontalAlignment(HorizontalAlignment.CENTER);
                                    }
                                    if (rewardIcon != null) {
                                        list.add(rewardIcon);
                                    }
                                }
                            }
                            ii++;
                        }

                    }
                    else if(reward instanceof ChoiceReward choiceReward && choiceReward.getTable() != null){
                        // Choice tables use the same nine-entry limit and the same shared counter
                        // as random tables. A reward with a null table falls through to the
                        // single-reward branch below.
                        for (WeightedReward weighted : choiceReward.getTable().getWeightedRewards()) {
                            if(ii > 8){
                                list.add(Containers.horizontalFlow(Sizing.content(),Sizing.content())
                                        .child(Components.label(class_2561.method_43471("text.guildmaster.toolong")))
                                        .padding(Insets.of(5))
                                        .surface(Surface.panelWithInset(2))
                                        .verticalAlignment(VerticalAlignment.CENTER)
                                        .horizontalAlignment(HorizontalAlignment.CENTER));
                                break;
                            }
                            // Like the other XP paths, the fixed item stack goes through the
                            // method_4019 chain before it is wrapped in a component.
                            if (weighted.getReward() instanceof XPLevelsReward || weighted.getReward() instanceof XPReward) {
                                field_22787.method_1480().method_4019(class_1802.field_8287.method_7854(), field_22787.field_1687, field_22787.field_1724, 0).method_4711();
                                rewardIcon = Containers.horizontalFlow(Sizing.content(), Sizing.content())
                                        .child(Components.item(class_1802.field_8287.method_7854()))
                                        .padding(Insets.of(5))
                                        .surface(Surface.panelWithInset(2))
                                        .verticalAlignment(VerticalAlignment.CENTER)
                                        .horizontalAlignment(HorizontalAlignment.CENTER);
                            } else {
                                rewardIcon = null;
                                if (weighted.getReward().getIcon() != null) {
                                    if (weighted.getReward().getIcon().getIngredient() instanceof class_1799) {
                                        class_1799 stack = class_1799.class.cast(weighted.getReward().getIcon().getIngredient());

                                        field_22787.method_1480().method_4019(stack, field_22787.field_1687, field_22787.field_1724, 0).method_4711();
                                        // This icon wrapper has no padding, unlike the other icon
                                        // wrappers in the file.
                                        rewardIcon = Containers.horizontalFlow(Sizing.content(), Sizing.content()).child(
                                                        Components.item(stack)
                                                ).surface(Surface.panelWithInset(2))
                                                .verticalAlignment(VerticalAlignment.CENTER)
                                                .horizontalAlignment(HorizontalAlignment.CENTER);
                                    }

                                    // When the ingredient is a class_1747, this replaces any
                                    // class_1799 icon set just above, so no more than one icon is
                                    // added for each entry.
                                    if (weighted.getReward().getIcon().getIngredient() instanceof class_1747) {
                                        class_1747 stack = class_1747.class.cast(weighted.getReward().getIcon().getIngredient());
                                        rewardIcon = Containers.horizontalFlow(Sizing.content(), Sizing.content())
                                                .child(Components.block(stack.method_7711().method_9564()))
                                                .padding(Insets.of(5))
                                                .surface(Surface.panelWithInset(2))
                                                .verticalAlignment(VerticalAlignment.CENTER)
                                                .horizontalAlignment(HorizontalAlignment.CENTER);
                                    }
                                    if (rewardIcon != null) {
                                        list.add(rewardIcon);
                                    }
                                }
                            }
                            ii++;
                        }
                    }
                    else {
                        // This branch covers rewards that are neither a random nor a choice reward
                        // with a table. The row has at most one icon, placed between the title and
                        // the redeem button.
                        if ( reward instanceof XPLevelsReward || reward instanceof XPReward) {
                            field_22787.method_1480().method_4019(class_1802.field_8287.method_7854(), field_22787.field_1687, field_22787.field_1724, 0).method_4711();
                            rewardIcon = Containers.horizontalFlow(Sizing.content(), Sizing.content())
                                    .child(Components.item(class_1802.field_8287.method_7854()))
                                    .padding(Insets.of(5))
                                    .surface(Surface.panelWithInset(2))
                                    .verticalAlignment(VerticalAlignment.CENTER)
                                    .horizontalAlignment(HorizontalAlignment.CENTER);
                            if (rewardIcon != null) {
                                list.add(rewardIcon);
                            }
                        } else {
                            // Rewards with no icon, or whose ingredient is neither of the two
                            // checked types, get a row with only a title and a redeem button.
                            if (reward.getIcon() != null) {

                                if(reward.getIcon().getIngredient() instanceof  class_1799)
                                {
                                    class_1799 stack = class_1799.class.cast(reward.getIcon().getIngredient());

                                    field_22787.method_1480().method_4019(stack, field_22787.field_1687, field_22787.field_1724, 0).method_4711();
                                    rewardIcon = Containers.horizontalFlow(Sizing.content(),Sizing.content()).child(
                                            Components.item(stack)
                                    ).padding(Insets.of(5))
                                            .surface(Surface.panelWithInset(2))
                                            .verticalAlignment(VerticalAlignment.CENTER)
                                            .horizontalAlignment(HorizontalAlignment.CENTER);
                                }

                                // This check comes after the class_1799 one, so a class_1747
                                // ingredient takes the last assignment and becomes the block icon.
                                if (reward.getIcon().getIngredient() instanceof class_1747) {
                                    class_1747 stack = class_1747.class.cast(reward.getIcon().getIngredient());
                                    rewardIcon = Containers.horizontalFlow(Sizing.content(), Sizing.content())
                                            .child(Components.block(stack.method_7711().method_9564()))
                                            .padding(Insets.of(5))
                                            .surface(Surface.panelWithInset(2))
                                            .verticalAlignment(VerticalAlignment.CENTER)
                                            .horizontalAlignment(HorizontalAlignment.CENTER);
                                }
                                if (rewardIcon != null) {
                                    list.add(rewardIcon);
                                }
                            }
                        }
                    }
                    // Every unclaimed reward gets a redeem button. Whether it can be claimed is
                    // checked only when the button is clicked, not when the row is built.
                    ParentComponent redeem = Containers.verticalFlow(Sizing.content(),Sizing.content()).child(
                            Components.button( class_2561.method_43471("text.guildmaster.redeem"), buttonComponent -> {
                                // TeamData is read again at click time, so state that changed
                                // after build is taken into account. A blocked reward, or one
                                // whose claim type is anything but CAN_CLAIM, does nothing and
                                // leaves dirty unset, so the screen is not reopened.
                                if(!TeamData.get(field_22787.field_1724).isRewardBlocked(reward) && TeamData.get(field_22787.field_1724).getClaimType(field_22787.field_1724.method_5667(),reward) == RewardClaimType.CAN_CLAIM) {
                                    // This uses a throwaway QuestScreen panel, the same way the
                                    // task buttons do. The reward handles its own claim through
                                    // onButtonClicked.
                                    reward.onButtonClicked(new RewardButton(new QuestScreen(ClientQuestFile.INSTANCE,null).questPanel,reward),true);
                                    setDirty(true);
                                }
                            })).padding(Insets.of(5))
                            .surface(Surface.panelWithInset(2))
                            .verticalAlignment(VerticalAlignment.CENTER)
                            .horizontalAlignment(HorizontalAlignment.CENTER);
                    // The redeem button is added last, so it always comes after the title and any
                    // icons in the row.
                    list.add(redeem);
                    FlowLayout rewardComponent = Containers.horizontalFlow(Sizing.content(), Sizing.content())
                            .children(list);
                    rewardComponents.add(rewardComponent);
                }
                // The lambda's quest parameter is each Reward in turn. An empty reward list counts
                // as all claimed, so the fixed English message shows even when the quest has no
                // rewards.
                if(quest.getRewards().stream().allMatch(quest -> TeamData.get(field_22787.field_1724).getClaimType(field_22787.field_1724.method_5667(),quest).isClaimed())){
                    rewardComponents.add(
                            Containers.verticalFlow(Sizing.content(),Sizing.content())
                                    .child(Components.label(class_2561.method_43470("No Rewards to Claim!!")))
                                    .padding(Insets.of(5))
                                    .surface(Surface.panelWithInset(2))
                                    .verticalAlignment(VerticalAlignment.CENTER)
                                    .horizontalAlignment(HorizontalAlignment.CENTER)
                    );
                }

                rewardsComponent.children(rewardComponents);
                // The scroll gets content width and an expand(100) height, so a long reward list
                // scrolls inside the panel while the sections above it stay in view.
                components.add(    Containers.verticalScroll(Sizing.content(),Sizing.expand(100),
                                rewardsComponent
                        ));
            }
        }
        ((FlowLayout) child).children(components);
        // The panel is attached to the root last, after its children have been set from the
        // collected section list.
        rootComponent.child(child
        );
    }
}
