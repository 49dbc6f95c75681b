// Stand-in for Minecraft's client: one player, the window, the key mappings and the open screen.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public Screen f_91080_;
    public final LocalPlayer f_91074_ = new LocalPlayer();
    public final Font f_91062_ = new Font();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public Window window = new Window(480, 270);
    public PrintStream out = System.out;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_91152_(Screen screen) {
        if (f_91080_ != null)
            out.println("closed " + f_91080_.getClass().getSimpleName());
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
            out.println("opened " + screen.getClass().getSimpleName());
        }
    }
}
