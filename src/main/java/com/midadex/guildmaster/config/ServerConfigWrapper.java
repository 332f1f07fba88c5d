/*
 * Holds the ServerConfig partition under the same guildmaster name. The default instance applies
 * until a file is read.
 */
package com.midadex.guildmaster.config;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.PartitioningSerializer;

/**
 * Partitioning wrapper for the server settings: config/guildmaster/server.json5.
 */
@Config(name = "guildmaster")
public class ServerConfigWrapper extends PartitioningSerializer.GlobalData {
    public ServerConfig server = new ServerConfig();
}
