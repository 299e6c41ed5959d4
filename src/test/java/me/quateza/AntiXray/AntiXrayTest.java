package me.quateza.AntiXray;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AntiXrayTest extends PluginTest {

    @Test
    void enabledPluginAnswersEveryCommandAndSavesItsConfig() throws IOException {
        List<String> commands = new ArrayList<>(List.of("xray"));
        for (String[] ore : ORES) {
            commands.add("xraytoggle-" + ore[0] + "_ore");
            commands.add("xraytoggle-" + ore[0] + "_block");
        }
        for (String command : commands) {
            assertEquals(List.of("[console] §4Only players can use this command!"), run("/" + command), command);
        }
        String config = Files.readString(new File(pluginsFolder, "AntiXray/config.yml").toPath());
        assertTrue(config.contains("prefix: \"&bAntiXray&c» \""), config);
    }
}
