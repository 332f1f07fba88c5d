/*
 * Adds a chance for class_1569 entities to drop one ENCHANTORB item when their loot drops. The
 * chance comes from config values, max health and the boosted attribute.
 */
package com.midadex.guildmaster.mixin;

import com.midadex.guildmaster.Guildmaster;
import com.midadex.guildmaster.GuildmasterItems;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    /**
     * Runs at the start of dropLoot and does not cancel it, so the usual loot still drops after
     * the orb.
     */
    @Inject(

            at = @At(value = "HEAD"),

            method = "dropLoot"

    )
    protected void dropLootOrb(class_1282 damageSource, boolean causedByPlayer, CallbackInfo info) {
        // The mixin's own type is unrelated to class_1309, so the cast goes through Object to
        // reach the target instance.
        class_1309 livingEntity = ((class_1309)(Object)this);
        if (livingEntity instanceof class_1569) {
            // Drop chance grows with max health and with how far max health is boosted above its base value.
            if (livingEntity.method_59922().method_43057() < (Guildmaster.config.baseChance + Guildmaster.config.baseChance*livingEntity.method_6063()*Guildmaster.config.chanceCoeff/20)*(1+(Guildmaster.config.chanceDiffCoeff*(livingEntity.method_45325(class_5134.field_23716)-livingEntity.method_45326(class_5134.field_23716))/livingEntity.method_45325(class_5134.field_23716)))){
                // With baseChance 0.01, chanceCoeff 1, chanceDiffCoeff 1, max health 20 and the
                // attribute at 40 over a base of 20, the threshold is (0.01 + 0.01) * 1.5 = 0.03.
                livingEntity.method_5706(GuildmasterItems.ENCHANTORB);

            }
        }

    }
}
