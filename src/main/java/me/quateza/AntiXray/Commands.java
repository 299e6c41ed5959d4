package me.quateza.AntiXray;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

/**
 * Handles the "xray" menu command and one toggle command per ore or block type. Each toggle flips
 * whether the sender's UUID is in the matching static collection on AntiXray, so the state is
 * keyed by UUID rather than by player name.
 */
public class Commands implements Listener, CommandExecutor  {
	
	/**
	 * This is looked up when a Commands instance is built, so it must be built after AntiXray is
	 * loaded. The config is read on every command, so the prefix shown always comes from the
	 * current in-memory config.
	 */
	private Plugin plugin = AntiXray.getPlugin(AntiXray.class);
	
	/**
	 * These are compared with Command.getName(), which is the registered command name, not the
	 * alias the player typed. They must match the command names declared for this executor.
	 */
	public String cmd2 = "xray", cmd3 = "xraytoggle-diamond_ore", cmd4 = "xraytoggle-diamond_block", cmd5 = "xraytoggle-emerald_ore"
		, cmd6 = "xraytoggle-emerald_block", cmd7 = "xraytoggle-iron_ore", cmd8 = "xraytoggle-iron_block", cmd9 = "xraytoggle-gold_ore"
		, cmd10 = "xraytoggle-gold_block", cmd11 = "xraytoggle-redstone_ore", cmd12 = "xraytoggle-redstone_block", cmd13 = "xraytoggle-coal_ore"
		, cmd14 = "xraytoggle-coal_block", cmd15 = "xraytoggle-lapis_ore", cmd16 = "xraytoggle-lapis_block", cmd17 = "xraytoggle-quartz_ore"
		, cmd18 = "xraytoggle-quartz_block";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Senders that are not players get a message and true, so Bukkit does not also print the
		// usage text.
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// One permission covers the menu and every toggle. Returning true here suppresses
			// Bukkit's usage message.
			if (player.hasPermission("antixray.use") == false)
			{
				player.sendMessage(ChatColor.RED + "You do not have permission to use this command!");
				return true;
			}
			// A new CustomInventory is made on each call, so no menu state is kept between
			// invocations.
			if (cmd.getName().equalsIgnoreCase(cmd2))
			{
				CustomInventory inventory = new CustomInventory();
				inventory.newInventory(player);
				return true;
			}
			if (cmd.getName().equalsIgnoreCase(cmd3))
			{
				// If the UUID is absent, it is added and the reply reads "Enabled". If it is
				// present, it is removed and the reply reads "Disabled". Running the same command
				// twice therefore returns the player to the state they started in.
				if (AntiXray.toggleListDiamondOre.contains(player.getUniqueId()) == false)
				{
					// The prefix is joined to the text before translation, so & colour codes in
					// the configured prefix are rendered too. If "prefix" is missing, getString
					// returns null and the message starts with the literal text "null".
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &bDiamond Ore"));
					AntiXray.toggleListDiamondOre.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &bDiamond Ore"));
					AntiXray.toggleListDiamondOre.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd4))
			{
				if (AntiXray.toggleListDiamondBlock.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &bDiamond Block"));
					AntiXray.toggleListDiamondBlock.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &bDiamond Block"));
					AntiXray.toggleListDiamondBlock.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd5))
			{
				if (AntiXray.toggleListEmeraldOre.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &aEmerald Ore"));
					AntiXray.toggleListEmeraldOre.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &aEmerald Ore"));
					AntiXray.toggleListEmeraldOre.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd6))
			{
				if (AntiXray.toggleListEmeraldBlock.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &aEmerald Block"));
					AntiXray.toggleListEmeraldBlock.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &aEmerald Block"));
					AntiXray.toggleListEmeraldBlock.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd7))
			{
				if (AntiXray.toggleListIronOre.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &fIron Ore"));
					AntiXray.toggleListIronOre.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &fIron Ore"));
					AntiXray.toggleListIronOre.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd8))
			{
				if (AntiXray.toggleListIronBlock.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &fIron Block"));
					AntiXray.toggleListIronBlock.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &fIron Block"));
					AntiXray.toggleListIronBlock.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd9))
			{
				if (AntiXray.toggleListGoldOre.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &6Gold Ore"));
					AntiXray.toggleListGoldOre.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &6Gold Ore"));
					AntiXray.toggleListGoldOre.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd10))
			{
				if (AntiXray.toggleListGoldBlock.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &6Gold Block"));
					AntiXray.toggleListGoldBlock.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &6Gold Block"));
					AntiXray.toggleListGoldBlock.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd11))
			{
				if (AntiXray.toggleListRedstoneOre.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &cRedstone Ore"));
					AntiXray.toggleListRedstoneOre.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &cRedstone Ore"));
					AntiXray.toggleListRedstoneOre.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd12))
			{
				if (AntiXray.toggleListRedstoneBlock.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &cRedstone Block"));
					AntiXray.toggleListRedstoneBlock.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &cRedstone Block"));
					AntiXray.toggleListRedstoneBlock.remove(player.getUniqueId());
					return true;
				}
			}
			// The lapis checks come before the coal checks. Order has no effect, because every
			// name is distinct and each branch returns.
			if (cmd.getName().equalsIgnoreCase(cmd15))
			{
				if (AntiXray.toggleListLapisOre.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &9Lapis Ore"));
					AntiXray.toggleListLapisOre.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &9Lapis Ore"));
					AntiXray.toggleListLapisOre.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd16))
			{
				if (AntiXray.toggleListLapisBlock.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &9Lapis Block"));
					AntiXray.toggleListLapisBlock.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &9Lapis Block"));
					AntiXray.toggleListLapisBlock.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd13))
			{
				if (AntiXray.toggleListCoalOre.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &8Coal Ore"));
					AntiXray.toggleListCoalOre.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &8Coal Ore"));
					AntiXray.toggleListCoalOre.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd14))
			{
				if (AntiXray.toggleListCoalBlock.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &8Coal Block"));
					AntiXray.toggleListCoalBlock.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &8Coal Block"));
					AntiXray.toggleListCoalBlock.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd17))
			{
				if (AntiXray.toggleListQuartzOre.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &fQuartz Ore"));
					AntiXray.toggleListQuartzOre.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &fQuartz Ore"));
					AntiXray.toggleListQuartzOre.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmd18))
			{
				if (AntiXray.toggleListQuartzBlock.contains(player.getUniqueId()) == false)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &fQuartz Block"));
					AntiXray.toggleListQuartzBlock.add(player.getUniqueId());
					return true;
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &fQuartz Block"));
					AntiXray.toggleListQuartzBlock.remove(player.getUniqueId());
					return true;
				}
			}
			
			// This is reached only when the command name matches none of the fields above.
			// Returning false makes Bukkit show the command's usage text.
			return false;
		}
		else
		{
			sender.sendMessage(ChatColor.DARK_RED + "Only players can use this command!");
			return true;
		}
	}
}
