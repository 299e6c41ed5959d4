/*
 * Handles the plugin's player commands: one opens a custom inventory, and each of the rest flips
 * the calling player's membership in one static UUID collection on AntiXray, one collection per
 * ore or block kind. onCommand first turns away non-players. It then turns away players without
 * the antixray.use permission. Only after both checks does it compare the command's registered
 * name against the string fields to pick a branch. Each toggle branch reads the "prefix" entry
 * from the plugin config on every call rather than caching it here.
 */
package me.quateza.AntiXray;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

/**
 * Bukkit calls onCommand for each command this object is the executor of; a command whose name
 * matches none of the fields falls through to the final return false.
 */
public class Commands implements Listener, CommandExecutor  {
	
	/**
	 * Resolved once when the object is built, so the plugin instance must already exist at that
	 * point; it is used only to reach the config for the message prefix.
	 */
	private Plugin plugin = AntiXray.getPlugin(AntiXray.class);
	
	/**
	 * Compared case-insensitively with Command.getName(), the name the command was declared under,
	 * so an alias typed by the player still reaches the right branch. Each toggle name ends with
	 * the ore or block it affects, and each has a matching toggleList collection on AntiXray.
	 * These fields are public and non-final, so reassigning one changes which command reaches that
	 * branch.
	 */
	public String cmdXray = "xray", cmdDiamondOre = "xraytoggle-diamond_ore", cmdDiamondBlock = "xraytoggle-diamond_block", cmdEmeraldOre = "xraytoggle-emerald_ore"
		, cmdEmeraldBlock = "xraytoggle-emerald_block", cmdIronOre = "xraytoggle-iron_ore", cmdIronBlock = "xraytoggle-iron_block", cmdGoldOre = "xraytoggle-gold_ore"
		, cmdGoldBlock = "xraytoggle-gold_block", cmdRedstoneOre = "xraytoggle-redstone_ore", cmdRedstoneBlock = "xraytoggle-redstone_block", cmdCoalOre = "xraytoggle-coal_ore"
		, cmdCoalBlock = "xraytoggle-coal_block", cmdLapisOre = "xraytoggle-lapis_ore", cmdLapisBlock = "xraytoggle-lapis_block", cmdQuartzOre = "xraytoggle-quartz_ore"
		, cmdQuartzBlock = "xraytoggle-quartz_block";

	/**
	 * Returns true whenever the command was handled, including the refusal cases, so Bukkit prints
	 * no usage text for them. It returns false only when a permitted player's command name matches
	 * none of the fields.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The sender is cast to Player only after this check, because every toggle branch keys its
		// collection by the player's UUID.
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// Checked before any name is compared, so every command here, the menu included, needs
			// antixray.use; the refusal still returns true.
			if (player.hasPermission("antixray.use") == false)
			{
				player.sendMessage(ChatColor.RED + "You do not have permission to use this command!");
				return true;
			}
			// args is never read in this method, so extra words after this or any other command
			// are ignored.
			if (cmd.getName().equalsIgnoreCase(cmdXray))
			{
				// A new CustomInventory is created on each call and handed the player; this object
				// keeps no reference to it.
				CustomInventory inventory = new CustomInventory();
				inventory.newInventory(player);
				return true;
			}
			// Every toggle branch below follows this shape. Example: a player whose UUID is absent
			// from toggleListDiamondOre runs the command; contains is false, so the green
			// "Enabled" message is sent and the UUID is added. Running it again finds the UUID,
			// sends the red "Disabled" message and removes it, so the state alternates on each
			// call.
			if (cmd.getName().equalsIgnoreCase(cmdDiamondOre))
			{
				if (AntiXray.toggleListDiamondOre.contains(player.getUniqueId()) == false)
				{
					// translateAlternateColorCodes converts every &-code in the whole string, so
					// the configured prefix may use &-codes as well. Here &a&l makes "Enabled
					// messages from" green and bold, and &b colours the block name.
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&a&lEnabled messages from &bDiamond Ore"));
					// The message is sent just before the collection changes, and both happen in
					// the same call, so the text matches the state once the call returns.
					AntiXray.toggleListDiamondOre.add(player.getUniqueId());
					return true;
				}
				else
				{
					// &c&l makes the disabled message red and bold; the removal that follows sends
					// the next call down the enabled path again.
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix") + "&c&lDisabled messages from &bDiamond Ore"));
					AntiXray.toggleListDiamondOre.remove(player.getUniqueId());
					return true;
				}
			}
			if (cmd.getName().equalsIgnoreCase(cmdDiamondBlock))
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
			// Same toggle as the diamond branches but against the emerald collections; only the
			// collection, the colour code &a and the name in the text differ.
			if (cmd.getName().equalsIgnoreCase(cmdEmeraldOre))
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
			if (cmd.getName().equalsIgnoreCase(cmdEmeraldBlock))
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
			// Iron branches repeat the pattern with &f before the name; a player can be in the ore
			// and block collections independently, since each has its own command.
			if (cmd.getName().equalsIgnoreCase(cmdIronOre))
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
			if (cmd.getName().equalsIgnoreCase(cmdIronBlock))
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
			if (cmd.getName().equalsIgnoreCase(cmdGoldOre))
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
			if (cmd.getName().equalsIgnoreCase(cmdGoldBlock))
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
			// Redstone branches use &c for the name, the same code as the "Disabled" prefix, so
			// the whole disabled line shows in one colour apart from the bold.
			if (cmd.getName().equalsIgnoreCase(cmdRedstoneOre))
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
			if (cmd.getName().equalsIgnoreCase(cmdRedstoneBlock))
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
			if (cmd.getName().equalsIgnoreCase(cmdLapisOre))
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
			if (cmd.getName().equalsIgnoreCase(cmdLapisBlock))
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
			// Coal branches differ from the others only in the &8 name colour and their own
			// collections.
			if (cmd.getName().equalsIgnoreCase(cmdCoalOre))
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
			if (cmd.getName().equalsIgnoreCase(cmdCoalBlock))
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
			// Quartz uses &f, the same colour code as iron, so only the name text tells those
			// messages apart.
			if (cmd.getName().equalsIgnoreCase(cmdQuartzOre))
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
			// Last name compared. The if-chain has no else, so each matching branch must return
			// for the chain to stop there.
			if (cmd.getName().equalsIgnoreCase(cmdQuartzBlock))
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
			
			// Reached only by a permitted player whose command name matched no field; returning
			// false lets Bukkit show that command's usage message.
			return false;
		}
		else
		{
			// Any sender that is not a Player, such as the console, lands here. The message goes
			// back to that sender and true is returned, so no usage text follows.
			sender.sendMessage(ChatColor.DARK_RED + "Only players can use this command!");
			return true;
		}
	}
}
