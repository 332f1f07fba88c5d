package com.midadex.guildmaster;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.fabricmc.loader.impl.Boot;
import net.minecraft.class_310;

/**
 * Boots the mod once per test run, as Fabric Loader would, from an empty game directory.
 */
public abstract class GameTest {
    protected static final class_310 client;

    static {
        try (Stream<Path> files = Files.exists(Boot.gameDir()) ? Files.walk(Boot.gameDir()) : Stream.empty()) {
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            Boot.boot();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        client = class_310.method_1551();
    }
}
