/*
 * Declares a mixin on class_1718 that adds no members or injections.
 */
package com.midadex.guildmaster.mixin;

import net.minecraft.class_1718;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1718.class)
public class EnchantmentScreenHandlerMixin {


}
