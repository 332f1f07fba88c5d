/*
 * An orb item that stores an allegiance ("orbType") and an equipment slot ("enchantType") as
 * strings in its custom NBT data, and carries enchantments that a right-click in the inventory
 * moves onto another item. Using it in the main hand opens `OrbshapingScreen` until both values
 * are set, or, while sneaking with at least 3 levels, sends `SetEnchant`. The static getters and
 * setters are the single point that reads and writes those keys; the name, tooltip and
 * `canBeEnchantedWith` all derive from them. The `generateEnchantments` methods roll a random
 * enchantment list from an enchantability value and a level.
 */
package com.midadex.guildmaster.item;

import com.midadex.guildmaster.client.gui.quests.OrbshapingScreen;
import com.midadex.guildmaster.network.Packets;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_5250;
import net.minecraft.class_5455;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_5819;
import net.minecraft.class_6011;
import net.minecraft.class_638;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9323;
import net.minecraft.class_9334;
import net.minecraft.class_9636;

import org.jetbrains.annotations.Nullable;

public class EnchantOrb extends class_1792{
    public EnchantOrb(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The sneaking check comes first, so a sneaking player is never shown the screen even below 3
     * levels; that case falls through to the default use.
     */
    @Environment(EnvType.CLIENT)
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        var stack = user.method_5998(hand);
        if(user.method_5715() && world instanceof class_638 && hand.equals(class_1268.field_5808)){

            // The client only checks the level and sends the packet; the packet carries no data.
            if(user.field_7520>=3) {
                ClientPlayNetworking.send(new Packets.SetEnchant());
                return class_1271.method_29237(stack,true);
            }
        }
        else if(world instanceof class_638 && (hand.equals(class_1268.field_5808) && (EnchantOrb.getOrbType(stack) == null || EnchantOrb.getEnchantType(stack) == null))) {
            // Opens the screen only while at least one of the two values is still unset; a fully
            // shaped orb falls through to the default use.
            class_310.method_1551().method_1507(new OrbshapingScreen( user.method_5998(hand)));
            return class_1271.method_29237(stack, true);
        }
        return super.method_7836(world, user, hand);
    }

    /**
     * The four allegiances; constants are looked up by `name()`, so renaming one breaks stacks
     * that already store the old name.
     */
    public enum OrbType {
        redeemer(class_2561.method_43471("guildmaster.type.redeemer")),hunter(class_2561.method_43471("guildmaster.type.hunter")), crusader(class_2561.method_43471("guildmaster.type.crusader")),warlord(class_2561.method_43471("guildmaster.type.warlord"));

        public final class_2561 textName;
        OrbType(class_2561 text) {
            this.textName = text;
        }

    }

    /**
     * Reads the current custom NBT, adds or replaces "orbType" with the constant's name, and
     * stores it back as the stack's custom data component.
     */
    public static void setOrbType(class_1799 orb, OrbType orbType){
        String string = orbType.name();

        class_2487 compound = orb.method_57353().method_57830(class_9334.field_49628, class_9279.field_49302).method_57463();

        compound.method_10582("orbType",string);
        orb.method_57379(class_9334.field_49628, class_9279.method_57456(compound));
    }

    /**
     * The only allegiances `getOrbType` recognises; the screen lists its buttons in this order:
     * redeemer, crusader, warlord, hunter.
     */
    public static List<OrbType> types = new ArrayList<>(List.of(OrbType.redeemer,OrbType.crusader,OrbType.warlord,OrbType.hunter));
    @Nullable
    public static OrbType getOrbType(class_1799 stack){
        class_2487 compound = stack.method_57353().method_57830(class_9334.field_49628, class_9279.field_49302).method_57463();
        OrbType orbType = null;
        String nameString = compound == null ? null: compound.method_10558("orbType");
        for(OrbType type : types){
            if(type.name().equals(nameString)) {
                orbType = type;
                break;
            }
        }
        return orbType;
    }
    /**
     * Seeds `random` with `seed`, so the same seed and inputs give the same list; an empty result
     * means the enchantment tag lookup found nothing.
     */
    private List<class_1889> generateEnchantments(class_1799 thisItem,int seed, class_5819 random, class_5455 registryManager, class_1799 stack, int level) {

        random.method_43052(seed);
        Optional<class_6885.class_6888<class_1887>> optional = registryManager.method_30530(class_7924.field_41265).method_40266(class_9636.field_51547);
        if (optional.isEmpty()) {
            return List.of();
        }
        List<class_1889> list = generateEnchantments(thisItem,random, stack, level, optional.get().method_40239());
        // For a book, one of several rolled entries is dropped at random, so a two-entry roll ends
        // with one.
        if (stack.method_31574(class_1802.field_8529) && list.size() > 1) {
            list.remove(random.method_43048(list.size()));
        }
        return list;
    }
    /**
     * For each enchantment that accepts `stack` (any enchantment when it is a book), levels are
     * scanned from the maximum down, and the first level whose power range contains `level` is
     * kept. For example, if `level` fits both level 3 and level 2, only level 3 is added.
     */
    public static List<class_1889> getPossibleEntries(class_1799 thisItem,int level, class_1799 stack, Stream<class_6880<class_1887>> possibleEnchantments) {
        List<class_1889> list = Lists.newArrayList();
        boolean isBook = stack.method_31574(class_1802.field_8529);
        possibleEnchantments.filter(enchantment -> enchantment.comp_349().method_58444(stack) || isBook ).forEach(entry -> {
            class_1887 enchantment = entry.comp_349();
            for (int i = enchantment.method_8183(); i >= enchantment.method_8187(); --i) {
                if (level < enchantment.method_8182(i) || level > enchantment.method_20742(i)) continue;
                list.add(new class_1889(entry, i));
                break;
            }
        });
        return list;
    }

