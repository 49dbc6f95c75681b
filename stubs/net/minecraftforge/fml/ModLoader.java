// Stand-in for Forge's loading step: constructs the @Mod class, loads its configs from the game directory and
// posts RegisterKeyMappingsEvent on the mod event bus.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    public static void load(Path gameDir, String modClass) throws ReflectiveOperationException, IOException {
        // Loads one mod by its class name, where Forge finds mods from their mods.toml metadata.
        Class<?> mod = Class.forName(modClass);
        String modId = mod.getAnnotation(Mod.class).value();
        mod.getConstructor().newInstance();
        StringBuilder line = new StringBuilder("loaded " + modId);
        for (var config : ModLoadingContext.get().configs.entrySet()) {
            Path file = gameDir.resolve("config").resolve(modId + "-" + config.getKey().name().toLowerCase() + ".toml");
            Files.createDirectories(file.getParent());
            config.getValue().setConfig(CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build());
            line.append(", config ").append(file);
        }
        List<KeyMapping> keys = Minecraft.m_91087_().keyMappings;
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterKeyMappingsEvent(keys));
        for (KeyMapping key : keys)
            line.append(", key \"").append(key.name).append("\" ").append(key.key.code());
        Minecraft.m_91087_().out.println(line);
    }
}
