package org.bukkit.command;

/**
 * Stand-in for Bukkit's Command: a command under the name that plugin.yml declares.
 */
public abstract class Command {

    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    /**
     * The declared name, whatever case or alias the sender typed.
     */
    public String getName() {
        return name;
    }
}