    /**
     * Returns an empty list when the stack's item has enchantability of zero or less.
     */
    public static List<class_1889> generateEnchantments(class_1799 thisItem,class_5819 random, class_1799 stack, int level, Stream<class_6880<class_1887>> possibleEnchantments) {
        List<class_1889> list = Lists.newArrayList();
        class_1792 item = stack.method_7909();
        int enchantability = item.method_7837();
        if (enchantability <= 0) {
            return list;
        }
        // With this orb's enchantability of 30, each `nextInt(8)` adds 0 to 7, so a level of 10
        // becomes 11 to 25.
        level += 1 + random.method_43048(enchantability / 4 + 1) + random.method_43048(enchantability / 4 + 1);
        // `f` lies between -0.15 and 0.15; for example, a level of 20 with f = 0.1 rounds to 22,
        // and the clamp keeps the result at least 1.
        float f = (random.method_43057() + random.method_43057() - 1.0f) * 0.15f;
        level = class_3532.method_15340(Math.round((float)level + (float)level * f), 1, Integer.MAX_VALUE);
        List<class_1889> possibleEntries = getPossibleEntries(thisItem,level, stack, possibleEnchantments);
        if (!possibleEntries.isEmpty()) {
            Optional<class_1889> optional = class_6011.method_34986(random, possibleEntries);
            optional.ifPresent(list::add);
            // Each extra pick needs `nextInt(50) <= level`; halving the level after every pick
            // makes long lists less and less likely.
            while (random.method_43048(50) <= level) {
                if (!list.isEmpty()) {
                    // Before each extra pick, entries that cannot combine with the last chosen one
                    // are removed.
                    removeConflicts(possibleEntries, class_156.method_20793(list));
                }
                if (possibleEntries.isEmpty()) break;
                optional = class_6011.method_34986(random, possibleEntries);
                optional.ifPresent(list::add);
                level /= 2;
            }
        }
        return list;
    }
    /**
     * Removes every entry whose enchantment cannot be combined with the picked one; in Minecraft
     * that includes the picked enchantment itself, so it is not chosen twice.
     */
    public static void removeConflicts(List<class_1889> possibleEntries, class_1889 pickedEntry) {
        possibleEntries.removeIf(entry -> !class_1887.method_60033(pickedEntry.field_9093, entry.field_9093));
    }


    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {

        return super.method_31566(stack, otherStack, slot, clickType, player, cursorStackReference);
    }

