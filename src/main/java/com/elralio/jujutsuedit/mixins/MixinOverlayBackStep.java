/*
 * Moves the jujutsucraft backstep overlay by the backstep width and height offsets from config. It
 * also stops the overlay rendering entirely whenever MainEdit is the open screen.
 */
package com.elralio.jujutsuedit.mixins;

import com.elralio.jujutsuedit.Config;
import com.elralio.jujutsuedit.screens.MainEdit;

import net.mcreator.jujutsucraft.client.screens.OverlayBackstepOverlay;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OverlayBackstepOverlay.class)
public class MixinOverlayBackStep {
    /**
     * This rewrites each store to the first int local of eventHandler. A stored 120 with
     * BACKSTEP_WIDTH=-30 becomes 150, because subtracting a negative offset moves the value up.
     */
    @ModifyVariable(method = "eventHandler", at = @At("STORE"), ordinal = 0, remap = false)
    private static int modifyWidth(int w) {
        return w - Config.BACKSTEP_WIDTH.get();
    }

    /**
     * The second int local gets the height offset through the same rewriting on store.
     */
    @ModifyVariable(method = "eventHandler", at = @At("STORE"), ordinal = 1, remap = false)
    private static int modifyHeight(int h) {
        return h - Config.BACKSTEP_HEIGHT.get();
    }

    /**
     * When MainEdit is showing, cancelling at method entry skips the backstep overlay's own
     * handler entirely.
     */
    @Inject(method = "eventHandler", at = @At("HEAD"), cancellable = true, remap = false)
    private static void onEventHandler(CallbackInfo ci) {
        if (Minecraft.m_91087_().f_91080_ instanceof MainEdit) {
            ci.cancel();
        }
    }
}
