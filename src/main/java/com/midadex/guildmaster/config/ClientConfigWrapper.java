/*
 * Holds the ClientConfig partition under the shared guildmaster config name. The default instance
 * applies until a file is read.
 */
package com.midadex.guildmaster.config;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.PartitioningSerializer;

/**
 * Partitioning wrapper for the client settings: config/guildmaster/CLIENT.json5.
 */
@Config(name = "guildmaster")
public class ClientConfigWrapper extends PartitioningSerializer.GlobalData {
    public ClientConfig client = new ClientConfig();
}
