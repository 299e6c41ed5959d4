package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for Bukkit's Player: a player on the stand-in server, whose messages and opened
 * inventories are printed under his name.
 */
public class Player implements HumanEntity, CommandSender {

    private final Server server;
    private final String name;
    private final boolean op;
    private final Inventory ownInventory = new Inventory(36, "Inventory");
    private InventoryView openView;

    public Player(Server server, String name, boolean op) {
        this.server = server;
        this.name = name;
        this.op = op;
        // With no menu open a player still has a view: his crafting grid above his inventory.
        openView = new InventoryView(this, new Inventory(5, "Crafting"), ownInventory);
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    /**
     * Made from the name, as an offline-mode server does, so the same name is the same player.
     */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public boolean isOp() {
        return op;
    }

    public boolean hasPermission(String permission) {
        return server.hasPermission(this, permission);
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    /**
     * Runs a command as if the player typed it, without the slash.
     */
    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    /**
     * Replaces the open view, and prints its title and each filled slot.
     */
    @Override
    public InventoryView openInventory(Inventory inventory) {
        openView = new InventoryView(this, inventory, ownInventory);
        server.print("[" + name + "] opened \"" + openView.getTitle() + "\" (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                String displayName = item.hasItemMeta() ? " " + item.getItemMeta().getDisplayName() : "";
                server.print("[" + name + "] " + slot + " " + item.getType() + displayName);
            }
        }
        return openView;
    }

    public InventoryView getOpenInventory() {
        return openView;
    }
}
