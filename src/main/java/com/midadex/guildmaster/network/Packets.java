/*
 * Defines the mod's custom network payloads, all in the "guildmaster" namespace. Each record
 * returns its payload id from method_56479, writes its fields in write, rebuilds itself in a
 * static read, and exposes a CODEC built from those two methods. read must consume fields in the
 * order write produced them, or decoding shifts.
 */
package com.midadex.guildmaster.network;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class Packets {
    /**
     * The three identifiers below key AllegianceSet, EnchantSet and SetEnchant; QuestClaim keeps
     * its own ID.
     */
    public static final class_2960 enchantType = class_2960.method_60655("guildmaster", "enchanttype");
    public static final class_2960 orbType = class_2960.method_60655("guildmaster", "orbtype");
    public static final class_2960 setEnchant = class_2960.method_60655("guildmaster", "setenchant");


    /**
     * Carries a player UUID and a quest id; write sends the UUID first, then the long, matching
     * the order read uses.
     */
    public record QuestClaim(UUID playerId, long questId) implements class_8710{
        public static class_2960 ID = class_2960.method_60655("guildmaster","quest");
        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return PACKET_ID;
        }
        public void write(class_9129 buffer){
            buffer.method_10797(playerId);
            buffer.method_52974(questId);
        }
        public static QuestClaim read(class_9129 buffer){
            UUID playerId = buffer.method_10790();
            long questId = buffer.readLong();
            return new QuestClaim(playerId,questId);
        }
        /**
         * Returns the same value as the questId() record accessor.
         */
        public long questID(){
            return questId;
        }
        /**
         * Declared after ID, so static initialization has already set ID when this wrapper is
         * built.
         */
        public static final class_8710.class_9154<QuestClaim> PACKET_ID = new class_8710.class_9154<QuestClaim>(ID);

        /**
         * Encodes by calling payload.write and decodes with QuestClaim.read.
         */
        public static final class_9139<class_9129, QuestClaim> CODEC = class_9139.method_56438((payload, buf) -> payload.write(buf),
                (buf) -> QuestClaim.read(buf));
    }
    /**
     * Registered under orbType; orb() returns the orb type's name.
     */
    public record AllegianceSet(String orb) implements class_8710 {

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ORB_SET_ID;
        }

        /**
         * Writes the orb name as a single string, and read takes it back with one string read.
         */
        public void write(class_9129 buffer) {
            buffer.method_10814(orb);
        }

        public static AllegianceSet read(class_9129 buffer) {
            String string = buffer.method_19772();
            return new AllegianceSet(string);
        }

        /**
         * Wraps the shared orbType identifier from the outer class.
         */
        public static final class_8710.class_9154<AllegianceSet> ORB_SET_ID = new class_8710.class_9154<AllegianceSet>(orbType);

        public static final class_9139<class_9129, AllegianceSet> CODEC = class_9139.method_56438((payload, buf) -> payload.write(buf),
                (buf) -> AllegianceSet.read(buf));
    }
    /**
     * Sends one string named slot under the enchantType identifier, using the same single-string
     * layout as AllegianceSet.
     */
    public record EnchantSet(String slot) implements class_8710 {

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ENCHANT_SET_ID;
        }

        public void write(class_9129 buffer) {
            buffer.method_10814(slot);
        }

        public static EnchantSet read(class_9129 buffer) {
            String string = buffer.method_19772();
            return new EnchantSet(string);
        }
        /**
         * Wraps the shared enchantType identifier from the outer class.
         */
        public static final class_8710.class_9154<EnchantSet> ENCHANT_SET_ID = new class_8710.class_9154<EnchantSet>(enchantType);

        public static final class_9139<class_9129, EnchantSet> CODEC = class_9139.method_56438((payload, buf) -> payload.write(buf),
                (buf) -> EnchantSet.read(buf));
    }
    /**
     * Has no fields: write sends nothing and read consumes nothing, so only the payload id is
     * sent.
     */
    public record SetEnchant() implements class_8710 {

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return SET_ENCHANT_ID;
        }

        public void write(class_9129 buffer) {

        }

        public static SetEnchant read(class_9129 buffer) {
            return new SetEnchant();
        }
        /**
         * Wraps the shared setEnchant identifier from the outer class.
         */
        public static final class_8710.class_9154<SetEnchant> SET_ENCHANT_ID = new class_8710.class_9154<SetEnchant>(setEnchant);

        /**
         * Encoding and decoding both leave the buffer unchanged, since neither method touches it.
         */
        public static final class_9139<class_9129, SetEnchant> CODEC = class_9139.method_56438((payload, buf) -> payload.write(buf),
                (buf) -> SetEnchant.read(buf));
    }

}
