package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Stand-in for Bukkit's Plugin: what a plug-in's classes ask of it.
 */
public interface Plugin {

    FileConfiguration getConfig();

    Server getServer();
}
