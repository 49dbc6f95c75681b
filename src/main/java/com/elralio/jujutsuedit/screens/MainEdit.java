/*
 * Shows an in-game editor screen where the player drags live previews of four jujutsucraft HUD
 * groups to new spots and stores where they ended up in Config. Init builds one MovableImageButton
 * per group from the stored offsets. Each widget draws its preview every frame from the local
 * player's data through the mod's procedures, and the mouse handlers move it. On close each
 * position is turned back into an offset and saved, and the Reset button zeroes all offsets and
 * snaps the widgets home. The anchor constants 220, 77, 45, 121, 0, 55, 108 and 86 appear in init,
 * reset, close and the render helpers, and all four places must stay in step.
 */
package com.elralio.jujutsuedit.screens;

import com.elralio.jujutsuedit.Config;

import net.mcreator.jujutsucraft.procedures.DataSixEyesDisplayOverlayIngameProcedure;
import net.mcreator.jujutsucraft.procedures.LogicCooldownCombatProcedure;
import net.mcreator.jujutsucraft.procedures.LogicCooldownMagicOnlyProcedure;
import net.mcreator.jujutsucraft.procedures.LogicCooldownProcedure;
import net.mcreator.jujutsucraft.procedures.OBackstepProcedure;
import net.mcreator.jujutsucraft.procedures.OCoolTimeCombatProcedure;
import net.mcreator.jujutsucraft.procedures.OCoolTimeProcedure;
import net.mcreator.jujutsucraft.procedures.OCoolTimeSelectingProcedure;
import net.mcreator.jujutsucraft.procedures.OCostProcedure;
import net.mcreator.jujutsucraft.procedures.OCursePowerProcedure;
import net.mcreator.jujutsucraft.procedures.ODoubleJumpDispProcedure;
import net.mcreator.jujutsucraft.procedures.ODoubleJumpProcedure;
import net.mcreator.jujutsucraft.procedures.OFlyDispProcedure;
import net.mcreator.jujutsucraft.procedures.OFlyProcedure;
import net.mcreator.jujutsucraft.procedures.OOverlay1Procedure;
import net.mcreator.jujutsucraft.procedures.OOverlay2Procedure;
import net.mcreator.jujutsucraft.procedures.OSixEye1Procedure;
import net.mcreator.jujutsucraft.procedures.OSixEye2Procedure;
import net.mcreator.jujutsucraft.procedures.OTechniqueNameProcedure;
import net.mcreator.jujutsucraft.procedures.OverlayCooldown2Procedure;
import net.mcreator.jujutsucraft.procedures.OverlayCooldown2TimerProcedure;
import net.mcreator.jujutsucraft.procedures.OverlayCursedSkillProcedure;
import net.mcreator.jujutsucraft.procedures.OverlayDomainSkillProcedure;
import net.mcreator.jujutsucraft.procedures.OverlayHaveTechniqueProcedure;
import net.mcreator.jujutsucraft.procedures.OverlayPassiveProcedure;
import net.mcreator.jujutsucraft.procedures.OverlayPhysicalSkillProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ModList;

import org.jetbrains.annotations.NotNull;

public class MainEdit extends Screen {

    /**
     * One draggable preview per HUD group; the last constructor argument (0 to 3) picks which
     * group it draws. Init assigns these fields again, so reset and close always act on the
     * widgets currently on screen.
     */
    private MovableImageButton Default;
    private MovableImageButton SixEyes;
    private MovableImageButton BackStep;
    private MovableImageButton OneO;

