// Stand-in for Minecraft's Entity: holds the host mod's values by name, as a run sets them.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

public class Entity {
    public final Map<String, String> values = new HashMap<>();
}
