/*
 * Builds an owo-ui screen on a vertical-flow root, with a centred panel that holds a translated
 * title box above a box of quest buttons. build runs after createAdapter has made that root, and
 * it needs the client quest file to be loaded when it is called. It first collects every button
 * into a local list, so that it can tell whether the file had any quests. It then wraps the list
 * in the panel layout. The only state a button keeps is the quest its action captured.
 */
package com.midadex.guildmaster.client.gui.quests;

import dev.ftb.mods.ftbquests.client.FTBQuestsClient;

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

import net.minecraft.class_2561;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the quests of the client quest file in its order; pressing one opens its
 * GuildmasterQuestScreen.
 */
public class GuildmasterScreen extends BaseOwoScreen<FlowLayout> {
    @NotNull
    @Override
    protected OwoUIAdapter<FlowLayout> createAdapter() {
        // owo-ui passes the vertical flow made here to build as rootComponent.
        return OwoUIAdapter.create(this, Containers::verticalFlow);
    }
    @Override
    protected void build(FlowLayout rootComponent) {
        // The centring set on the root is what places the panel in the middle of the screen, over
        // the translucent background.
        rootComponent.surface(Surface.VANILLA_TRANSLUCENT)
                .horizontalAlignment(HorizontalAlignment.CENTER)
                .verticalAlignment(VerticalAlignment.CENTER);
        List<Component> quests = new ArrayList<>();
        // Each lambda captures its own quest. Pressing a button therefore opens a
        // GuildmasterQuestScreen for that quest, which the tests confirm after press(title).
        FTBQuestsClient.getClientQuestFile().forAllQuests(quest -> quests.add(
                Components.button(quest.getTitle().method_27661(), buttonComponent -> field_22787.method_1507(new GuildmasterQuestScreen(quest)))));
        // A quest file with no quests still shows one line in the list box, the no-entry label,
        // instead of an empty box.
        if (quests.isEmpty()) {
            quests.add(Components.label(class_2561.method_43471("text.guildmaster.no_entry")));
        }
        // The variable is declared as ParentComponent, so the FlowLayout cast below is needed to
        // add children. Both inner boxes size to their content, with 5 pixels of padding inside
        // the panel's 10.
        ParentComponent child = Containers.verticalFlow(Sizing.content(), Sizing.content())
                .alignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER)
                .surface(Surface.PANEL)
                .padding(Insets.of(10));
        ((FlowLayout) child).child(Containers.verticalFlow(Sizing.content(), Sizing.content())
                        .child(Components.label(class_2561.method_43471("text.guildmaster.quests")))
                        .padding(Insets.of(5))
                        .surface(Surface.panelWithInset(2)))
                .child(Containers.verticalFlow(Sizing.content(), Sizing.content())
                        .children(quests)
                        .padding(Insets.of(5))
                        .surface(Surface.panelWithInset(2)));
        rootComponent.child(child);
    }
}
