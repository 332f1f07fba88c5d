/*
 * Base class for every test. A static initializer clears the config directory, boots once, and
 * keeps the client instance that all tests share. Before each test the world's drops are cleared,
 * a new local player is made, and any open screen is closed, so tests can treat the first drop as
 * the one they produced. The helpers put a stack in the main hand and use it. They also walk the
 * open owo-ui screen's tree in pre-order to read label and button texts and to press a button by
 * its text.
 */
package com.midadex.guildmaster;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import io.wispforest.owo.ui.base.BaseOwoScreen;
import io.wispforest.owo.ui.component.ButtonComponent;
import io.wispforest.owo.ui.component.Components;
import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.ParentComponent;
import net.fabricmc.loader.impl.Boot;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeEach;

/**
 * Boots the mod once per test run, as Fabric Loader would, with no config files yet.
 */
public abstract class GameTest {
    protected static final class_310 client;

    static {
        Path config = Boot.gameDir().resolve("config");
        // A missing directory gives an empty stream, so the first run boots without deleting
        // anything.
        try (Stream<Path> files = Files.exists(config) ? Files.walk(config) : Stream.empty()) {
            // Files.walk lists each directory before its contents. Reverse order deletes files
            // first, so every directory is empty by the time it is deleted.
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            // Booting after the clear means the defaults are written again. BootTest reads those
            // default values.
            Boot.boot();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The client is read only after boot, once the game exists.
        client = class_310.method_1551();
    }

    @BeforeEach
    void freshPlayerAndWorld() {
        // The world keeps its drops between tests. Clearing them here lets a test take
        // drops.remove(0) as the item its own action produced.
        client.field_1687.drops.clear();
        client.field_1724 = new class_746(client.field_1687);
        // Passing null closes any screen that an earlier test left open.
        client.method_1507(null);
    }

    /** Puts the stack in the main hand and uses it there, as a right click does. */
    protected static void rightClick(class_1799 stack) {
        client.field_1724.method_6122(class_1268.field_5808, stack);
        stack.method_7909().method_7836(client.field_1687, client.field_1724, class_1268.field_5808);
    }

    /**
     * Pre-order and depth-first: each component comes before its children, so texts come out in
     * declaration order.
     */
    protected static Stream<Component> tree(Component component) {
        return Stream.concat(Stream.of(component), component instanceof ParentComponent parent ? parent.children().stream().flatMap(GameTest::tree) : Stream.empty());
    }

    /** The labels' and buttons' texts of the open screen, in order. */
    protected static List<String> screenTexts() {
        // Components that are neither labels nor buttons map to null and are filtered out.
        return tree(((BaseOwoScreen<?>) client.field_1755).root()).map(component -> component instanceof Components.LabelComponent label ? label.text().getString()
                : component instanceof ButtonComponent button ? button.method_25369().getString() : null).filter(Objects::nonNull).toList();
    }

    /**
     * Presses the first button whose message matches text exactly. If none matches, the error
     * lists the screen's texts.
     */
    protected static void press(String text) {
        tree(((BaseOwoScreen<?>) client.field_1755).root()).filter(component -> component instanceof ButtonComponent button && button.method_25369().getString().equals(text))
                .map(ButtonComponent.class::cast).findFirst().orElseThrow(() -> new AssertionError("no button " + text + " in " + screenTexts())).method_25306();
    }
}
