/*
 * Patches the key overlay's render handler. The width and height it stores first are reduced by
 * configured offsets. At its start, the handler is cancelled while the MainEdit screen is open or
 * keys are disabled; otherwise a configured scale and a compensating shift are applied before it
 * draws, and the tail hook runs afterwards.
 */
package com.elralio.jujutsuedit.mixins;

import com.elralio.jujutsuedit.Config;
import com.elralio.jujutsuedit.screens.MainEdit;

import net.mcreator.jujutsucraft.client.screens.OverlayKeyOverlay;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGuiEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OverlayKeyOverlay.class)
public class MixinOverlayKeys {
    @ModifyVariable(method = "eventHandler", at = @At("STORE"), ordinal = 0, remap = false)
    private static int modifyWidth(int w) {
        // Example: a stored width of 400 with KEYS_WIDTH 20 leaves 380 for the handler to use.
        return w - Config.KEYS_WIDTH.get();
    }

    @ModifyVariable(method = "eventHandler", at = @At("STORE"), ordinal = 1, remap = false)
    private static int modifyHeight(int h) {
        return h - Config.KEYS_HEIGHT.get();
    }

    @Inject(method = "eventHandler", at = @At("HEAD"), cancellable = true, remap = false)
    private static void onEventHandlerHead(RenderGuiEvent.Pre event, CallbackInfo ci) {
        // Cancelling at HEAD returns before the body, so the TAIL hook does not run in that case.
        if (!(Minecraft.m_91087_().f_91080_ instanceof MainEdit) && !Config.KEYS_DISABLED.get()) {
            float scale = Config.KEYS_SCALE.get().floatValue();
            event.getGuiGraphics().m_280168_().m_85836_();
            event.getGuiGraphics().m_280168_().m_85841_(scale, scale, 1.0F);
            // Shift so the scaled overlay stays anchored at its original screen position
            float tX = ((event.getWindow().m_85445_() - Config.KEYS_WIDTH.get()) / 2.0F + 91.0F)
                    * (1.0F - scale) / scale;
            // With scale 0.5 the factor (1 - 0.5) / 0.5 is 1, so the shift equals the full anchor
            // distance; scale 1 gives no shift.
            float tY = (event.getWindow().m_85446_() - Config.KEYS_HEIGHT.get() - 25)
                    * (1.0F - scale) / scale;
            event.getGuiGraphics().m_280168_().m_252880_(tX, tY, 0.0F);
        } else {
            ci.cancel();
        }
    }

    @Inject(method = "eventHandler", at = @At("TAIL"), remap = false)
    private static void onEventHandlerTail(RenderGuiEvent.Pre event, CallbackInfo ci) {
        event.getGuiGraphics().m_280168_().m_85849_();
    }
}