    // Right-clicking an item with the orb transfers the orb's enchantments onto it
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {

        // Only a right-click with an enchanted orb on a non-empty slot is handled; the click is
        // consumed even when nothing transfers.
        if (clickType.equals(class_5536.field_27014) && !slot.method_7677().method_7960() && !stack.method_58657().method_57539().isEmpty()) {
            int count = 0;
            for (class_6880<class_1887> enchantmentLevelEntry : stack.method_58657().method_57534()) {
                // New enchantments go only onto items with fewer than 3 enchantments that accept
                // this enchantment, and then only if the item already has it or it is compatible
                // with the item's existing set.
                if(slot.method_7677().method_58657().method_57534().size() < 3 && slot.method_7677().canBeEnchantedWith(enchantmentLevelEntry, EnchantingContext.ACCEPTABLE)) {
                    if (slot.method_7677().method_58657().method_57534().contains(enchantmentLevelEntry) || class_1890.method_8201(slot.method_7677().method_58657().method_57534(), enchantmentLevelEntry)) {
                        slot.method_7677().method_7978(enchantmentLevelEntry, stack.method_58657().method_57536(enchantmentLevelEntry));


                        count++;

                    }
                }
                else if(slot.method_7677().method_58657().method_57534().contains(enchantmentLevelEntry)) {
                    slot.method_7677().method_7978(enchantmentLevelEntry, stack.method_58657().method_57536(enchantmentLevelEntry));
                    count++;

                }
            }
            // The orb is used up only when at least one enchantment was applied.
            if (count > 0) {
                stack.method_7934(1);
            }
            return true;
        } else {

            return false;
        }

    }
    @Nullable
    public static class_1304 getEnchantType(class_1799 stack) {
        class_2487 compound = stack.method_57353().method_57830(class_9334.field_49628, class_9279.field_49302).method_57463();
        class_1304 slot = null;
        String nameString = compound == null ? null : compound.method_10558("enchantType");
        for (class_1304 equipmentSlot : class_1304.values()) {
            if (equipmentSlot.name().equals(nameString)) {
                slot = equipmentSlot;
                break;
            }
        }
        return slot;
    }
    /**
     * Mirrors `setOrbType`: writes the slot's `name()` under "enchantType" and stores the NBT back
     * on the stack.
     */
    public static void setEnchantType(class_1799 orb, class_1304 slot) {
        String string = slot.name();

        class_2487 compound = orb.method_57353().method_57830(class_9334.field_49628, class_9279.field_49302).method_57463();

        compound.method_10582("enchantType", string);
        orb.method_57379(class_9334.field_49628, class_9279.method_57456(compound));
    }
    @Override
    public class_2561 method_7864(class_1799 stack) {
        class_2487 compound = stack.method_57353().method_57830(class_9334.field_49628, class_9279.field_49302).method_57463();
        class_5250 text =  super.method_7864(stack).method_27661();
        if(compound != null) {
            if (EnchantOrb.getOrbType(stack) != null) {
                text = class_2561.method_43471("text.guildmaster." + EnchantOrb.getOrbType(stack).name()).method_10852(class_2561.method_43470(" ")).method_10852(class_2561.method_43471("text.guildmaster.shaped_orb"));
            }
            if (EnchantOrb.getEnchantType(stack) != null) {
                text
                        .method_10852(class_2561.method_43471("text.guildmaster.trans")).method_10852(class_2561.method_54155(class_2561.method_43471("text.guildmaster." + EnchantOrb.getEnchantType(stack).method_5923())));
            }
        }
        return text;
    }

    @Override
    public class_9323 method_57347() {
        return super.method_57347();
    }

    /**
     * An unset allegiance or slot counts as a match. A set allegiance needs some item the
     * enchantment supports to be in the item tag "guildmaster:<allegiance>", and a set slot must
     * be one the enchantment applies in.
     */
    public boolean canBeEnchantedWith(class_1799 stack,class_6880<class_1887> enchantment, EnchantingContext context) {
        var orbType = EnchantOrb.getOrbType(stack);
        var equipmentSlot = EnchantOrb.getEnchantType(stack);
        boolean orbMatch = false;
        boolean equipMatch = false;
        if(orbType != null) {

            orbMatch = enchantment.comp_349().comp_2687().comp_2506().method_40239().anyMatch(itemRegistryEntry -> {
                return itemRegistryEntry.method_40220(class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("guildmaster", orbType.name())));
            });
        }
        else{orbMatch = true;}
        if(equipmentSlot != null) {
            equipMatch = enchantment.comp_349().method_60026(equipmentSlot);
        }
        else{
            equipMatch = true;
        }
        return equipMatch && orbMatch;
    }


    @Override
    public int method_7837() {
        return 30;
    }
    /**
     * Shaping hints show while either value is unset; an enchanted orb gets the drag hint, and an
     * empty one gets the shift-right-click and experience hints instead.
     */
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("text.guildmaster.orb.use").method_27692(class_124.field_1080));
        if(EnchantOrb.getOrbType(stack) == null || EnchantOrb.getEnchantType(stack) == null) {tooltip.add(class_2561.method_43471("text.guildmaster.orb.rightclick").method_27692(class_124.field_1080));}
        if(!stack.method_58657().method_57534().isEmpty()){tooltip.add(class_2561.method_43471("text.guildmaster.orb.drag").method_27692(class_124.field_1080));}
        else {
            tooltip.add(class_2561.method_43471("text.guildmaster.orb.shiftrightclick").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43471("text.guildmaster.orb.exp").method_27692(class_124.field_1080));
        }
        super.method_7851(stack, context, tooltip, type);
    }
    @Override
    public boolean method_7870(class_1799 stack){
        return true;
    }
}
