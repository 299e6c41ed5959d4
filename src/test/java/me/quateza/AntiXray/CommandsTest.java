package me.quateza.AntiXray;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommandsTest extends PluginTest {

    @Test
    void xrayOpensTheMenuWithAToggleForEachOre() {
        List<String> expected = new ArrayList<>(List.of("[Steve] opened \"§bXray Options\" (45 slots)"));
        for (int slot = 0; slot < 45; slot++) {
            expected.add("[Steve] " + slot + " BLACK_STAINED_GLASS_PANE");
        }
        String[] items = {"DIAMOND", "EMERALD", "GOLD_INGOT", "IRON_INGOT", "REDSTONE", "LAPIS_LAZULI", "COAL", "QUARTZ"};
        for (int i = 0; i < items.length; i++) {
            int slot = menuSlot(i);
            expected.set(1 + slot, "[Steve] " + slot + " " + items[i] + " " + ORES[i][1].substring(0, 2) + "Toggle " + ORES[i][1].substring(2));
        }
        assertEquals(expected, run("join Steve op", "Steve /xray"));
    }

    @Test
    void playerWithoutPermissionGetsNoMenu() {
        assertEquals(List.of("[Alex] §cYou do not have permission to use this command!"), run("join Alex", "Alex /xray"));
    }

    @Test
    void eachToggleSwitchesOnThenOffForThePlayerAlone() {
        run("join Steve op", "join Alex op");
        for (String[] ore : ORES) {
            for (String kind : new String[] {"ore", "block"}) {
                String command = "/xraytoggle-" + ore[0] + "_" + kind;
                String name = ore[1] + " " + (kind.equals("ore") ? "Ore" : "Block");
                assertEquals(List.of("[Steve] " + PREFIX + "§a§lEnabled messages from " + name), run("Steve " + command));
                // Alex's toggles are his own: they start off, and leave Steve's on.
                assertEquals(List.of("[Alex] " + PREFIX + "§a§lEnabled messages from " + name,
                        "[Alex] " + PREFIX + "§c§lDisabled messages from " + name), run("Alex " + command, "Alex " + command));
                assertEquals(List.of("[Steve] " + PREFIX + "§c§lDisabled messages from " + name), run("Steve " + command));
            }
        }
    }
}
