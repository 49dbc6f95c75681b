// Stand-in for Minecraft's GuiGraphics: the renderer prints each draw as a line, placed by the pose.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.PrintStream;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final String source;
    private final PrintStream out;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(String source, PrintStream out) {
        this.source = source;
        this.out = out;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        out.println(source + " text \"" + text + "\" at " + pose.place(x, y));
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth,
                          int textureHeight) {
        out.println(source + " image " + texture + " at " + pose.place(x, y) + " " + width + "x" + height);
    }

    public void widget(int x, int y, int width, int height) {
        out.println(source + " widget " + pose.place(x, y) + " " + width + "x" + height);
    }
}
