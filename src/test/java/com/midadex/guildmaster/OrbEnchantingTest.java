/*
 * Checks enchanting and applying orbs. Sneak-using a shaped orb spends three levels and drops an
 * enchanted orb that keeps its slot, with enchantments drawn only from its type's set.
 * canBeEnchantedWith accepts anything while the orb is unshaped and narrows by type and slot once
 * it is shaped. The item's slot-click handler copies the orb's enchantments that the target
 * accepts and that are compatible with it, uses one orb, and refuses the other click type, an
 * empty slot, and an orb without enchantments.
 */
package com.midadex.guildmaster;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.class_1893.*;

import com.midadex.guildmaster.item.EnchantOrb;

import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.minecraft.class_1304;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_5536;
import net.minecraft.class_6880;

import org.junit.jupiter.api.Test;

class OrbEnchantingTest extends GameTest {
    /**
     * Shapes an orb fully by writing both the orb type and the enchant slot onto a new stack.
     */
    private static class_1799 orb(EnchantOrb.OrbType type, class_1304 slot) {
        class_1799 orb = new class_1799(GuildmasterItems.ENCHANTORB);
        EnchantOrb.setOrbType(orb, type);
        EnchantOrb.setEnchantType(orb, slot);
        return orb;
    }

    @Test
    void sneakUseEnchantsTheOrbForItsTagAndSlotAndCostsThreeLevels() {
        // The allowed pool for a hunter orb in slot field_6173. Every result must be a non-empty
        // subset of it.
        var hunterMainHand = Set.of(POWER, INFINITY, FLAME, MENDING, QUICK_CHARGE, UNBREAKING);
        client.field_1724.method_5660(true);
        // Twenty seeds cover many outcomes. Each run starts from 10 levels, and 10 - 3 = 7 must
        // remain.
        for (long seed = 0; seed < 20; seed++) {
            client.field_1724.method_59922().method_43052(seed);
            client.field_1724.field_7520 = 10;
            class_1799 held = orb(EnchantOrb.OrbType.hunter, class_1304.field_6173);
            rightClick(held);
            assertTrue(held.method_7960());
            assertEquals(7, client.field_1724.field_7520);
            // The orb the player held is emptied, and the enchanted orb arrives as the first drop.
            class_1799 enchanted = client.field_1687.drops.remove(0);
            assertEquals(class_1304.field_6173, EnchantOrb.getEnchantType(enchanted));
            var enchantments = enchanted.method_58657().method_57534();
            assertFalse(enchantments.isEmpty());
            assertTrue(hunterMainHand.containsAll(enchantments), enchantments.toString());
            // The pool holds both Infinity and Mending, but they never appear together, so
            // incompatible pairs are avoided.
            assertFalse(enchantments.contains(INFINITY) && enchantments.contains(MENDING));
        }
        // Two levels are fewer than the three needed. The count stays 1, the levels stay 2, and
        // nothing drops.
        client.field_1724.field_7520 = 2;
        class_1799 held = orb(EnchantOrb.OrbType.hunter, class_1304.field_6173);
        rightClick(held);
        assertEquals(1, held.method_7947());
        assertEquals(2, client.field_1724.field_7520);
        assertTrue(client.field_1687.drops.isEmpty());
    }

    @Test
    void unshapedOrbsTakeAnyEnchantmentAndShapedOnesOnlyTheirTagsAndSlots() {
        class_1799 unshaped = new class_1799(GuildmasterItems.ENCHANTORB);
        // An unshaped orb accepts both a weapon and an armour enchantment.
        assertTrue(unshaped.canBeEnchantedWith(SHARPNESS, EnchantingContext.PRIMARY) && unshaped.canBeEnchantedWith(PROTECTION, EnchantingContext.PRIMARY));
        // A redeemer orb accepts Protection in field_6174 but not in field_6173, so the slot
        // matters as well as the type.
        assertTrue(orb(EnchantOrb.OrbType.redeemer, class_1304.field_6174).canBeEnchantedWith(PROTECTION, EnchantingContext.PRIMARY));
        assertFalse(orb(EnchantOrb.OrbType.redeemer, class_1304.field_6173).canBeEnchantedWith(PROTECTION, EnchantingContext.PRIMARY));
        assertFalse(orb(EnchantOrb.OrbType.crusader, class_1304.field_6173).canBeEnchantedWith(POWER, EnchantingContext.PRIMARY));
        assertTrue(orb(EnchantOrb.OrbType.warlord, class_1304.field_6173).canBeEnchantedWith(SHARPNESS, EnchantingContext.PRIMARY));
    }

