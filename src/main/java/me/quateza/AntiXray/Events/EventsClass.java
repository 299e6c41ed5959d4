/*
 * Reports mined ores and mineral blocks and turns clicks in an options menu into toggle commands.
 * On each block break, the player's UUID is looked up in sixteen static sets on AntiXray, one per
 * ore or block type. If the player is in the set for the broken block's exact Material, the server
 * gets three broadcast lines: who broke it, its integer coordinates and its world. The second
 * handler reacts only inside an inventory view titled "Xray Options". It reads the clicked item's
 * coloured display name and the click type, then runs commands named
 * xraytoggle-<mineral>_<ore|block> as the clicking player. The two handlers share no fields in
 * this class beyond the plugin reference.
 */
package me.quateza.AntiXray.Events;

import me.quateza.AntiXray.AntiXray;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class EventsClass implements Listener {

    /**
     * ChatColor here is the BungeeCord chat API enum; its toString yields the colour code, so
     * concatenating it into strings colours the text that follows. The same mechanism builds every
     * message and title in this class.
     */
    public String prefix = ChatColor.AQUA + "AntiXray" + ChatColor.RED + "\u00bb ";

    /**
     * Resolved once when the listener is constructed. JavaPlugin.getPlugin fails unless AntiXray
     * is the main class of a loaded plugin, so instances must be created after the plugin has
     * loaded, typically from its enable phase.
     */
    private Plugin plugin = AntiXray.getPlugin(AntiXray.class);

    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        Block block = event.getBlock();
        Player player = event.getPlayer();
        // Taken from the block itself, so getBlockX/Y/Z are the block's integer grid coordinates.
        // A block at 12, -40, 300 prints "Location: 12, -40, 300".
        Location b_loc = block.getLocation();

        // && short-circuits, so the UUID set lookup runs first and the type comparison only
        // happens for players in that set. equals on the enum tests the exact constant, so any
        // other Material, even a related one, never matches this branch.
        if (AntiXray.toggleListDiamondBlock.contains(player.getUniqueId()) && block.getType().equals(Material.DIAMOND_BLOCK)) {
            // broadcastMessage goes server-wide, not just to staff, and the three lines are sent
            // as separate messages. The name shown is getDisplayName, which may differ from the
            // account name if another plugin has renamed the player.
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.AQUA + "Diamond Block");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        // Membership in the block set and the ore set is independent. A player tracked only for
        // Diamond Block produces nothing when breaking Diamond Ore, and the reverse also holds.
        if (AntiXray.toggleListDiamondOre.contains(player.getUniqueId()) && block.getType().equals(Material.DIAMOND_ORE)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.AQUA + "Diamond Ore");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        // Emerald entries use GREEN for the mineral name. The Location and World lines are built
        // identically in every branch.
        if (AntiXray.toggleListEmeraldBlock.contains(player.getUniqueId()) && block.getType().equals(Material.EMERALD_BLOCK)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.GREEN + "Emerald Block");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        if (AntiXray.toggleListEmeraldOre.contains(player.getUniqueId()) && block.getType().equals(Material.EMERALD_ORE)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.GREEN + "Emerald Ore");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        // Iron shows its name in WHITE, the same colour used for Quartz further down.
        if (AntiXray.toggleListIronBlock.contains(player.getUniqueId()) && block.getType().equals(Material.IRON_BLOCK)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.WHITE + "Iron Block");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        if (AntiXray.toggleListIronOre.contains(player.getUniqueId()) && block.getType().equals(Material.IRON_ORE)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.WHITE + "Iron Ore");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        // Gold is coloured with ChatColor.GOLD, the same colour as the "Location:" and "World:"
        // labels.
        if (AntiXray.toggleListGoldBlock.contains(player.getUniqueId()) && block.getType().equals(Material.GOLD_BLOCK)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.GOLD + "Gold Block");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        if (AntiXray.toggleListGoldOre.contains(player.getUniqueId()) && block.getType().equals(Material.GOLD_ORE)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.GOLD + "Gold Ore");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        // For Redstone, the player name and the mineral name are both RED.
        if (AntiXray.toggleListRedstoneBlock.contains(player.getUniqueId()) && block.getType().equals(Material.REDSTONE_BLOCK)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.RED + "Redstone Block");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        if (AntiXray.toggleListRedstoneOre.contains(player.getUniqueId()) && block.getType().equals(Material.REDSTONE_ORE)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.RED + "Redstone Ore");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        // Lapis entries are shown in BLUE.
        if (AntiXray.toggleListLapisBlock.contains(player.getUniqueId()) && block.getType().equals(Material.LAPIS_BLOCK)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.BLUE + "Lapis Block");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        if (AntiXray.toggleListLapisOre.contains(player.getUniqueId()) && block.getType().equals(Material.LAPIS_ORE)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.BLUE + "Lapis Ore");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        // Coal entries are shown in DARK_GRAY.
        if (AntiXray.toggleListCoalBlock.contains(player.getUniqueId()) && block.getType().equals(Material.COAL_BLOCK)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.DARK_GRAY + "Coal Block");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        if (AntiXray.toggleListCoalOre.contains(player.getUniqueId()) && block.getType().equals(Material.COAL_ORE)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.DARK_GRAY + "Coal Ore");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        if (AntiXray.toggleListQuartzBlock.contains(player.getUniqueId()) && block.getType().equals(Material.QUARTZ_BLOCK)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.WHITE + "Quartz Block");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }

        // The set is called toggleListQuartzOre, but the Material tested is NETHER_QUARTZ_ORE, and
        // the broadcast text reads "Quartz Ore".
        if (AntiXray.toggleListQuartzOre.contains(player.getUniqueId()) && block.getType().equals(Material.NETHER_QUARTZ_ORE)) {
            plugin.getServer().broadcastMessage(ChatColor.RED + player.getDisplayName() + " broke: " + ChatColor.WHITE + "Quartz Ore");
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "Location: " + ChatColor.WHITE + b_loc.getBlockX() + ", " + ChatColor.WHITE + b_loc.getBlockY() + ", " + ChatColor.WHITE + b_loc.getBlockZ());
            plugin.getServer().broadcastMessage(ChatColor.GOLD + "World: " + ChatColor.WHITE + b_loc.getWorld().getName());
        }


    }

    @EventHandler
    public void InvenClick(InventoryClickEvent event) {
        // The cast runs before any other check, so it assumes every clicker is a Player.
        Player player = (Player) event.getWhoClicked();
        Inventory clicked = event.getClickedInventory();
        ItemStack item = event.getCurrentItem();
        // getClickedInventory is null when the click lands outside any inventory, for example in
        // the empty area around the window. Such clicks are ignored, even in the options menu, and
        // are not cancelled.
        if (clicked == null)
            return;
        // The menu is recognised only by its exact title, including the aqua colour code at the
        // start. Any other view with that same coloured title is treated as the options menu.
        if (event.getView().getTitle().equals(ChatColor.AQUA + "Xray Options")) {
            // Cancelled before the item checks, so nothing can be taken, moved or placed while
            // this view is open. That covers clicks in the player's own inventory section too,
            // because the title belongs to the whole view.
            event.setCancelled(true);
            // Empty slots give a null item, and plain items have no meta; both return early while
            // staying cancelled. Checking hasItemMeta first keeps getItemMeta and getDisplayName
            // from running on items without meta.
            if (item == null || !item.hasItemMeta())
                return;

            // Each mineral uses one button and three click types: left toggles the ore command,
            // right toggles the block command, and middle issues both. Names are compared with
            // their colour code, so "Toggle Diamond" must be AQUA to match here.
            if (event.getClick() == ClickType.LEFT && item.getItemMeta().getDisplayName().equals(ChatColor.AQUA + "Toggle Diamond")) {
                // performCommand dispatches the text as the player, with no leading slash.
                // Whatever permission checks the command has apply to the clicking player, and the
                // result is not checked.
                player.performCommand("xraytoggle-diamond_ore");
            }
            if (event.getClick() == ClickType.RIGHT && item.getItemMeta().getDisplayName().equals(ChatColor.AQUA + "Toggle Diamond")) {
                player.performCommand("xraytoggle-diamond_block");
            }
            if (event.getClick() == ClickType.MIDDLE && item.getItemMeta().getDisplayName().equals(ChatColor.AQUA + "Toggle Diamond")) {
                // For a middle click the block command is issued first and then the ore command.
                // Each runs separately, so each toggles its own setting rather than setting both
                // to the same value.
                player.performCommand("xraytoggle-diamond_block");
                player.performCommand("xraytoggle-diamond_ore");
            }

            // Matches only a GREEN "Toggle Emerald" display name.
            if (event.getClick() == ClickType.LEFT && item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Toggle Emerald")) {
                player.performCommand("xraytoggle-emerald_ore");
            }
            if (event.getClick() == ClickType.RIGHT && item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Toggle Emerald")) {
                player.performCommand("xraytoggle-emerald_block");
            }
            if (event.getClick() == ClickType.MIDDLE && item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Toggle Emerald")) {
                player.performCommand("xraytoggle-emerald_block");
                player.performCommand("xraytoggle-emerald_ore");
            }

            // Iron and Quartz buttons share the WHITE colour code, so the text after the colour
            // code is what tells them apart.
            if (event.getClick() == ClickType.LEFT && item.getItemMeta().getDisplayName().equals(ChatColor.WHITE + "Toggle Iron")) {
                player.performCommand("xraytoggle-iron_ore");
            }
            if (event.getClick() == ClickType.RIGHT && item.getItemMeta().getDisplayName().equals(ChatColor.WHITE + "Toggle Iron")) {
                player.performCommand("xraytoggle-iron_block");
            }
            if (event.getClick() == ClickType.MIDDLE && item.getItemMeta().getDisplayName().equals(ChatColor.WHITE + "Toggle Iron")) {
                player.performCommand("xraytoggle-iron_block");
                player.performCommand("xraytoggle-iron_ore");
            }

            // Matches only a GOLD "Toggle Gold" display name.
            if (event.getClick() == ClickType.LEFT && item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Toggle Gold")) {
                player.performCommand("xraytoggle-gold_ore");
            }
            if (event.getClick() == ClickType.RIGHT && item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Toggle Gold")) {
                player.performCommand("xraytoggle-gold_block");
            }
            if (event.getClick() == ClickType.MIDDLE && item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Toggle Gold")) {
                player.performCommand("xraytoggle-gold_block");
                player.performCommand("xraytoggle-gold_ore");
            }

            // Matches only a RED "Toggle Redstone" display name.
            if (event.getClick() == ClickType.LEFT && item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Toggle Redstone")) {
                player.performCommand("xraytoggle-redstone_ore");
            }
            if (event.getClick() == ClickType.RIGHT && item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Toggle Redstone")) {
                player.performCommand("xraytoggle-redstone_block");
            }
            if (event.getClick() == ClickType.MIDDLE && item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Toggle Redstone")) {
                player.performCommand("xraytoggle-redstone_block");
                player.performCommand("xraytoggle-redstone_ore");
            }

            // Matches only a BLUE "Toggle Lapis" display name.
            if (event.getClick() == ClickType.LEFT && item.getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Toggle Lapis")) {
                player.performCommand("xraytoggle-lapis_ore");
            }
            if (event.getClick() == ClickType.RIGHT && item.getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Toggle Lapis")) {
                player.performCommand("xraytoggle-lapis_block");
            }
            if (event.getClick() == ClickType.MIDDLE && item.getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Toggle Lapis")) {
                player.performCommand("xraytoggle-lapis_block");
                player.performCommand("xraytoggle-lapis_ore");
            }

            // Matches only a DARK_GRAY "Toggle Coal" display name.
            if (event.getClick() == ClickType.LEFT && item.getItemMeta().getDisplayName().equals(ChatColor.DARK_GRAY + "Toggle Coal")) {
                player.performCommand("xraytoggle-coal_ore");
            }
            if (event.getClick() == ClickType.RIGHT && item.getItemMeta().getDisplayName().equals(ChatColor.DARK_GRAY + "Toggle Coal")) {
                player.performCommand("xraytoggle-coal_block");
            }
            if (event.getClick() == ClickType.MIDDLE && item.getItemMeta().getDisplayName().equals(ChatColor.DARK_GRAY + "Toggle Coal")) {
                player.performCommand("xraytoggle-coal_block");
                player.performCommand("xraytoggle-coal_ore");
            }

            // The command is named quartz_ore, matching the toggleListQuartzOre set that the break
            // handler pairs with NETHER_QUARTZ_ORE.
            if (event.getClick() == ClickType.LEFT && item.getItemMeta().getDisplayName().equals(ChatColor.WHITE + "Toggle Quartz")) {
                player.performCommand("xraytoggle-quartz_ore");
            }
            if (event.getClick() == ClickType.RIGHT && item.getItemMeta().getDisplayName().equals(ChatColor.WHITE + "Toggle Quartz")) {
                player.performCommand("xraytoggle-quartz_block");
            }
            // Same block-then-ore order as the other middle-click branches. A name that matches no
            // button leaves the click cancelled with no command run.
            if (event.getClick() == ClickType.MIDDLE && item.getItemMeta().getDisplayName().equals(ChatColor.WHITE + "Toggle Quartz")) {
                player.performCommand("xraytoggle-quartz_block");
                player.performCommand("xraytoggle-quartz_ore");
            }


        }
    }
}
