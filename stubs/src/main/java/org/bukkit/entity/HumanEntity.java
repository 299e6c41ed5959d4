package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/**
 * Stand-in for Bukkit's HumanEntity: one who can open inventories.
 */
public interface HumanEntity {

    InventoryView openInventory(Inventory inventory);
}
