/*
 * Drives the orb-shaping flow the way a player would. The first right click on an unshaped orb
 * opens the shaping screen to pick a type, and the next one, on the typed orb, picks a slot. Each
 * choice closes the screen, uses one held orb and drops the reshaped orb. Payloads sent with
 * invalid names, or for an enchanted orb, change nothing. The item's name and tooltip follow its
 * type, slot and enchantments, and every payload codec reads back what it wrote.
 */
package com.midadex.guildmaster;

import static org.junit.jupiter.api.Assertions.*;

import com.midadex.guildmaster.client.gui.quests.OrbshapingScreen;
import com.midadex.guildmaster.item.EnchantOrb;
import com.midadex.guildmaster.network.Packets;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.junit.jupiter.api.Test;

class OrbShapingTest extends GameTest {
    @Test
    void anOrbIsShapedToATypeThenASlot() {
        // Holding two orbs shows that a choice takes exactly one from the stack.
        class_1799 held = new class_1799(GuildmasterItems.ENCHANTORB, 2);
        rightClick(held);
        assertInstanceOf(OrbshapingScreen.class, client.field_1755);
        assertEquals(List.of("Choose the orb's calling", "Redeemer", "Crusader", "Warlord", "Hunter"), screenTexts());
        press("Hunter");
        assertNull(client.field_1755);
        assertEquals(1, held.method_7947());

        class_1799 hunter = client.field_1687.drops.remove(0);
        assertEquals(EnchantOrb.OrbType.hunter, EnchantOrb.getOrbType(hunter));
        // An orb with a type but no slot opens the slot menu next.
        rightClick(hunter);
        assertEquals(List.of("Choose the orb's slot", "Main Hand", "Off Hand", "Feet", "Legs", "Chest", "Head"), screenTexts());
        press("Chest");
        assertTrue(hunter.method_7960());

        class_1799 shaped = client.field_1687.drops.remove(0);
        assertEquals(EnchantOrb.OrbType.hunter, EnchantOrb.getOrbType(shaped));
        assertEquals(class_1304.field_6174, EnchantOrb.getEnchantType(shaped));
        // A fully shaped orb opens no screen when used.
        rightClick(shaped);
        assertNull(client.field_1755);
    }

    @Test
    void unknownNamesAndEnchantedOrbsChangeNothing() {
        class_1799 held = new class_1799(GuildmasterItems.ENCHANTORB);
        client.field_1724.method_6122(net.minecraft.class_1268.field_5808, held);
        // Sent while holding an unshaped orb. Neither an unknown type name nor this slot string
        // shapes it.
        ClientPlayNetworking.send(new Packets.AllegianceSet("wizard"));
        ClientPlayNetworking.send(new Packets.EnchantSet("chest"));
        held.method_7978(class_1893.POWER, 1);
        // A valid type name is ignored once the orb carries an enchantment.
        ClientPlayNetworking.send(new Packets.AllegianceSet("hunter"));
        // The count is still 1 and nothing dropped, so none of the three payloads took effect.
        assertEquals(1, held.method_7947());
        assertTrue(client.field_1687.drops.isEmpty());
    }

    private static List<String> tooltip(class_1799 orb) {
        List<class_2561> lines = new ArrayList<>();
        orb.method_7909().method_7851(orb, null, lines, null);
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void nameAndTooltipFollowTheTags() {
        class_1799 orb = new class_1799(GuildmasterItems.ENCHANTORB);
        assertEquals("Unshaped Orb", orb.method_7964().getString());
        // An unshaped orb shows four tooltip lines, and one of them is the shaping hint.
        assertEquals(4, tooltip(orb).size());
        assertTrue(tooltip(orb).contains("Right-click to shape the orb."));
        EnchantOrb.setEnchantType(orb, class_1304.field_6174);
        EnchantOrb.setOrbType(orb, EnchantOrb.OrbType.hunter);
        assertEquals("Hunter Orb of the Chest", orb.method_7964().getString());
        // Shaped but not yet enchanted, the tooltip shows the sneak hint and the level cost.
        assertEquals(List.of("Shape it, enchant it, then apply it to an item.", "Sneak and right-click to enchant the orb.", "Enchanting costs 3 levels."), tooltip(orb));
        orb.method_7978(class_1893.POWER, 1);
        // Once enchanted, both of those lines give way to the apply hint.
        assertEquals(List.of("Shape it, enchant it, then apply it to an item.", "Right-click it onto an item in your inventory to apply its enchantments."), tooltip(orb));
    }

    private static <T> T roundTrip(class_9139<class_9129, T> codec, T payload) {
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        T decoded = codec.decode(buf);
        // No bytes are left over, so decoding read exactly what encoding wrote.
        assertEquals(0, buf.readableBytes());
        return decoded;
    }

    @Test
    void payloadCodecsReadBackWhatTheyWrote() {
        Packets.QuestClaim claim = new Packets.QuestClaim(UUID.randomUUID(), 1234567890123L);
        assertEquals(claim, roundTrip(Packets.QuestClaim.CODEC, claim));
        assertEquals(new Packets.AllegianceSet("hunter"), roundTrip(Packets.AllegianceSet.CODEC, new Packets.AllegianceSet("hunter")));
        assertEquals(new Packets.EnchantSet("field_6174"), roundTrip(Packets.EnchantSet.CODEC, new Packets.EnchantSet("field_6174")));
        // SetEnchant has no fields, so getting an equal instance back is the whole check.
        assertEquals(new Packets.SetEnchant(), roundTrip(Packets.SetEnchant.CODEC, new Packets.SetEnchant()));
    }
}
