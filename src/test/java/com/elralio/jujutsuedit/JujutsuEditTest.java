package com.elralio.jujutsuedit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import launch.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the stand-in game through its typed commands; no game class is named here. */
class JujutsuEditTest {
    /** Opens the editor, drags each of the four previews 10 right and 5 down, and closes it. */
    private static final String[] MOVE_ALL = {"keydown 268", "click 21 213", "drag 31 218", "release 31 218",
        "click 196 15", "drag 206 20", "release 206 20", "click 241 191", "drag 251 196", "release 251 196",
        "click 349 222", "drag 359 227", "release 359 227", "keydown 256"};

    @TempDir
    Path dir;

    private String play(String... commands) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Launcher.run(dir.toString(), new ByteArrayInputStream(String.join("\n", commands).getBytes()), new PrintStream(out, true));
        return out.toString();
    }

    private Path file() {
        return dir.resolve("config/jujutsuedit-client.toml");
    }

    private long count(String regex) throws Exception {
        return Files.readString(file()).lines().filter(line -> line.matches(regex)).count();
    }

    private static void assertLines(String out, String... lines) {
        for (String line : lines)
            assertTrue(out.contains(line + "\n"), out);
    }

    @Test
    void startLoadsTheModItsConfigAndHomeKey() throws Exception {
        assertEquals("loaded jujutsuedit, config " + file() + ", key \"Open Edit Menu\" 268\n", play());
        assertEquals(12, count("\\w+ = (0|false|1\\.0)"));
    }

    @Test
    void homeOpensTheEditorOncePerPress() throws Exception {
        String out = play("keydown 65", "keydown 268", "keydown 268", "keydown 256", "keydown 268", "keyup 268", "keydown 268");
        assertEquals(List.of("opened MainEdit", "closed MainEdit", "opened MainEdit"),
                out.lines().filter(line -> line.matches("(opened|closed) .*")).toList());
    }

    @Test
    void leftDragMovesAPreviewKeepingTheGrabOffset() throws Exception {
        assertLines(play("keydown 268", "click 30 220", "drag 50 230", "release 50 230", "drag 90 260", "click 50 230",
                "drag 80 250 1", "release 80 250", "click 470 5", "drag 400 100", "frame"), "MainEdit widget 40,222 128x48");
    }

    @Test
    void escapeSavesOffsetsThatReopeningAndTheOverlaysFollow() throws Exception {
        play(MOVE_ALL);
        assertEquals(4, count("(Overlay|SixEyes|BackStep|OneO)Width = -20"));
        assertEquals(4, count("(Overlay|SixEyes|BackStep|OneO)Height = -10"));
        assertLines(play("window 500 290", "keydown 268", "frame", "keydown 256", "frame"),
                "MainEdit widget 40,227 128x48", "MainEdit widget 215,29 100x10", "MainEdit widget 260,205 48x48",
                "MainEdit widget 368,236 100x20", "OverlayDefaultOverlay text \"\" at 80,236", "OverlaySixEyesOverlay text \"\" at 215,29",
                "OverlayBackstepOverlay text \"\" at 274,227", "Overlay1Overlay text \"\" at 368,236");
    }

    @Test
    void resetZeroesSavesAndMovesThePreviewsBack() throws Exception {
        play(MOVE_ALL);
        assertLines(play("keydown 268", "click 5 5", "frame"), "MainEdit widget 20,212 128x48", "MainEdit widget 195,14 100x10",
                "MainEdit widget 240,190 48x48", "MainEdit widget 348,221 100x20");
        assertEquals(8, count("(Overlay|SixEyes|BackStep|OneO)(Width|Height) = 0"));
    }

    @Test
    void overlaysDrawNothingWhileTheEditorIsOpen() throws Exception {
        assertEquals(9, play("frame", "keydown 268", "frame").lines().filter(line -> line.startsWith("Overlay")).count());
    }

    @Test
    void keysOverlayScalesAboutItsAnchorShiftsAndHides() throws Exception {
        Files.createDirectories(file().getParent());
        Files.writeString(file(), "KeysScale = 0.5\nKeysWidth = 20\nKeysHeight = 10\n");
        assertLines(play("frame"), "OverlayKeyOverlay text \"Keys\" at 326,230");
        assertEquals(12, count("\\w+ = .*"));
        Files.writeString(file(), "KeysDisabled = true\n");
        assertFalse(play("frame").contains("OverlayKeyOverlay"));
    }

    @Test
    void previewsShowThePlayersValues() throws Exception {
        String none = play("keydown 268", "frame");
        assertFalse(none.contains("MainEdit image") || none.contains("\"SE\""), none);
        String shown = play("player OverlayHaveTechnique true", "player DataSixEyesDisplayOverlayIngame true", "player OSixEye1 SE",
                "player OCursePower CE: 120", "version 39", "keydown 268", "frame", "version 40", "frame");
        assertLines(shown, "MainEdit text \"CE: 120\" at 60,221", "MainEdit text \"SE\" at 195,14");
        assertEquals(1, shown.split("icon_backstep.png at 240,208 16x16").length - 1);
    }
}
