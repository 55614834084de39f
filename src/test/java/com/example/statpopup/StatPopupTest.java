/*
 * Runs the mod in a separate JVM through the Knot launcher class, feeds console game commands to
 * its standard input, and checks the printed draw calls and the config file. Each test's temporary
 * folder is the working directory, so no config exists unless a test writes one first.
 */
package com.example.statpopup;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StatPopupTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private Path config() {
        return dir.getRoot().toPath().resolve("config/stat_popup_12110.json");
    }

    /**
     * Closing standard input ends the game's command loop, and output is read fully before waitFor
     * so a full pipe cannot stall the child.
     */
    private String play(String... commands) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-Dfile.encoding=UTF-8",
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.knot.KnotClient")
                .directory(dir.getRoot()).redirectErrorStream(true).start();
        game.getOutputStream().write((String.join("\n", commands) + "\n").getBytes(UTF_8));
        game.getOutputStream().close();
        String out = new String(game.getInputStream().readAllBytes(), UTF_8);
        game.waitFor();
        return out;
    }

    @Test
    public void startWritesTheDefaultConfig() throws Exception {
        assertTrue(play("quit").contains("Stat Popup Mod Initialized!"));
        assertEquals("{\"x\":10,\"y\":10,\"enableFoodStats\":true,\"enableRocketStats\":true}", Files.readString(config()).replaceAll("\\s", ""));
    }

    @Test
    public void eachActionShowsItsCountAndIconAndMistakesShowNothingNew() throws Exception {
        String out = play("join", "mine minecraft:stone", "mine minecraft:stone", "mine minecraft:air", "render",
                "place minecraft:dirt", "place minecraft:sand 1", "render",
                "use minecraft:firework_rocket", "use minecraft:stick", "render",
                "eat minecraft:apple", "eat minecraft:potion", "render");
        // Icon x sits 2 px past the text: "Mine stone : 2" is 14 characters without colour codes,
        // 6 px each, so 10 + 84 + 2 = 96.
        assertTrue(out.contains("text \"§6Mine §fstone : 2\" 10 10 #FFFFFFFF\nitem minecraft:stone 96 6"));
        assertTrue(out.contains("§7Use §fdirt : 1\" 10 10 #FFFFFFFF\nitem minecraft:dirt 84 6"));
        assertTrue(out.contains("§bUse Rocket §f: 1\" 10 10 #FFFFFFFF\nitem minecraft:firework_rocket 96 6"));
        assertTrue(out.contains("§aEat §fapple : 1\" 10 10 #FFFFFFFF\nitem minecraft:apple 90 6"));
        // Air breaks nothing, interactItem refuses a stick, a potion is not food here, and placing
        // empties the one-item sand stack.
        for (String mistake : new String[] {"air", "sand", "stick", "potion"}) {
            assertFalse(mistake, out.contains(mistake));
        }
    }

    @Test
    public void popupFadesOverItsLastTwentyTicksThenHides() throws Exception {
        String out = play("join", "mine minecraft:stone", "tick 50", "render", "tick 10", "render");
        // Alpha 0x7F is about half of 0xFF: after 50 ticks, 10 of the last 20 remain.
        assertTrue(out.contains("10 10 #7FFFFFFF"));
        assertEquals(1, out.split("text ").length - 1);
    }

    @Test
    public void joinRequestsTheServerCounts() throws Exception {
        // Places and eats share one stat, so 3 needs the second join to bring the two places into
        // the new player's counts.
        assertTrue(play("join", "place minecraft:carrot", "place minecraft:carrot", "join", "eat minecraft:carrot", "render").contains("§aEat §fcarrot : 3"));
    }

    @Test
    public void configSetsPositionAndTogglesAndModMenuShowsIt() throws Exception {
        Files.createDirectories(config().getParent());
        // y is left out, so its default of 10 must be filled in.
        Files.writeString(config(), "{\"x\": 40, \"enableFoodStats\": false, \"enableRocketStats\": false}");
        String out = play("modmenu", "join", "eat minecraft:apple", "use minecraft:firework_rocket", "render", "mine minecraft:stone", "render");
        assertTrue(out.contains("\"x\": 40,\n  \"y\": 10,"));
        assertFalse(out.contains("apple") || out.contains("Use Rocket"));
        // With both toggles off only mining draws, at x 40, with its icon at 40 + 84 + 2 = 126.
        assertTrue(out.contains("text \"§6Mine §fstone : 1\" 40 10 #FFFFFFFF\nitem minecraft:stone 126 6"));
    }
}
