/*
 * An item that opens `GuildmasterScreen` when used on the client and then returns the default use
 * result in every case.
 */
package com.midadex.guildmaster.item;

import com.midadex.guildmaster.client.gui.quests.GuildmasterScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;

    public class GuildBook extends class_1792 {
        public GuildBook(class_1792.class_1793 settings) {
            super(settings);
        }

        @Environment(EnvType.CLIENT)
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {

            // Guards the screen call so that it runs only in a client world.
            if(world.field_9236){
               class_310.method_1551().method_1507(new GuildmasterScreen());
            }
            return super.method_7836(world, user, hand);
        }
    }
