package me.quateza.AntiXray;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class EventsClassTest extends PluginTest {

    @Test
    void menuClicksRunTheOreTheBlockOrBoth() {
        run("join Steve op", "Steve /xray");
        for (int i = 0; i < ORES.length; i++) {
            int slot = (i < 4 ? 10 : 20) + 2 * i;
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
}
