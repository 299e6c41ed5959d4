package me.quateza.AntiXray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import stub.Console;

/**
 * Loads the plug-in from target/classes into a new stand-in server for each test, as the server
 * loads a jar, and drives it with the lines a person types on the server's console.
 */
abstract class PluginTest {

    /**
     * Each ore as its commands spell it, and as the replies name it, in the order of the menu.
     */
    static final String[][] ORES = {{"diamond", "§bDiamond"}, {"emerald", "§aEmerald"}, {"gold", "§6Gold"},
            {"iron", "§fIron"}, {"redstone", "§cRedstone"}, {"lapis", "§9Lapis"}, {"coal", "§8Coal"}, {"quartz", "§fQuartz"}};

    /**
     * The menu slot of the i-th ore: every other slot from 10 to 16, then from 28 to 34.
     */
    static int menuSlot(int i) {
        return (i < 4 ? 10 : 20) + 2 * i;
    }

    static final String PREFIX = "§bAntiXray§c» ";

    @TempDir
    File pluginsFolder;

    private final List<String> output = new ArrayList<>();
    private Console console;

    @BeforeEach
    void startServer() throws Exception {
        Server server = new Server(pluginsFolder, output::add);
        server.load(new File("target/classes"));
        console = new Console(server);
    }

    /**
     * Carries out the console lines and returns what they printed.
     */
    List<String> run(String... lines) {
        output.clear();
        for (String line : lines) {
            console.handle(line);
        }
        return new ArrayList<>(output);
    }
}
