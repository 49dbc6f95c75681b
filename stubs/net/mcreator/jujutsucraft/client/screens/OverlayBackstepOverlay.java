// Stand-in for a host mod overlay: its text where MainEdit's preview draws it.
package net.mcreator.jujutsucraft.client.screens;

import net.mcreator.jujutsucraft.procedures.OBackstepProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderGuiEvent;

public class OverlayBackstepOverlay {
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        Entity entity = Minecraft.m_91087_().f_91074_;
        Font font = Minecraft.m_91087_().f_91062_;
        event.getGuiGraphics().m_280056_(font, OBackstepProcedure.execute(entity), w / 2 + 14, h / 2 + 77, -1, false);
    }
}
