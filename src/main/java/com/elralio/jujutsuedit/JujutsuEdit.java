package com.elralio.jujutsuedit;

import com.elralio.jujutsuedit.keybinds.OpenMenuKeybind;

import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("jujutsuedit")
public class JujutsuEdit {
    public JujutsuEdit() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::registerKeyMappings);
    }

    private void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OpenMenuKeybind.OPEN_MENU_KEYBIND.OpenMenu);
    }
}