    public MainEdit() {
        super(Component.m_237113_("MainEditMenu"));
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Position is half of (screen size minus stored offset) plus a fixed anchor. For example,
        // width 400 with offset 0 gives x = 200 - 220 = -20, and offset -60 gives 230 - 220 = 10.
        // The 128x48 size matches the background texture drawn in Default, and the widget size is
        // also the area that can be grabbed.
        Default =
                new MovableImageButton((this.f_96543_ - Config.OVERLAY_WIDTH.get()) / 2 - 220, (this.f_96544_ - Config.OVERLAY_HEIGHT.get()) / 2 + 77,
                                       128, 48, 0);
        // Registering the widget is what lets it be drawn and receive clicks and drags; a widget
        // that is only constructed would stay invisible and inert.
        this.m_142416_(Default);
        SixEyes = new MovableImageButton((this.f_96543_ - Config.SIX_EYES_WIDTH.get()) / 2 - 45,
                                         (this.f_96544_ - Config.SIX_EYES_HEIGHT.get()) / 2 - 121, 100, 10, 1);
        this.m_142416_(SixEyes);
        BackStep = new MovableImageButton((this.f_96543_ - Config.BACKSTEP_WIDTH.get()) / 2, (this.f_96544_ - Config.BACKSTEP_HEIGHT.get()) / 2 + 55,
                                          48, 48, 2);
        this.m_142416_(BackStep);
        OneO = new MovableImageButton((this.f_96543_ - Config.ONE_O_WIDTH.get()) / 2 + 108, (this.f_96544_ - Config.ONE_O_HEIGHT.get()) / 2 + 86,
                                      100, 20, 3);
        this.m_142416_(OneO);
        // Zeroes every offset and saves at once, then moves the existing widgets instead of
        // rebuilding them. The button sits in the top-left corner at 40x20.
        this.m_142416_(new Button.Builder(Component.m_237113_("Reset"), button -> {
            Config.OVERLAY_WIDTH.set(0);
            Config.OVERLAY_HEIGHT.set(0);
            Config.SIX_EYES_WIDTH.set(0);
            Config.SIX_EYES_HEIGHT.set(0);
            Config.BACKSTEP_WIDTH.set(0);
            Config.BACKSTEP_HEIGHT.set(0);
            Config.ONE_O_WIDTH.set(0);
            Config.ONE_O_HEIGHT.set(0);
            Config.SPEC.save();
            // These are the init formulas with an offset of 0, so the widgets land exactly where a
            // fresh open with zeroed config would put them.
            Default.m_252865_(this.f_96543_ / 2 - 220);
            Default.m_253211_(this.f_96544_ / 2 + 77);
            SixEyes.m_252865_(this.f_96543_ / 2 - 45);
            SixEyes.m_253211_(this.f_96544_ / 2 - 121);
            BackStep.m_252865_(this.f_96543_ / 2);
            BackStep.m_253211_(this.f_96544_ / 2 + 55);
            OneO.m_252865_(this.f_96543_ / 2 + 108);
            OneO.m_253211_(this.f_96544_ / 2 + 86);
        }).m_252987_(0, 0, 40, 20).m_253136_());
    }

    @Override
    public void m_7379_() {
        // Stored values are offsets from the default centred positions, so that m_7856_ can restore them
        Config.OVERLAY_WIDTH.set(this.f_96543_ - (Default.m_252754_() + 220) * 2);
        Config.OVERLAY_HEIGHT.set(this.f_96544_ - (Default.m_252907_() - 77) * 2);
        Config.SIX_EYES_WIDTH.set(this.f_96543_ - (SixEyes.m_252754_() + 45) * 2);
        Config.SIX_EYES_HEIGHT.set(this.f_96544_ - (SixEyes.m_252907_() + 121) * 2);
        Config.BACKSTEP_WIDTH.set(this.f_96543_ - BackStep.m_252754_() * 2);
        Config.BACKSTEP_HEIGHT.set(this.f_96544_ - (BackStep.m_252907_() - 55) * 2);
        Config.ONE_O_WIDTH.set(this.f_96543_ - (OneO.m_252754_() - 108) * 2);
        Config.ONE_O_HEIGHT.set(this.f_96544_ - (OneO.m_252907_() - 86) * 2);
        // Saving happens before delegating, while the widgets and screen sizes are still
        // available.
        Config.SPEC.save();
        super.m_7379_();
    }

    @Override
    public boolean m_7043_() {
        // Returning false keeps the game running behind the editor, so the previews keep showing
        // current player values while the player drags.
        return false;
    }

    /**
     * A widget with no label that draws one of four overlay previews at its own position and
     * follows the mouse while held with the left button.
     */
    public static class MovableImageButton extends AbstractWidget {

        private boolean dragging;
        /**
         * Cursor distance from the widget's top-left corner at press time, so the widget keeps its
         * grab point instead of jumping its corner to the cursor.
         */
        private int dragOffsetX;
        private int dragOffsetY;

