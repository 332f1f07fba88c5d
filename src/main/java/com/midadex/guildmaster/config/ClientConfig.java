/*
 * Client-side settings class read through AutoConfig under the name "CLIENT", holding one switch.
 */
package com.midadex.guildmaster.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(
        name="CLIENT"
)
public class ClientConfig implements ConfigData {
    public ClientConfig(){
    }
    @Comment("Replace normal FTB teams.")
    public boolean replace = true;

}
