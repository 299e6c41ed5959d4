/*
 * Builds a five-row menu titled "Xray Options" and opens it for one player. Eight item buttons,
 * each with a coloured name and the same three lines of click hints, sit in two rows over a
 * background of black glass panes. Every call builds new item stacks and a new inventory, and
 * nothing is kept afterwards, so each opening gives a separate copy of the menu.
 */
package me.quateza.AntiXray;

import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class CustomInventory implements Listener {

    /**
     * Resolved once, when each CustomInventory is constructed, and used only to reach the server
     * when the menu is created.
     */
    private Plugin plugin = AntiXray.getPlugin(AntiXray.class);

    public void newInventory(Player player) {
        // A null holder leaves the inventory tied to no block or entity. 45 slots make five rows
        // of nine, since chest-style inventories come in whole rows. The title starts with the
        // aqua colour code, so comparing a view's title against plain "Xray Options" would not
        // match.
        Inventory inv = plugin.getServer().createInventory(null, 45, ChatColor.AQUA + "Xray Options");

        // Filler pane for every slot without a button. Its meta is read and written back
        // unchanged, so the pane keeps its default name.
        ItemStack ItemEmpty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta ItemEmptyMeta = ItemEmpty.getItemMeta();
        ItemEmpty.setItemMeta(ItemEmptyMeta);


        // Each button uses the mined resource item (gem, ingot or dust) instead of the ore block.
        // Only the material, the name colour and the name text differ between buttons.
        ItemStack DiamondOre = new ItemStack(Material.DIAMOND);
        ItemMeta DiamondOreMeta = DiamondOre.getItemMeta();
        DiamondOreMeta.setDisplayName(ChatColor.AQUA + "Toggle Diamond");
        // The empty string between GOLD and BOLD is needed because two ChatColor values cannot be
        // joined with + directly. Starting with a String turns the whole expression into string
        // concatenation.
        DiamondOreMeta.setLore(Arrays.asList(ChatColor.GOLD + "" + ChatColor.BOLD + "Left-Click: " + ChatColor.WHITE + "ORE", ChatColor.GOLD + "" + ChatColor.BOLD + "Right-Click: " + ChatColor.WHITE + "BLOCK", ChatColor.GOLD + "" + ChatColor.BOLD + "Middle-Click: " + ChatColor.WHITE + "BOTH"));
        DiamondOre.setItemMeta(DiamondOreMeta);

        ItemStack IronOre = new ItemStack(Material.IRON_INGOT);
        ItemMeta IronOreMeta = IronOre.getItemMeta();
        IronOreMeta.setDisplayName(ChatColor.WHITE + "Toggle Iron");
        IronOreMeta.setLore(Arrays.asList(ChatColor.GOLD + "" + ChatColor.BOLD + "Left-Click: " + ChatColor.WHITE + "ORE", ChatColor.GOLD + "" + ChatColor.BOLD + "Right-Click: " + ChatColor.WHITE + "BLOCK", ChatColor.GOLD + "" + ChatColor.BOLD + "Middle-Click: " + ChatColor.WHITE + "BOTH"));
        IronOre.setItemMeta(IronOreMeta);

        ItemStack GoldOre = new ItemStack(Material.GOLD_INGOT);
        ItemMeta GoldOreMeta = GoldOre.getItemMeta();
        GoldOreMeta.setDisplayName(ChatColor.GOLD + "Toggle Gold");
        GoldOreMeta.setLore(Arrays.asList(ChatColor.GOLD + "" + ChatColor.BOLD + "Left-Click: " + ChatColor.WHITE + "ORE", ChatColor.GOLD + "" + ChatColor.BOLD + "Right-Click: " + ChatColor.WHITE + "BLOCK", ChatColor.GOLD + "" + ChatColor.BOLD + "Middle-Click: " + ChatColor.WHITE + "BOTH"));
        GoldOre.setItemMeta(GoldOreMeta);

        ItemStack EmeraldOre = new ItemStack(Material.EMERALD);
        ItemMeta EmeraldOreMeta = EmeraldOre.getItemMeta();
        EmeraldOreMeta.setDisplayName(ChatColor.GREEN + "Toggle Emerald");
        EmeraldOreMeta.setLore(Arrays.asList(ChatColor.GOLD + "" + ChatColor.BOLD + "Left-Click: " + ChatColor.WHITE + "ORE", ChatColor.GOLD + "" + ChatColor.BOLD + "Right-Click: " + ChatColor.WHITE + "BLOCK", ChatColor.GOLD + "" + ChatColor.BOLD + "Middle-Click: " + ChatColor.WHITE + "BOTH"));
        EmeraldOre.setItemMeta(EmeraldOreMeta);

        ItemStack RedstoneOre = new ItemStack(Material.REDSTONE);
        ItemMeta RedstoneOreMeta = RedstoneOre.getItemMeta();
        RedstoneOreMeta.setDisplayName(ChatColor.RED + "Toggle Redstone");
        RedstoneOreMeta.setLore(Arrays.asList(ChatColor.GOLD + "" + ChatColor.BOLD + "Left-Click: " + ChatColor.WHITE + "ORE", ChatColor.GOLD + "" + ChatColor.BOLD + "Right-Click: " + ChatColor.WHITE + "BLOCK", ChatColor.GOLD + "" + ChatColor.BOLD + "Middle-Click: " + ChatColor.WHITE + "BOTH"));
        RedstoneOre.setItemMeta(RedstoneOreMeta);

        ItemStack LapisOre = new ItemStack(Material.LAPIS_LAZULI);
        ItemMeta LapisOreMeta = LapisOre.getItemMeta();
        LapisOreMeta.setDisplayName(ChatColor.BLUE + "Toggle Lapis");
        LapisOreMeta.setLore(Arrays.asList(ChatColor.GOLD + "" + ChatColor.BOLD + "Left-Click: " + ChatColor.WHITE + "ORE", ChatColor.GOLD + "" + ChatColor.BOLD + "Right-Click: " + ChatColor.WHITE + "BLOCK", ChatColor.GOLD + "" + ChatColor.BOLD + "Middle-Click: " + ChatColor.WHITE + "BOTH"));
        LapisOre.setItemMeta(LapisOreMeta);

        ItemStack CoalOre = new ItemStack(Material.COAL);
        ItemMeta CoalOreMeta = CoalOre.getItemMeta();
        CoalOreMeta.setDisplayName(ChatColor.DARK_GRAY + "Toggle Coal");
        CoalOreMeta.setLore(Arrays.asList(ChatColor.GOLD + "" + ChatColor.BOLD + "Left-Click: " + ChatColor.WHITE + "ORE", ChatColor.GOLD + "" + ChatColor.BOLD + "Right-Click: " + ChatColor.WHITE + "BLOCK", ChatColor.GOLD + "" + ChatColor.BOLD + "Middle-Click: " + ChatColor.WHITE + "BOTH"));
        CoalOre.setItemMeta(CoalOreMeta);

        ItemStack QuartzOre = new ItemStack(Material.QUARTZ);
        ItemMeta QuartzOreMeta = QuartzOre.getItemMeta();
        QuartzOreMeta.setDisplayName(ChatColor.WHITE + "Toggle Quartz");
        QuartzOreMeta.setLore(Arrays.asList(ChatColor.GOLD + "" + ChatColor.BOLD + "Left-Click: " + ChatColor.WHITE + "ORE", ChatColor.GOLD + "" + ChatColor.BOLD + "Right-Click: " + ChatColor.WHITE + "BLOCK", ChatColor.GOLD + "" + ChatColor.BOLD + "Middle-Click: " + ChatColor.WHITE + "BOTH"));
        QuartzOre.setItemMeta(QuartzOreMeta);

        // Slot index is row * 9 + column, both counted from zero. The whole top row (0 to 8) is
        // filler.
        inv.setItem(0, ItemEmpty);
        inv.setItem(1, ItemEmpty);
        inv.setItem(2, ItemEmpty);
        inv.setItem(3, ItemEmpty);
        inv.setItem(4, ItemEmpty);
        inv.setItem(5, ItemEmpty);
        inv.setItem(6, ItemEmpty);
        inv.setItem(7, ItemEmpty);
        inv.setItem(8, ItemEmpty);

        // Second row: buttons sit at columns 1, 3, 5 and 7, so for example diamond is at 1 * 9 + 1
        // = 10. Panes fill the columns in between. The order is diamond, emerald, gold, iron.
        inv.setItem(9, ItemEmpty);
        inv.setItem(10, DiamondOre);
        inv.setItem(11, ItemEmpty);
        inv.setItem(12, EmeraldOre);
        inv.setItem(13, ItemEmpty);
        inv.setItem(14, GoldOre);
        inv.setItem(15, ItemEmpty);
        inv.setItem(16, IronOre);
        inv.setItem(17, ItemEmpty);

        // The third row is all filler and separates the two rows of buttons.
        inv.setItem(18, ItemEmpty);
        inv.setItem(19, ItemEmpty);
        inv.setItem(20, ItemEmpty);
        inv.setItem(21, ItemEmpty);
        inv.setItem(22, ItemEmpty);
        inv.setItem(23, ItemEmpty);
        inv.setItem(24, ItemEmpty);
        inv.setItem(25, ItemEmpty);
        inv.setItem(26, ItemEmpty);

        // Fourth row uses the same column pattern: redstone at 3 * 9 + 1 = 28, then lapis, coal
        // and quartz at 30, 32 and 34.
        inv.setItem(27, ItemEmpty);
        inv.setItem(28, RedstoneOre);
        inv.setItem(29, ItemEmpty);
        inv.setItem(30, LapisOre);
        inv.setItem(31, ItemEmpty);
        inv.setItem(32, CoalOre);
        inv.setItem(33, ItemEmpty);
        inv.setItem(34, QuartzOre);
        inv.setItem(35, ItemEmpty);

        // The bottom row is filler. Slot 44 is the highest valid index for 45 slots.
        inv.setItem(36, ItemEmpty);
        inv.setItem(37, ItemEmpty);
        inv.setItem(38, ItemEmpty);
        inv.setItem(39, ItemEmpty);
        inv.setItem(40, ItemEmpty);
        inv.setItem(41, ItemEmpty);
        inv.setItem(42, ItemEmpty);
        inv.setItem(43, ItemEmpty);
        inv.setItem(44, ItemEmpty);

        // Opening the new inventory replaces whatever inventory view the player had open.
        player.openInventory(inv);

    }

}
