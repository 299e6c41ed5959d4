package org.bukkit.event.inventory;

/**
 * Stand-in for Bukkit's ClickType: the mouse buttons, with and without shift.
 */
public enum ClickType {
    LEFT, SHIFT_LEFT, RIGHT, SHIFT_RIGHT, MIDDLE
}
