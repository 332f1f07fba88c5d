/*
 * Hooks toast adding so that an open GuildmasterQuestScreen is marked dirty whenever a toast
 * arrives.
 */
package com.midadex.guildmaster.mixin;

import com.midadex.guildmaster.client.gui.quests.GuildmasterQuestScreen;

import net.minecraft.class_310;
import net.minecraft.class_368;
import net.minecraft.class_374;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_374.class)
public class ToastMixin{



    /**
     * Injected at the head of add, so the flag is set before the toast is queued and add still
     * runs.
     */
    @Inject(at = @At(value = "HEAD"), method = "add")

    public void addGuildmaster(class_368 toast, CallbackInfo ci) {
        // The instanceof check guards the cast; other screens are left untouched.
        if(class_310.method_1551().field_1755 instanceof GuildmasterQuestScreen){
            ((GuildmasterQuestScreen)class_310.method_1551().field_1755).setDirty(true);
        }
    }}
