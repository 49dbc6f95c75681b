// Stand-in for a host mod overlay: its text where MainEdit's preview draws it.
package net.mcreator.jujutsucraft.client.screens;

import net.mcreator.jujutsucraft.procedures.OCostProcedure;
import net.mcreator.jujutsucraft.procedures.OCursePowerProcedure;
import net.mcreator.jujutsucraft.procedures.OTechniqueNameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderGuiEvent;

public class OverlayDefaultOverlay {
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        Entity entity = Minecraft.m_91087_().f_91074_;
        Font font = Minecraft.m_91087_().f_91062_;
        event.getGuiGraphics().m_280056_(font, OCursePowerProcedure.execute(entity), w / 2 - 180, h / 2 + 86, -205, false);
        event.getGuiGraphics().m_280056_(font, OTechniqueNameProcedure.execute(entity), w / 2 - 180, h / 2 + 95, -205, false);
        event.getGuiGraphics().m_280056_(font, OCostProcedure.execute(entity), w / 2 - 180, h / 2 + 104, -205, false);
    }
}
