/*
 * Server-side AutoConfig settings under the name "server": one switch and three numbers that tune
 * how often mobs drop unshaped orbs.
 */
package com.midadex.guildmaster.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(
        name="server"
)
public class ServerConfig implements ConfigData {
    public ServerConfig(){
    }

    @Comment("Fix immutible list of enchantments.")
    public boolean fix = true;

    @Comment("Base chance to drop Unshaped orbs from mobs.")
    public float baseChance = 0.025f;

    @Comment("Scaling coefficient for drop chance based on flat maximum health. At 1, base chance is doubled at 20 health.")
    public float chanceCoeff = 0.2f;

    @Comment("Scaling coefficient for drop chance based on maximum health relative to base health. At 1, base chance is doubled at twice max health.")
    public float chanceDiffCoeff = 1f;

}
