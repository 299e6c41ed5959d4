package me.quateza.AntiXray;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EventsClassTest extends PluginTest {

    @Test
    void menuClicksRunTheOreTheBlockOrBoth() {
        run("join Steve op", "Steve /xray");
        for (int i = 0; i < ORES.length; i++) {
            int slot = menuSlot(i);
            String reply = "[Steve] " + PREFIX + "§%s§l%s messages from " + ORES[i][1] + " %s";
            assertEquals(List.of(String.format(reply, "a", "Enabled", "Ore"), "[Steve] click " + slot + " LEFT: cancelled"),
                    run("click Steve " + slot + " LEFT"));
            assertEquals(List.of(String.format(reply, "a", "Enabled", "Block"), "[Steve] click " + slot + " RIGHT: cancelled"),
                    run("click Steve " + slot + " RIGHT"));
            assertEquals(List.of(String.format(reply, "c", "Disabled", "Block"), String.format(reply, "c", "Disabled", "Ore"),
                    "[Steve] click " + slot + " MIDDLE: cancelled"), run("click Steve " + slot + " MIDDLE"));
        }
    }

    @Test
    void otherClicksRunNothingAndAreCancelledOnlyInTheMenu() {
        // With no menu open, Steve's view is his crafting grid above his own inventory.
        assertEquals(List.of("[Steve] click 10 LEFT: not cancelled"), run("join Steve op", "click Steve 10 LEFT"));
        run("Steve /xray");
        assertEquals(List.of("[Steve] click 0 LEFT: cancelled", "[Steve] click 50 LEFT: cancelled",
                "[Steve] click 10 SHIFT_LEFT: cancelled", "[Steve] click -999 LEFT: not cancelled"),
                run("click Steve 0 LEFT", "click Steve 50 LEFT", "click Steve 10 SHIFT_LEFT", "click Steve -999 LEFT"));
    }

    @Test
    void breakOfAToggledOreIsBroadcastToEveryone() {
        List<String> expected = new ArrayList<>();
        for (String line : List.of("§cSteve broke: §6Gold Ore", "§6Location: §f12, §f40, §f-7", "§6World: §fworld")) {
            expected.addAll(List.of("[Steve] " + line, "[Alex] " + line, "[console] " + line));
        }
        run("join Steve op", "join Alex", "Steve /xraytoggle-gold_ore");
        assertEquals(expected, run("break Steve GOLD_ORE 12 40 -7"));
    }

    @Test
    void breaksAreBroadcastOnlyForTheBreakersOwnToggles() {
        assertEquals(List.of(), run("join Alex", "break Alex GOLD_ORE 12 40 -7"));
        List<String> materials = new ArrayList<>();
        for (String[] ore : ORES) {
            materials.add((ore[0].equals("quartz") ? "NETHER_QUARTZ" : ore[0].toUpperCase()) + "_ORE");
            materials.add(ore[0].toUpperCase() + "_BLOCK");
        }
        // Each player switches on one toggle, then breaks one block of every material.
        for (int i = 0; i < materials.size(); i++) {
            String[] ore = ORES[i / 2];
            String kind = i % 2 == 0 ? "ore" : "block";
            String player = "Player" + i;
            run("join " + player + " op", player + " /xraytoggle-" + ore[0] + "_" + kind);
            List<String> broadcast = new ArrayList<>();
            for (String material : materials) {
                run("break " + player + " " + material + " 1 2 3").stream().filter(line -> line.startsWith("[console]")).forEach(broadcast::add);
            }
            assertEquals(List.of("[console] §c" + player + " broke: " + ore[1] + (i % 2 == 0 ? " Ore" : " Block"),
                    "[console] §6Location: §f1, §f2, §f3", "[console] §6World: §fworld"), broadcast, materials.get(i));
        }
    }
}
