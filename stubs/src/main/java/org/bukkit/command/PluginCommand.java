package org.bukkit.command;

/**
 * Stand-in for Bukkit's PluginCommand: a command from plugin.yml and the executor it runs.
 */
public class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;

    /**
     * Without a usage in plugin.yml the usage text is the command itself.
     */
    public PluginCommand(String name, String usage) {
        super(name);
        this.usage = usage == null ? "/<command>" : usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * Runs the executor; when there is none, or it returns false, the sender gets the usage text
     * with the label he typed.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean done = executor != null && executor.onCommand(sender, this, label, args);
        if (!done) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return done;
    }
}