        private final int type;

        public MovableImageButton(int x, int y, int width, int height, int type) {
            super(x, y, width, height, Component.m_237119_());
            this.type = type;
        }

        @Override
        protected void m_87963_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            // The player is fetched fresh every frame. Type values other than 0 to 3 draw nothing
            // but can still be dragged.
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            switch (type) {
                case 0 -> Default(guiGraphics, player);
                case 1 -> SixEyes(guiGraphics, player);
                case 2 -> BackStep(guiGraphics, player);
                case 3 -> OneO(guiGraphics, player);
            }
        }

        private void OneO(GuiGraphics guiGraphics, Entity player) {
            // y + 95 equals the widget's y + 9, so the second line sits 9 pixels under the first.
            int y = this.m_252907_() - 86;

            guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, OOverlay1Procedure.execute(player), m_252754_(), this.m_252907_(), -1, false);
            guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, OOverlay2Procedure.execute(player), m_252754_(), y + 95, -1, false);
        }

        private void BackStep(GuiGraphics guiGraphics, Entity player) {
            // Doubling and halving give back the widget's own y, so y / 2 + 64 is y + 9, + 73 is y
            // + 18, and + 77, + 59 and + 68 are y + 22, y + 4 and y + 13. Icons and their text
            // therefore stay at fixed offsets inside the widget.
            int y = (this.m_252907_() - 55) * 2;
            // The version check parses the jujutsucraft version string as a double and needs at
            // least 40. Double.parseDouble throws NumberFormatException on a non-numeric string.
            if (OverlayHaveTechniqueProcedure.execute(player) && Double.parseDouble(
                    ModList.get().getModFileById("jujutsucraft").versionString()) >= 40) {
                if (OFlyDispProcedure.execute(player))
                    guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/icon_fly.png"), this.m_252754_(), this.m_252907_(), 0, 0,
                                     16, 16, 16, 16);
                if (ODoubleJumpDispProcedure.execute(player))
                    guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/icon_double_jump.png"), this.m_252754_(), y / 2 + 64, 0, 0,
                                     16, 16, 16, 16);
                guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/icon_backstep.png"), this.m_252754_(), y / 2 + 73, 0, 0, 16,
                                 16, 16, 16);
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, OBackstepProcedure.execute(player), m_252754_() + 14, y / 2 + 77, -1, false);
                // The fly and double-jump text rows use the same display tests as their icons, so
                // each icon appears together with its text.
                if (OFlyDispProcedure.execute(player))
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, OFlyProcedure.execute(player), m_252754_() + 14, y / 2 + 59, -1, false);
                if (ODoubleJumpDispProcedure.execute(player))
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, ODoubleJumpProcedure.execute(player), m_252754_() + 14, y / 2 + 68, -1,
                                           false);
            }
        }

        private void SixEyes(GuiGraphics guiGraphics, Entity player) {
            // y / 2 - 112 equals the widget's y + 9, one text row below the first line.
            int y = (this.m_252907_() + 121) * 2;
            if (DataSixEyesDisplayOverlayIngameProcedure.execute(player)) {
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, OSixEye1Procedure.execute(player), this.m_252754_(), this.m_252907_(), -205, false);
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, OSixEye2Procedure.execute(player), this.m_252754_(), y / 2 - 112, -205, false);
            }
        }

        private void Default(@NotNull GuiGraphics guiGraphics, Entity player) {
            // These values fold back to the widget's corner: x / 2 - 200 is x + 20, - 214 is x +
            // 6, - 180 is x + 40, and y / 2 + 104 is y + 27. All elements move together with the
            // 128x48 background.
            int x = (this.m_252754_() + 220) * 2;
            int y = (this.m_252907_() - 77) * 2;

            if (OverlayHaveTechniqueProcedure.execute(player)) {
                guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/tex_transblack.png"), this.m_252754_(), this.m_252907_(), 0, 0,
                                 128, 48, 128, 48);
                guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/icon_magic.png"), x / 2 - 200, y / 2 + 104, 0, 0, 16, 16,
                                 16, 16);
                // The cooldown icon is drawn after the magic icon at the same spot, so it covers
                // the magic icon while that cooldown is active.
                if (LogicCooldownProcedure.execute(player))
                    guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/icon_cooldown.png"), x / 2 - 200, y / 2 + 104, 0, 0,
                                     16, 16, 16, 16);
                guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/icon_punch.png"), x / 2 - 214, y / 2 + 104, 0, 0, 16, 16,
                                 16, 16);
                if (LogicCooldownCombatProcedure.execute(player))
                    guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/icon_cooldown.png"), x / 2 - 213, y / 2 + 104, 0, 0,
                                     16, 16, 16, 16);
                // The domain, cursed, physical and passive icons share one 32x32 slot near the
                // corner. If several tests pass, the one drawn last ends up on top.
                if (OverlayDomainSkillProcedure.execute(player))
                    guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/icon_domain_expansion2.png"), x / 2 - 216, y / 2 + 82,
                                     0, 0, 32, 32, 32, 32);
                if (OverlayCursedSkillProcedure.execute(player))
                    guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/icon_magic.png"), x / 2 - 215, y / 2 + 82, 0, 0, 32,
                                     32, 32, 32);
                if (OverlayPhysicalSkillProcedure.execute(player))
                    guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/icon_punch.png"), x / 2 - 216, y / 2 + 82, 0, 0, 32,
                                     32, 32, 32);
                if (OverlayPassiveProcedure.execute(player))
                    guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/icon_passive.png"), x / 2 - 216, y / 2 + 82, 0, 0, 32,
                                     32, 32, 32);
                if (OverlayCooldown2Procedure.execute(player))
                    guiGraphics.m_280163_(new ResourceLocation("jujutsucraft:textures/screens/cooldown.png"), x / 2 - 211, y / 2 + 86, 0, 0, 24,
                                     24, 24, 24);
                // Three text rows start at x + 40, nine pixels apart from y + 9, beside the skill
                // slot.
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, OCursePowerProcedure.execute(player), x / 2 - 180, y / 2 + 86, -205,
                                       false);
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, OTechniqueNameProcedure.execute(player), x / 2 - 180, y / 2 + 95, -205,
                                       false);
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, OCostProcedure.execute(player), x / 2 - 180, y / 2 + 104, -205, false);
                // The cooldown timer texts sit at the widget's y + 18 and y + 30, overlapping the
                // icon slots whose cooldown they show.
                if (OverlayCooldown2TimerProcedure.execute(player))
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, OCoolTimeSelectingProcedure.execute(player), x / 2 - 203, y / 2 + 95,
                                           -205, false);
                if (LogicCooldownCombatProcedure.execute(player))
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, OCoolTimeCombatProcedure.execute(player), x / 2 - 208, y / 2 + 107,
                                           -205, false);
                if (LogicCooldownMagicOnlyProcedure.execute(player))
                    guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, OCoolTimeProcedure.execute(player), x / 2 - 194, y / 2 + 107, -205,
                                           false);
            }
        }

        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            // A press starts a drag only over this widget and only with the left button. Returning
            // true marks the press as handled.
            if (this.m_274382_() && button == 0) {
                dragging = true;
                dragOffsetX = (int) (mouseX - this.m_252754_());
                dragOffsetY = (int) (mouseY - this.m_252907_());
                return true;
            }
            return false;
        }

        @Override
        public boolean m_6348_(double mouseX, double mouseY, int button) {
            // Any left-button release ends the drag, whether or not the press started on this
            // widget.
            if (button == 0) {
                dragging = false;
                return true;
            }
            return false;
        }

        @Override
        public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
            // Moves only while a drag is active. Casting the mouse coordinates to int truncates
            // them to whole pixels before subtracting the grab offset.
            if (dragging && button == 0) {
                this.m_252865_((int) mouseX - dragOffsetX);
                this.m_253211_((int) mouseY - dragOffsetY);
                return true;
            }
            return false;
        }

        @Override
        protected void m_168797_(@NotNull NarrationElementOutput pNarrationElementOutput) {
            // Uses the standard button narration; the widget's message is an empty component.
            this.m_168802_(pNarrationElementOutput);
        }
    }

}
