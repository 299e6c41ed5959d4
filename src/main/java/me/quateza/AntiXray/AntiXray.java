package me.quateza.AntiXray;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.quateza.AntiXray.Events.EventsClass;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class. It holds, per ore and block type, the UUIDs of the players whose
 * breaks of that type are broadcast, and wires the commands and the listener when enabled.
 */
public class AntiXray extends JavaPlugin {

    public static List<UUID> toggleListDiamondOre = new ArrayList<>();
    public static List<UUID> toggleListDiamondBlock = new ArrayList<>();
    public static List<UUID> toggleListEmeraldOre = new ArrayList<>();
    public static List<UUID> toggleListEmeraldBlock = new ArrayList<>();
    public static List<UUID> toggleListIronOre = new ArrayList<>();
    public static List<UUID> toggleListIronBlock = new ArrayList<>();
    public static List<UUID> toggleListGoldOre = new ArrayList<>();
    public static List<UUID> toggleListGoldBlock = new ArrayList<>();
    public static List<UUID> toggleListRedstoneOre = new ArrayList<>();
    public static List<UUID> toggleListRedstoneBlock = new ArrayList<>();
    public static List<UUID> toggleListCoalOre = new ArrayList<>();
    public static List<UUID> toggleListCoalBlock = new ArrayList<>();
    public static List<UUID> toggleListLapisOre = new ArrayList<>();
    public static List<UUID> toggleListLapisBlock = new ArrayList<>();
    public static List<UUID> toggleListQuartzOre = new ArrayList<>();
    public static List<UUID> toggleListQuartzBlock = new ArrayList<>();

    /**
     * Commands and EventsClass look this plug-in up when they are built, so they are built here
     * and not in field initialisers.
     */
    @Override
    public void onEnable() {
        saveDefaultConfig();
        // One executor serves the menu and every toggle; it tells them apart by command name.
        Commands commands = new Commands();
        for (String name : new String[] {commands.cmdXray,
                commands.cmdDiamondOre, commands.cmdDiamondBlock, commands.cmdEmeraldOre, commands.cmdEmeraldBlock,
                commands.cmdIronOre, commands.cmdIronBlock, commands.cmdGoldOre, commands.cmdGoldBlock,
                commands.cmdRedstoneOre, commands.cmdRedstoneBlock, commands.cmdCoalOre, commands.cmdCoalBlock,
                commands.cmdLapisOre, commands.cmdLapisBlock, commands.cmdQuartzOre, commands.cmdQuartzBlock}) {
            getCommand(name).setExecutor(commands);
        }
        getServer().getPluginManager().registerEvents(new EventsClass(), this);
    }
}
