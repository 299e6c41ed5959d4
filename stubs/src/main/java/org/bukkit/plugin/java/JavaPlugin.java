package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for Bukkit's JavaPlugin: the base class of a plug-in's main class, which the server
 * makes, hands its data folder and enables.
 */
public abstract class JavaPlugin implements Plugin {

    private static final Map<Class<?>, JavaPlugin> made = new HashMap<>();

    private Server server;
    private String name;
    private File dataFolder;
    private URLClassLoader classLoader;
    private FileConfiguration config;

    /**
     * Recorded as it is made, so getPlugin finds it before onEnable runs.
     */
    protected JavaPlugin() {
        made.put(getClass(), this);
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> pluginClass) {
        return pluginClass.cast(made.get(pluginClass));
    }

    /**
     * Called by the server after making the plug-in, before onEnable.
     */
    public final void init(Server server, String name, File dataFolder, URLClassLoader classLoader) {
        this.server = server;
        this.name = name;
        this.dataFolder = dataFolder;
        this.classLoader = classLoader;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public String getName() {
        return name;
    }

    @Override
    public Server getServer() {
        return server;
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    /**
     * Copies the config.yml in the plug-in's jar to its data folder, unless one is there already.
     */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        URL resource = classLoader.findResource("config.yml");
        if (resource == null) {
            throw new IllegalArgumentException("No config.yml in " + name);
        }
        dataFolder.mkdirs();
        try (InputStream in = resource.openStream()) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Read from the data folder's config.yml the first time it is asked for.
     */
    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }
}
