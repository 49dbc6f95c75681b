// Stand-in for a host mod overlay: its text where MainEdit's preview draws it.
package net.mcreator.jujutsucraft.client.screens;

import net.mcreator.jujutsucraft.procedures.OOverlay1Procedure;
import net.mcreator.jujutsucraft.procedures.OOverlay2Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderGuiEvent;

public class Overlay1Overlay {
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        Entity entity = Minecraft.m_91087_().f_91074_;
        Font font = Minecraft.m_91087_().f_91062_;
        event.getGuiGraphics().m_280056_(font, OOverlay1Procedure.execute(entity), w / 2 + 108, h / 2 + 86, -1, false);
        event.getGuiGraphics().m_280056_(font, OOverlay2Procedure.execute(entity), w / 2 + 108, h / 2 + 95, -1, false);
    }
}
