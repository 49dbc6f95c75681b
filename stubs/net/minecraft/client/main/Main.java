// Stand-in for the game: loads the mod as Forge would, then runs it from typed commands, one a line.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.Window;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.Consumer;

import net.mcreator.jujutsucraft.client.screens.Overlay1Overlay;
import net.mcreator.jujutsucraft.client.screens.OverlayBackstepOverlay;
import net.mcreator.jujutsucraft.client.screens.OverlayDefaultOverlay;
import net.mcreator.jujutsucraft.client.screens.OverlayKeyOverlay;
import net.mcreator.jujutsucraft.client.screens.OverlaySixEyesOverlay;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;

public class Main {
    private static final Minecraft MC = Minecraft.m_91087_();
    private static int mouseX;
    private static int mouseY;

    public static void run(String gameDir, InputStream in, PrintStream out) throws Exception {
        MC.out = out;
        ModLoader.load(Path.of(gameDir), "com.elralio.jujutsuedit.JujutsuEdit");
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        for (String line; (line = reader.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split("\\s+");
            switch (words[0]) {
                case "" -> { }
                // Stores the rest of the line under the named key, rejoined with single spaces, so
                // "player k a   b" sets k to "a b".
                case "player" -> MC.f_91074_.values.put(words[1], String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
                case "version" -> ModList.get().versions.put("jujutsucraft", words[1]);
                case "window" -> MC.window = new Window(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                case "keydown", "keyup" -> key(Integer.parseInt(words[1]), words[0].equals("keydown"));
                case "click", "drag", "release" -> mouse(words);
                case "frame" -> frame(out);
                default -> out.println("unknown command: " + line.trim());
            }
        }
    }

    private static void key(int code, boolean down) {
        // Mappings hear keys, keyups included, only while no screen is open; with one open, only
        // 256, GLFW's Escape, acts, closing it.
        if (MC.f_91080_ == null) {
            for (KeyMapping mapping : MC.keyMappings)
                if (mapping.key.code() == code)
                    mapping.m_7249_(down);
        } else if (down && code == 256) {
            MC.f_91080_.m_7379_();
        }
    }

    private static void mouse(String[] words) {
        int x = Integer.parseInt(words[1]);
        int y = Integer.parseInt(words[2]);
        // Button 0, the left one, unless a third number is given.
        int button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
        Screen screen = MC.f_91080_;
        if (screen != null) {
            // A frame unseen, so that hover is current
            screen.m_88315_(new GuiGraphics("", new PrintStream(OutputStream.nullOutputStream())), x, y, 0);
            switch (words[0]) {
                case "click" -> screen.m_6375_(x, y, button);
                // Deltas come from the previous click, drag or release position, zero at start, so
                // click 10 10 then drag 15 12 gives 5 and 2.
                case "drag" -> screen.m_7979_(x, y, button, x - mouseX, y - mouseY);
                default -> screen.m_6348_(x, y, button);
            }
        }
        mouseX = x;
        mouseY = y;
    }

    private static void frame(PrintStream out) {
        overlay(out, "OverlayDefaultOverlay", OverlayDefaultOverlay::eventHandler);
        overlay(out, "OverlaySixEyesOverlay", OverlaySixEyesOverlay::eventHandler);
        overlay(out, "OverlayBackstepOverlay", OverlayBackstepOverlay::eventHandler);
        overlay(out, "Overlay1Overlay", Overlay1Overlay::eventHandler);
        overlay(out, "OverlayKeyOverlay", OverlayKeyOverlay::eventHandler);
        if (MC.f_91080_ != null)
            MC.f_91080_.m_88315_(new GuiGraphics(MC.f_91080_.getClass().getSimpleName(), out), mouseX, mouseY, 0);
    }

    private static void overlay(PrintStream out, String source, Consumer<RenderGuiEvent.Pre> eventHandler) {
        eventHandler.accept(new RenderGuiEvent.Pre(MC.window, new GuiGraphics(source, out)));
    }
}
