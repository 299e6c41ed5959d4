package org.bukkit.inventory;

/**
 * Stand-in for Bukkit's InventoryHolder: a block or entity that owns an inventory.
 */
public interface InventoryHolder {
}
