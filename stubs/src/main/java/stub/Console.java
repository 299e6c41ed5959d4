package stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * The stand-in server's console, in place of a Minecraft server's: it loads the plug-ins named on
 * the command line, then carries out each line typed on standard input.
 * <pre>
 * join NAME [op]                       a player joins
 * NAME /COMMAND [ARGS]                 the player types a command
 * /COMMAND [ARGS]                      the console types it
 * break NAME MATERIAL X Y Z [WORLD]    the player breaks a block
 * click NAME SLOT TYPE                 the player clicks a raw slot of his open view
 * stop                                 disables the plug-ins and exits
 * </pre>
 */
public class Console {

    private final Server server;

    public Console(Server server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        Server server = new Server(new File("plugins"), out::println);
        for (String file : args) {
            server.load(new File(file));
        }
        Console console = new Console(server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            console.handle(line);
        }
        server.stop();
    }

    /**
     * Carries out one line; a line that can't be carried out is answered on the console.
     */
    public void handle(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (words[0].isEmpty()) {
                return;
            } else if (words[0].startsWith("/")) {
                server.dispatchCommand(server.getConsoleSender(), line.trim().substring(1));
            } else if (words[0].equals("join")) {
                server.join(words[1], words.length > 2 && words[2].equals("op"));
            } else if (words[0].equals("break")) {
                World world = new World(words.length > 6 ? words[6] : "world");
                Location location = new Location(world, Integer.parseInt(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5]));
                Block block = new Block(Material.valueOf(words[2].toUpperCase()), location);
                server.getPluginManager().callEvent(new BlockBreakEvent(block, player(words[1])));
            } else if (words[0].equals("click")) {
                Player player = player(words[1]);
                ClickType click = ClickType.valueOf(words[3].toUpperCase());
                InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), Integer.parseInt(words[2]), click);
                server.getPluginManager().callEvent(event);
                server.print("[" + player.getName() + "] click " + words[2] + " " + click + ": " + (event.isCancelled() ? "cancelled" : "not cancelled"));
            } else if (words.length > 1 && words[1].startsWith("/")) {
                player(words[0]).performCommand(line.trim().substring(words[0].length()).trim().substring(1));
            } else {
                server.getConsoleSender().sendMessage("Unknown line: " + line);
            }
        } catch (RuntimeException e) {
            server.getConsoleSender().sendMessage("Error: " + e.getMessage());
        }
    }

    private Player player(String name) {
        Player player = server.getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException("No player " + name);
        }
        return player;
    }
}
