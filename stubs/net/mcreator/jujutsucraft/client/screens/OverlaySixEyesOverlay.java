// Stand-in for a host mod overlay: its text where MainEdit's preview draws it.
package net.mcreator.jujutsucraft.client.screens;

import net.mcreator.jujutsucraft.procedures.OSixEye1Procedure;
import net.mcreator.jujutsucraft.procedures.OSixEye2Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderGuiEvent;

public class OverlaySixEyesOverlay {
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        Entity entity = Minecraft.m_91087_().f_91074_;
        Font font = Minecraft.m_91087_().f_91062_;
        event.getGuiGraphics().m_280056_(font, OSixEye1Procedure.execute(entity), w / 2 - 45, h / 2 - 121, -205, false);
        event.getGuiGraphics().m_280056_(font, OSixEye2Procedure.execute(entity), w / 2 - 45, h / 2 - 112, -205, false);
    }
}
