/*
 * Offsets the default jujutsucraft overlay by the main overlay width and height settings and
 * suppresses it while MainEdit is open. Priority 1001 is one above Mixin's default, so it orders
 * this mixin against others on the same class.
 */
package com.elralio.jujutsuedit.mixins;

import com.elralio.jujutsuedit.Config;
import com.elralio.jujutsuedit.screens.MainEdit;

import net.mcreator.jujutsucraft.client.screens.OverlayDefaultOverlay;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = OverlayDefaultOverlay.class, priority = 1001)
public class MixinOverlayDefault {
    /**
     * Every assignment to the first int local in eventHandler passes through here. With a stored
     * 300 and OVERLAY_WIDTH=40, the handler continues with 260.
     */
    @ModifyVariable(method = "eventHandler", at = @At("STORE"), ordinal = 0, remap = false)
    private static int modifyWidth(int w) {
        return w - Config.OVERLAY_WIDTH.get();
    }

    /**
     * The height uses the second int local and OVERLAY_HEIGHT, applied in the same way.
     */
    @ModifyVariable(method = "eventHandler", at = @At("STORE"), ordinal = 1, remap = false)
    private static int modifyHeight(int h) {
        return h - Config.OVERLAY_HEIGHT.get();
    }

    /**
     * This check runs before any of the handler's code, so nothing of this overlay is drawn while
     * the edit screen is up.
     */
    @Inject(method = "eventHandler", at = @At("HEAD"), cancellable = true, remap = false)
    private static void onEventHandler(CallbackInfo ci) {
        if (Minecraft.m_91087_().f_91080_ instanceof MainEdit) {
            ci.cancel();
        }
    }
}
