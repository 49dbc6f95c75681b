// Stand-in for a host mod overlay: a label 10 pixels right of and above its anchor (w / 2 + 91, h - 25).
package net.mcreator.jujutsucraft.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraftforge.client.event.RenderGuiEvent;

public class OverlayKeyOverlay {
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        Font font = Minecraft.m_91087_().f_91062_;
        event.getGuiGraphics().m_280056_(font, "Keys", w / 2 + 101, h - 35, -1, false);
    }
}