    /**
     * Makes a stack of count items with each enchantment added at its level.
     */
    private static class_1799 stack(net.minecraft.class_1792 item, int count, Map<class_6880<net.minecraft.class_1887>, Integer> enchantments) {
        class_1799 stack = new class_1799(item, count);
        enchantments.forEach(stack::method_7978);
        return stack;
    }

    /**
     * Calls the orb item's handler as if the orb were clicked onto a slot holding target with the
     * given click type. The result tells whether it acted.
     */
    private static boolean apply(class_1799 orb, class_1799 target, class_5536 click) {
        return orb.method_7909().method_31565(orb, new class_1735(target), click, client.field_1724);
    }

    @Test
    void applyingAddsAcceptedCompatibleEnchantmentsAndUsesOneOrb() {
        class_1799 orb = stack(GuildmasterItems.ENCHANTORB, 2, Map.of(POWER, 3, MENDING, 1, SHARPNESS, 2));
        class_1799 bow = stack(class_1802.BOW, 1, Map.of(INFINITY, 1));
        // Power 3 is added. Mending conflicts with the bow's Infinity and Sharpness is not
        // accepted by a bow, so neither is copied. The orb count drops from 2 to 1.
        assertTrue(apply(orb, bow, class_5536.field_27014));
        assertEquals(Map.of(INFINITY, 1, POWER, 3), bow.method_58657().levels());
        assertEquals(1, orb.method_7947());

        class_1799 swordOrb = stack(GuildmasterItems.ENCHANTORB, 1, Map.of(SHARPNESS, 2));
        // With nothing to copy the handler still returns true, but the orb is not used.
        assertTrue(apply(swordOrb, bow, class_5536.field_27014));
        assertEquals(1, swordOrb.method_7947());
    }

    @Test
    void anItemWithThreeEnchantmentsOnlyRaisesThoseItHas() {
        class_1799 orb = stack(GuildmasterItems.ENCHANTORB, 1, Map.of(POWER, 4, FLAME, 1));
        class_1799 bow = stack(class_1802.BOW, 1, Map.of(POWER, 1, UNBREAKING, 1, INFINITY, 1));
        // A bow that already has three enchantments gains no new ones. Power rises from 1 to 4 and
        // Flame is left out, but the one orb is still used up.
        assertTrue(apply(orb, bow, class_5536.field_27014));
        assertEquals(Map.of(POWER, 4, UNBREAKING, 1, INFINITY, 1), bow.method_58657().levels());
        assertTrue(orb.method_7960());
    }

    @Test
    void leftClicksEmptySlotsAndUnenchantedOrbsChangeNothing() {
        class_1799 orb = stack(GuildmasterItems.ENCHANTORB, 1, Map.of(POWER, 3));
        class_1799 bow = new class_1799(class_1802.BOW);
        // Each of the three calls returns false, and neither the bow nor the orb changes.
        assertFalse(apply(orb, bow, class_5536.field_27013));
        assertFalse(apply(orb, class_1799.field_8037, class_5536.field_27014));
        assertFalse(apply(new class_1799(GuildmasterItems.ENCHANTORB), bow, class_5536.field_27014));
        assertTrue(bow.method_58657().method_57534().isEmpty());
        assertEquals(1, orb.method_7947());
    }
}
