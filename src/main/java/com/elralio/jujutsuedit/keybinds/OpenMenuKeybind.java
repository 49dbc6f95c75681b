/*
 * Holds one shared instance whose key mapping, active only in game, opens the MainEdit screen when
 * its key is pressed.
 */
package com.elralio.jujutsuedit.keybinds;

import com.mojang.blaze3d.platform.InputConstants;
import com.elralio.jujutsuedit.screens.MainEdit;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.settings.KeyConflictContext;

public final class OpenMenuKeybind {
    public static final OpenMenuKeybind OPEN_MENU_KEYBIND = new OpenMenuKeybind();

    private OpenMenuKeybind() { }

    public final KeyMapping OpenMenu = new KeyMapping("Open Edit Menu",
            KeyConflictContext.IN_GAME, InputConstants.m_84827_(268, -1), "JujutsuEdit") {
                // Remembers the previous key state, so holding the key opens the screen once
                // rather than on every repeated setDown(true).
                private boolean wasDown = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            // This fires only on the transition from up to down.
            if (wasDown != isDown && isDown)
                Minecraft.m_91087_().m_91152_(new MainEdit());
            wasDown = isDown;
        }
    };
}
