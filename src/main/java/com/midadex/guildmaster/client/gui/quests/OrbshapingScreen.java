/*
 * Builds a centred panel that lets the player choose an orb's allegiance or equipment slot,
 * depending on what the held stack's custom NBT data still lacks. `build` reads the "orbType" and
 * "enchantType" keys and shows one set of buttons per call, never both. Each button sends one
 * choice to the server in a packet and closes the screen. `method_25393` rebuilds the view by
 * opening a fresh screen for the same stack whenever `dirty` has been set.
 */
package com.midadex.guildmaster.client.gui.quests;

import com.midadex.guildmaster.item.EnchantOrb;
import com.midadex.guildmaster.network.Packets;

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

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5250;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;

public class OrbshapingScreen extends BaseOwoScreen<FlowLayout> {

    /**
     * The stack whose custom data decides which buttons are shown; a reopened screen is handed the
     * same stack.
     */
    class_1799 orb;
    /**
     * While true, the next tick replaces this screen with a new one built from `orb`, and the flag
     * is then cleared.
     */
    public boolean dirty;
    public OrbshapingScreen(class_1799 orb){
        super();
        this.orb = orb;
    }

    @Override
    public void method_25393() {
        super.method_25393();
        // Reopen the screen so its contents are rebuilt
        if(dirty) {
            class_310.method_1551().method_1507(new OrbshapingScreen(orb));
            dirty = false;

        }
    }

    @NotNull
    @Override
    protected OwoUIAdapter<FlowLayout> createAdapter() {
        // The root is a vertical flow, so the single panel added in `build` is stacked vertically
        // and centred by the alignment set there.
        return OwoUIAdapter.create(this, Containers::verticalFlow);
    }
    @Override
    protected void build(FlowLayout rootComponent) {
        // Styles the root in place as a translucent, centred backdrop; `parentComponent` is the
        // same root, reached through the chained setters.
        ParentComponent parentComponent = rootComponent.surface(Surface.VANILLA_TRANSLUCENT).horizontalAlignment(HorizontalAlignment.CENTER).verticalAlignment(VerticalAlignment.CENTER);

        Containers.verticalScroll(Sizing.content(),Sizing.content(),parentComponent).alignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER);

        // The visible panel: every row collected in `components` ends up here, and the panel is
        // attached to the root only at the end of `build`.
        ParentComponent child = Containers.verticalFlow(Sizing.content(),Sizing.content()).alignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER).surface(Surface.PANEL).padding(Insets.of(5));
       ArrayList<ParentComponent> components = new ArrayList<>();

        FlowLayout vertChildList;
        ArrayList<ParentComponent> horizontalList;
        ArrayList<Component> verticalList;
        // Reads the stack's custom NBT with a default fallback; the guard below needs a client as
        // well, because the buttons use `field_22787` to close the screen.
        class_9279 component1 = orb.method_57353().method_57830(class_9334.field_49628, class_9279.field_49302);
        if(field_22787 != null && component1 != null && component1.method_57463() != null) {


            var name = "text.guildmaster.unshaped_orb";


            // A `case null` switch needs Java 21; every shaped type gets the same "fate" title and
            // an unshaped orb keeps the default title.
            switch (EnchantOrb.getOrbType(orb)) {
                case null:
                    name = "text.guildmaster.unshaped_orb";
                    break;
                case redeemer:
                    name = "text.guildmaster.fate";
                    break;
                case crusader:
                    name = "text.guildmaster.fate";
                    break;
                case hunter:
                    name = "text.guildmaster.fate";
                    break;
                case warlord:
                    name = "text.guildmaster.fate";
                    break;
            }
            vertChildList = (FlowLayout) Containers.horizontalFlow(Sizing.content(), Sizing.content()).alignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER);
            horizontalList = new ArrayList<ParentComponent>();
            verticalList = new ArrayList<Component>();
            // The title row is always the first row of the panel, above any buttons.
            components.add(Containers.horizontalFlow(Sizing.content(), Sizing.content()).child(Components.label(class_2561.method_43471(name))).surface(Surface.panelWithInset(2)).alignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER).padding(Insets.of(5)));
            // Stage one: while the "orbType" key is absent, offer one button per allegiance, in
            // the order of `EnchantOrb.types`.
            if (orb.method_57353().method_57830(class_9334.field_49628, class_9279.field_49302).method_57463().method_10580("orbType") == null) {
                EnchantOrb.OrbType type = EnchantOrb.getOrbType(orb);
                if (type == null) {
                    for (EnchantOrb.OrbType orbType : EnchantOrb.types) {
                        class_5250 text = class_2561.method_43471("text.guildmaster." + orbType.name());
                        // Each button sends the constant's `name()` as an `AllegianceSet` packet
                        // and closes the screen, so one choice is made per opening.
                        verticalList.add(Containers.horizontalFlow(Sizing.content(), Sizing.content()).child(new CustomButton(text, (buttonComponent) -> {
                            ClientPlayNetworking.send(new Packets.AllegianceSet(orbType.name()));
                            field_22787.method_1507(null);
                        })).surface(Surface.BLANK).alignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER));
                    }
                }

                    // The buttons sit in an inset panel inside a horizontal row; if no buttons
                    // were added, the panel is still shown, just empty.
                    horizontalList.add(Containers.verticalFlow(Sizing.content(), Sizing.content()).children(verticalList).surface(Surface.panelWithInset(2)).padding(Insets.of(5)).alignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER));
                    vertChildList.children(horizontalList);

                    components.add(vertChildList);

            }
            else if (orb.method_57353().method_57830(class_9334.field_49628, class_9279.field_49302).method_57463().method_10580("enchantType") == null) {
                class_1304 type = EnchantOrb.getEnchantType(orb);
                if (type == null) {
                    for (class_1304 orbType : class_1304.values()) {
                        // Every slot constant becomes a button except `field_48824`.
                        if (orbType == class_1304.field_48824) continue;
                        // The label key uses `method_5923()` while the packet below carries
                        // `name()`, so translation keys and packet payloads are different strings
                        // for the same slot.
                        class_5250 text = class_2561.method_43471("text.guildmaster." + orbType.method_5923());
                        verticalList.add(Containers.horizontalFlow(Sizing.content(), Sizing.content()).child(new CustomButton(text, (buttonComponent) -> {
                            ClientPlayNetworking.send(new Packets.EnchantSet(orbType.name()));
                            field_22787.method_1507(null);
                        })).surface(Surface.BLANK).alignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER));
                    }
                }

                    horizontalList.add(Containers.verticalFlow(Sizing.content(), Sizing.content()).children(verticalList).surface(Surface.panelWithInset(2)).padding(Insets.of(5)).alignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER));
                    vertChildList.children(horizontalList);
                    components.add(vertChildList);

            }


        }


        ((FlowLayout) child).children(components);



        // If both keys already exist, or the guard failed, the panel holds at most the title row.
        rootComponent
                .child(child);

    }
}
