// Stand-in for Forge's ModList: the host mod's version string, as a run sets it.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    public final Map<String, String> versions = new HashMap<>(Map.of("jujutsucraft", "40"));

    public static ModList get() {
        return INSTANCE;
    }

    public ModFileInfo getModFileById(String modId) {
        return new ModFileInfo(versions.get(modId));
    }

    public record ModFileInfo(String versionString) {
    }
}
