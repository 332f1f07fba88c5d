/*
 * Checks orb drops from dying mobs by controlling the random roll. seedRolling searches for a seed
 * whose first float lands in a chosen range. The mob's random is reseeded with it just before
 * death, and the orb stacks in the world's drops are counted. The worked chances in the comments
 * use the default config values. The last test edits server.json5, reads it back through a
 * partitioning Jankson serializer, and restores the file.
 */
package com.midadex.guildmaster;

import static org.junit.jupiter.api.Assertions.*;

import com.midadex.guildmaster.config.ServerConfigWrapper;

import java.nio.file.Files;
import java.util.stream.LongStream;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import me.shedaniel.autoconfig.serializer.PartitioningSerializer;
import net.fabricmc.loader.impl.Boot;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1430;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class OrbDropTest extends GameTest {
    /**
     * A separate world whose drop list is cleared for each death, so counts never include earlier
     * deaths.
     */
    private final class_1937 world = new class_1937(false);

    /** A seed whose first roll lies in [min, max). */
    private static long seedRolling(float min, float max) {
        // Scans seeds 0 to 99,999 and throws if none fits. For example, [0.02, 0.029) finds a roll
        // just under the 0.03 default chance.
        return LongStream.range(0, 100_000).filter(seed -> {
            float roll = new class_5819(seed).method_43057();
            return roll >= min && roll < max;
        }).findFirst().orElseThrow();
    }

    private int orbsDroppedBy(class_1309 mob, long seed) {
        world.drops.clear();
        // The roll is set on the mob's own random, so the drop decision sees the value seedRolling
        // picked.
        mob.method_59922().method_43052(seed);
        mob.method_6078(new class_1282(null));
        return (int) world.drops.stream().filter(stack -> stack.method_7909() == GuildmasterItems.ENCHANTORB).count();
    }

    @Test
    void hostileMobDropsAnOrbOnlyWhenTheRollIsUnderTheChance() {
        // Defaults: (0.025 + 0.025 * 20 * 0.2 / 20) * (1 + 0) = 0.03
        assertEquals(1, orbsDroppedBy(new class_1642(world), seedRolling(0.02f, 0.029f)));
        assertEquals(0, orbsDroppedBy(new class_1642(world), seedRolling(0.031f, 0.04f)));
        // This mob type gets no orb even with a roll under 0.01, far below 0.03. It is excluded,
        // not unlucky.
        assertEquals(0, orbsDroppedBy(new class_1430(world), seedRolling(0f, 0.01f)));
    }

    @Test
    void maxHealthAboveItsBaseRaisesTheChance() {
        // A roll in [0.036, 0.05) falls above 0.035 but below 0.0525, so only the modifier case
        // drops an orb.
        long seed = seedRolling(0.036f, 0.05f);
        class_1642 zombie = new class_1642(world);
        zombie.setBaseValue(class_5134.field_23716, 40);
        // (0.025 + 0.025 * 40 * 0.2 / 20) * (1 + 0) = 0.035
        assertEquals(0, orbsDroppedBy(zombie, seed));
        // Total max health is still 40, but as a base of 20 plus a modifier of 20. Only the second
        // factor changes.
        zombie.setBaseValue(class_5134.field_23716, 20);
        zombie.addModifier(class_5134.field_23716, 20);
        // (0.025 + 0.025 * 40 * 0.2 / 20) * (1 + (40 - 20) / 40) = 0.0525
        assertEquals(1, orbsDroppedBy(zombie, seed));
    }

    @Test
    void anEditedBaseChanceIsReadBack() throws Exception {
        var file = Boot.gameDir().resolve("config/guildmaster/server.json5");
        String original = Files.readString(file);
        try {
            Files.writeString(file, original.replace("\"baseChance\": 0.025", "\"baseChance\": 1.0"));
            var serializer = PartitioningSerializer.<ServerConfigWrapper, ServerConfigWrapper>wrap(JanksonConfigSerializer::new)
                    .create(ServerConfigWrapper.class.getAnnotation(Config.class), ServerConfigWrapper.class);
            assertEquals(1.0f, serializer.deserialize().server.baseChance);
        } finally {
            // The original text is restored even if the check fails, so later tests still read the
            // defaults.
            Files.writeString(file, original);
        }
    }
}
